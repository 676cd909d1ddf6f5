/*
 * Fetches every game sound effect once from MainY's asset manager in the constructor and offers
 * one play method per effect, some at fixed reduced volumes. Effects with several variants pick
 * one at random through MainY.RANDOM each time they play, and the array length bounds that pick.
 */
package com.ElteTec.gamesforchildren;

import com.badlogic.gdx.audio.Sound;

public class SoundY {
    private Sound[] mGameBalloonPopBalloons;
    private Sound mButton;
    private Sound mBomb;
    private Sound mTime;
    private Sound mGift;
    private Sound mMenuOpenGame;
    private Sound mGameCloseDescription;
    private Sound mResult;
    private Sound[] mEggOut;
    private Sound mNo;
    private Sound mGood;
    /**
     * Sized here rather than in the constructor, so the loop below reads its length.
     */
    private Sound[] mGameChimneyPop = new Sound[2];
    private Sound mGameClimbJump;

    public SoundY() {
        // Slots 0 to 2 take 0.ogg, 1.ogg and 2.ogg from the game_balloon folder.
        mGameBalloonPopBalloons = new Sound[3];
        for (int i = 0; i < mGameBalloonPopBalloons.length; i++) {
            mGameBalloonPopBalloons[i] = MainY.fGetAssetManagerY().fGetSound("sfx/sounds/game_balloon/" + i + ".ogg");
        }
        mButton = MainY.fGetAssetManagerY().fGetSound("sfx/sounds/sub_button.ogg");
        mBomb = MainY.fGetAssetManagerY().fGetSound("sfx/sounds/explosion.ogg");
        mTime = MainY.fGetAssetManagerY().fGetSound("sfx/sounds/time.ogg");
        mGift = MainY.fGetAssetManagerY().fGetSound("sfx/sounds/gift.ogg");
        mMenuOpenGame = MainY.fGetAssetManagerY().fGetSound("sfx/sounds/menu/checkpoint.ogg");
        mGameCloseDescription = MainY.fGetAssetManagerY().fGetSound("sfx/sounds/yay.ogg");
        mResult = MainY.fGetAssetManagerY().fGetSound("sfx/sounds/result.ogg");
        mNo = MainY.fGetAssetManagerY().fGetSound("sfx/sounds/game_sorting/no.ogg");
        mGood = MainY.fGetAssetManagerY().fGetSound("sfx/sounds/game_sorting/good.ogg");

        mEggOut = new Sound[2];
        for (int i = 0; i < mEggOut.length; i++) {
            mEggOut[i] = MainY.fGetAssetManagerY().fGetSound("sfx/sounds/game_collecting/" + i + ".ogg");
        }

        // Loads 0.ogg and 1.ogg from the game_chimney folder into the two slots sized at
        // declaration.
        for (int i = 0; i < mGameChimneyPop.length; i++) {
            mGameChimneyPop[i] = MainY.fGetAssetManagerY().fGetSound("sfx/sounds/game_chimney/" + i + ".ogg");
        }

        mGameClimbJump = MainY.fGetAssetManagerY().fGetSound("sfx/sounds/game_climb/1.ogg");
    }


    public void fPlayGameBalloonPopBalloons() {
        // nextInt(3) yields 0, 1 or 2, so every draw is a valid index.
        final int num = MainY.RANDOM.nextInt(mGameBalloonPopBalloons.length);
        mGameBalloonPopBalloons[num].play();
    }

    public void fPlayButton() {
        mButton.play();
    }

    public void fPlayBomb() {
        mBomb.play();
    }

    public void fPlayTime() {
        mTime.play();
    }

    public void fPlayGift() {
        // The float argument is a volume from 0 to 1, so this plays at half volume.
        mGift.play(0.5f);
    }

    public void fPlayMenuOpenGame() {
        mMenuOpenGame.play(0.2f);
    }

    public void fPlayCloseDescription() {
        mGameCloseDescription.play();
    }

    public void fPlayResult() {
        mResult.play();
    }

    public void fPlayNo() {
        mNo.play(0.6f);
    }

    public void fPlayGood() {
        mGood.play();
    }

    public void fPlayEggOut() {
        final int num = MainY.RANDOM.nextInt(mEggOut.length);
        // Variant 0 plays at volume 0.55, the same clip and level that fPlayGameClimbFalling uses.
        // Variant 1 plays at full volume.
        if (num == 0) {
            mEggOut[num].play(0.55f);
        }
        else {
            mEggOut[num].play();
        }
    }

    public void fPlayGameChimneyPop() {
        final int num = MainY.RANDOM.nextInt(mGameChimneyPop.length);
        mGameChimneyPop[num].play();
    }

    public void fPlayGameClimbJump() {
        mGameClimbJump.play(0.7f);
    }

    public void fPlayGameClimbFalling() {
        // Reuses the first collecting clip instead of a separate falling sound, so it depends on
        // mEggOut being loaded.
        mEggOut[0].play(0.55f);
    }
}
