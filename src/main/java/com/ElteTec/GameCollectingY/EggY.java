/*
 * Falling egg actor that moves itself each frame and settles its own outcome against the basket.
 * While FALLING it descends at a fixed per-egg speed, and while the round timer runs it asks
 * BasketY, in this order, whether it landed in the basket, hit the left border or hit the right
 * border. A landing applies its effect to the score or time held by ManagerEggsY, adds pop and
 * score animations to its parent and removes the egg. A border hit switches it to a
 * sideways-and-upward flight until it leaves the screen.
 */
package com.ElteTec.GameCollectingY;

import com.ElteTec.GameBalloonsY.AnimationPopY;
import com.ElteTec.GameBalloonsY.AnimationScoreY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;

public class EggY extends GameActorY{

    /**
     * Egg numbers 0 and 1 are reserved for the time egg and the bomb; any other number is an
     * ordinary egg worth SCORE_EGG.
     */
    public static final int SCORE_EGG = 5;
    public static final int EGG_TIME = 0;
    public static final int EGG_BOMB = 1;
    public static final int SCORE_BOMB = -20;
    enum EggState{
        FALLING, MOVE_LEFT, MOVE_RIGHT
    }


    private EggState mState;
    private ManagerEggsY mManager;
    private BasketY mBasket;
    private float mSpeedVertical;
    private float mVerticalSpeedCollision;
    private int mNumEgg;
    private float mAdmHeight;

    public EggY(int num, ManagerEggsY manager, BasketY basket) {
        // The atlas region is looked up by the egg number as text, so the atlas needs a region
        // named for every number the manager spawns.
        super(0, 0, manager.fGetTAEggs().findRegion(String.valueOf(num)));
        mNumEgg = num;
        mManager = manager;
        mBasket = basket;
        mAdmHeight = mManager.fGetGameCollecting().fGetAdMobHeight();
        fSetSpeedVertical();
        fSetPosition();
        mState = EggState.FALLING;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        fTaskForAct(delta);
    }

    private void fSetSpeedVertical() {
        if (mNumEgg == EGG_TIME) {
            mSpeedVertical = SizeY.DISPLAY_HEIGHT / 2;
        } else {
            // The nextInt bound is exclusive and both divisions are integer, so a display height
            // of 1280 gives a fall speed of 256..437 units per second, while a time egg falls at
            // 640.
            mSpeedVertical = MainY.RANDOM.nextInt(SizeY.DISPLAY_HEIGHT / 7) + (SizeY.DISPLAY_HEIGHT / 5);
        }
    }

    private void fSetPosition() {
        float within = SizeY.DISPLAY_WIDTH - getWidth();
        // The random centre runs from half a width past the left edge to about half a width short
        // of the right, e.g. display 720 and egg 80 give 40..679. nextInt throws if the egg is not
        // narrower than the display.
        float posX = MainY.RANDOM.nextInt((int) within) + getWidth() / 2;
        fSetCenterX(posX);
        // Placing the centre half a height above the top edge starts the egg just out of view.
        float posY = SizeY.DISPLAY_HEIGHT + getHeight() / 2;
        fSetCenterY(posY);
    }

    private void fTaskForAct(float delta) {
        float posY;
        switch (mState) {
            case FALLING:
                posY = fGetCenterY() - mSpeedVertical * delta;
                // An egg that reaches the ad-banner height without being caught is removed there
                // rather than at the screen bottom.
                if (posY > mAdmHeight) {
                    fSetCenterY(posY);
                } else {
                    remove();
                }
                // Collision tests run only while the timer runs, so once time is up the eggs keep
                // falling without scoring or bouncing.
                if (mManager.fGetTimeY().fIsTimeGoOn()) {
                    if (mBasket.fCheckOnHitting(this, mManager)) {
                        switch (mNumEgg) {
                            case EGG_TIME:
                                mManager.fGetTimeY().fAddBonusTime();
                                getParent().addActor(new AnimationPopY(fGetCenterX(), getY() + getHeight() * 0.25f, mManager.fGetTTREggLandY()));
                                getParent().addActor(new AnimationScoreY(fGetCenterX(), fGetCenterY(), AssetManagerY.GAME_TIME_PLUS_FIVE));
                                MainY.fGetSoundY().fPlayTime();
                                break;
                            case EGG_BOMB:
                                mManager.fGetScoreY().fAddToNumber(SCORE_BOMB);
                                getParent().addActor(new AnimationPopY(fGetCenterX(), getY() + getHeight() * 0.25f, mManager.fGetTTRBombPopY()));
                                getParent().addActor(new AnimationScoreY(fGetCenterX(), fGetCenterY(), AssetManagerY.GAME_MINUS_TWENTY));
                                MainY.fGetSoundY().fPlayBomb();
                                break;
                            default:
                                mManager.fGetScoreY().fAddToNumber(SCORE_EGG);
                                getParent().addActor(new AnimationPopY(fGetCenterX(), getY() + getHeight() * 0.25f, mManager.fGetTTREggLandY()));
                                getParent().addActor(new AnimationScoreY(fGetCenterX(), fGetCenterY(), AssetManagerY.GAME_PLUS_FIVE));
                                MainY.fGetSoundY().fPlayGameBalloonPopBalloons();
                                break;
                        }
                        remove();
                    } else if (mBasket.fCheckOnLeftCollision(this, mManager)) {
                        // After a bounce the upward speed is 20..34% of the display height per
                        // second, and the sideways speed is double the fall speed.
                        mVerticalSpeedCollision = (SizeY.DISPLAY_HEIGHT * (MainY.RANDOM.nextInt(15) + 20)) / 100f;
                        mState = EggState.MOVE_LEFT;
                        MainY.fGetSoundY().fPlayEggOut();
                    } else if (mBasket.fCheckOnRightCollision(this, mManager)) {
                        mVerticalSpeedCollision = (SizeY.DISPLAY_HEIGHT * (MainY.RANDOM.nextInt(15) + 20)) / 100f;
                        MainY.fGetSoundY().fPlayEggOut();
                        mState = EggState.MOVE_RIGHT;
                    }
                }
                break;
            case MOVE_LEFT:
                // Once bounced, the egg is removed only after it fully leaves the left edge; the
                // ad-height check no longer applies.
                moveBy(-mSpeedVertical * delta * 2, mVerticalSpeedCollision * delta);
                if (getX() + getWidth() < 0){
                    remove();
                }
                break;
            case MOVE_RIGHT:
                moveBy(mSpeedVertical * delta * 2, mVerticalSpeedCollision * delta);
                if (getX() > SizeY.DISPLAY_WIDTH){
                    remove();
                }
                break;
        }
    }
}
