/*
 * A balloon that enters just below the bottom edge and climbs at its own vertical speed while
 * swaying and rotating. It disappears off the top or when touched. Its texture index decides its
 * kind: 0 is a time balloon, 6 a bomb, 7 a bonus, and any other index an ordinary balloon. The
 * ManagerBalloonsY passed in supplies the texture sheets, plus the timer and score that a touch
 * updates. Each act call moves it vertically first and then runs the sway cycle, whose mTime also
 * slows the climb.
 */
package com.ElteTec.GameBalloonsY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class BalloonY extends GameActorY{
    enum BalloonDirection{NO_DIRECTION,UP,DOWN}
    //Data
        //Number TextureRegion
            public static final int BALLOON_TIME = 0;
            public static final int BALLOON_BOMB = 6;
            public static final int BALLOON_BONUS = 7;
        //Speed
            private float mSpeedVertical;
        //Data for moving and rotation
            private float mTime;
            /**
             * The sway clock mTime climbs to this value and back to 0 at one third of real time,
             * so each half of a sway lasts 1.8 s.
             */
            private final float MAX_TIME = 0.6f;
            private float mSpeedHorizontal;
            private float mSpeedRotation;
            private BalloonDirection mDirection;
            /**
             * Vertical speed is reduced by mBrakeVertical * mTime, so the climb is slowest at the
             * peak of each sway.
             */
            private float mBrakeVertical;
        //Current number of texture region
            private int mNumBallon;
            private ManagerBalloonsY mManager;
    //Score
        public static final int SCORE_BOMB = -20;
        public static final int SCORE_BONUS = 20;
        public static final int SCORE_BALLON = 5;
    //Constructor
        public BalloonY(int num, ManagerBalloonsY manager){
            super(0,0,manager.fGetTTRBalloonsY().fGetTextureRegionByIndex(num));
            // Enlarged by 1.2 before fSetPosition reads the width, so the random X range accounts
            // for the final size.
            setSize(getWidth()*1.2f,getHeight()*1.2f);
            mNumBallon = num;
            mManager = manager;

            fSetBalloonDirection();
            fSetSpeedVertical();
            fSetPosition();
            fAddInputListener();
            // Called last to set direction UP with random speeds, replacing the NO_DIRECTION set
            // above, so swaying starts on the first frame.
            fSetDataForRotationAndMoving();
        }

    //Task for Act
        @Override
        public void act(float delta) {
            super.act(delta);
            fTaskForAct(delta);
            fTaskForRotationAndMoving(delta);
        }

    //Functions
        private void fSetBalloonDirection(){
            mDirection = BalloonDirection.NO_DIRECTION;
        }
        private void fSetSpeedVertical(){
            // Time balloons always climb at a third of the display height per second. Others get a
            // random speed: on a 1920 px tall display, 192 plus nextInt(274), which gives 192 to
            // 465 px per second.
            if(mNumBallon == BALLOON_TIME) mSpeedVertical = SizeY.DISPLAY_HEIGHT/3;
            else mSpeedVertical = MainY.RANDOM.nextInt(SizeY.DISPLAY_HEIGHT/7) + SizeY.DISPLAY_HEIGHT/10;
        }
        private void fSetPosition(){
            // nextInt needs a positive bound, so the balloon must be at least one pixel narrower
            // than the display after truncation. The centre then lands between width/2 and the
            // display width minus width/2.
            float within = SizeY.DISPLAY_WIDTH - getWidth();
            float posX = MainY.RANDOM.nextInt((int) within) + getWidth()/2f;
            fSetCenterX(posX);

            // A centre at minus half the height puts the balloon's top on the bottom edge, just
            // out of view.
            float posY = -getHeight()/2f;
            fSetCenterY(posY);
        }
        private void fTaskForRotationAndMoving(float delta) {
            float step = delta/3f;

            switch (mDirection){
                case UP:    mTime += step;
                            if(mTime < MAX_TIME){
                                // The step is mSpeedHorizontal * mTime pixels per frame, not
                                // scaled by delta, so drift speeds up as mTime grows. If the step
                                // would leave the open range from 0 to display width minus width,
                                // X stays put and the direction flips for later frames.
                                float position = getX() + mSpeedHorizontal * mTime;
                                if(position > 0 && position < SizeY.DISPLAY_WIDTH - getWidth()) setX(position);
                                else mSpeedHorizontal = -mSpeedHorizontal;

                                float rotation = getRotation() + mSpeedRotation*mTime;
                                setRotation(rotation);
                            }else{
                                mDirection = BalloonDirection.DOWN;
                            }
                    break;
                case DOWN: mTime -= step;
                            if(mTime > 0){
                                float position = getX() + mSpeedHorizontal * mTime;
                                if(position > 0 && position < SizeY.DISPLAY_WIDTH - getWidth()) setX(position);
                                else mSpeedHorizontal = -mSpeedHorizontal;

                                float rotation = getRotation() + mSpeedRotation*mTime;
                                setRotation(rotation);
                            }else{
                                // When the down phase reaches 0, new random speeds and brake are
                                // drawn and the cycle restarts going UP.
                                fSetDataForRotationAndMoving();
                            }
                    break;
                case NO_DIRECTION: break;
            }

        }
        private void fSetDataForRotationAndMoving(){
            mTime = 0;
            // nextInt(5) gives 0 to 4; the even values 0, 2 and 4 choose +1, so rightward drift is
            // picked three times in five.
            int direction = (MainY.RANDOM.nextInt(5) % 2 == 0)?1:-1;
            // On a 1080 px wide display this is 5 plus nextInt(5), so 5 to 9, signed by direction.
            // The display must be at least 200 px wide for the bound to be positive.
            mSpeedHorizontal = (MainY.RANDOM.nextInt(SizeY.DISPLAY_WIDTH/200) + SizeY.DISPLAY_WIDTH/200)*direction;
            // Rotation speed takes the sign opposite to the drift and lies between 0.03 and about
            // 0.173.
            mSpeedRotation = (0.03f + MainY.RANDOM.nextFloat()/7)*-direction;
            mDirection = BalloonDirection.UP;
            // On a 1920 px tall display this gives 0 to 11; the display must be at least 150 px
            // tall for nextInt.
            mBrakeVertical = MainY.RANDOM.nextInt(SizeY.DISPLAY_HEIGHT/150);
        }
        private void fTaskForAct(float delta) {
            float posY = fGetCenterY() + (mSpeedVertical - mBrakeVertical*mTime)*delta;
            // Once the centre would pass the display height plus half the balloon height, the
            // balloon is fully above the top and is removed with no score change.
            if(posY < SizeY.DISPLAY_HEIGHT + getHeight()/2f) fSetCenterY(posY);
            else{
                fSetCenterY(SizeY.DISPLAY_HEIGHT - getHeight()/2f);
                remove();
            }
        }

        private void fAddInputListener() {
            addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    float posX = BalloonY.this.fGetCenterX();
                    // Pop and score effects start 20% of the balloon height above its centre.
                    float posY = BalloonY.this.fGetCenterY() + BalloonY.this.getHeight() * 0.2f;
                    switch (mNumBallon){
                        case BALLOON_TIME:  mManager.fGetTimeY().fAddBonusTime();
                                            getParent().addActor(new AnimationPopY(posX,posY,mManager.fGetTTRBalloonPopY()));
                                            getParent().addActor(new AnimationScoreY(posX, posY, AssetManagerY.GAME_TIME_PLUS_FIVE));
                                            MainY.fGetSoundY().fPlayTime(); break;
                        case BALLOON_BOMB:  mManager.fGetScoreY().fAddToNumber(SCORE_BOMB);
                                            getParent().addActor(new AnimationPopY(posX,posY,mManager.fGetTTRBombPopY()));
                                            getParent().addActor(new AnimationScoreY(posX, posY, AssetManagerY.GAME_MINUS_TWENTY));
                                            MainY.fGetSoundY().fPlayBomb();break;
                        case BALLOON_BONUS: mManager.fGetScoreY().fAddToNumber(SCORE_BONUS);
                                            getParent().addActor(new AnimationPopY(posX,posY,mManager.fGetTTRBalloonPopY()));
                                            getParent().addActor(new AnimationScoreY(posX, posY, AssetManagerY.GAME_PLUS_TWENTY));
                                            MainY.fGetSoundY().fPlayGift(); break;
                        // Every index other than 0, 6 and 7 counts as an ordinary balloon, worth
                        // SCORE_BALLON.
                        default: mManager.fGetScoreY().fAddToNumber(SCORE_BALLON);
                                 getParent().addActor(new AnimationPopY(posX,posY,mManager.fGetTTRBalloonPopY()));
                                 getParent().addActor(new AnimationScoreY(posX, posY, AssetManagerY.GAME_PLUS_FIVE));
                                 MainY.fGetSoundY().fPlayGameBalloonPopBalloons(); break;
                    }


                    // The effects are added through getParent() before this removal, because after
                    // remove() the balloon no longer has a parent.
                    BalloonY.this.remove();
                    // Returning true marks the touch event as handled.
                    return true;
                }
            });
        }
}
