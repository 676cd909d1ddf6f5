/*
 * A cloud that drifts right across the upper part of the screen and wraps around. It starts at a
 * random X inside the display and a random height. Once fully past the right edge, it reappears
 * just off the left edge with a new height and speed after a random pause.
 */
package com.ElteTec.GameBalloonsY;

import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;

public class CloudY extends GameActorY {
    //Data
        private float mSpeed;
        private float mWaitTime = 0;

    //Constructor
        public CloudY(String path){
            super(0,0,path);

            fSetSpeed();
            fSetPosition();
        }
    //Task for Act
        @Override
        public void act(float delta) {
            super.act(delta);
            fTaskForAct(delta);
        }

    //Functions
        private void fSetSpeed(){
            // Speed ranges from W/30 up to 2W/30 - 1 px per second; on a 1080 px wide display,
            // that is 36 to 71.
            mSpeed = MainY.RANDOM.nextInt(SizeY.DISPLAY_WIDTH/30) + SizeY.DISPLAY_WIDTH/30;
        }

        private void fSetPosition() {
           fSetRandomX();
           fSetRandomY();
        }

        private void fSetRandomX(){
            float withinX = SizeY.DISPLAY_WIDTH - getWidth();
            float posX = MainY.RANDOM.nextInt((int) withinX) + getWidth() / 2f;
            fSetCenterX(posX);
        }

        private void fSetRandomY(){
            float withinY = SizeY.DISPLAY_HEIGHT*0.25f;
            // The centre Y lies between 0.6 and 0.85 of the display height.
            float posY = MainY.RANDOM.nextInt((int) withinY) + SizeY.DISPLAY_HEIGHT*0.6f;
            fSetCenterY(posY);
        }

        private void fSetRandomScale(){
            float scale = MainY.RANDOM.nextInt(200)/1000f + 0.9f;
            this.setScale(scale);
        }

        private void fTaskForAct(float delta) {
            // mWaitTime starts at 0, so the cloud moves from the first frame; after a wrap it
            // holds still until the pause runs out.
            mWaitTime -= delta;
            if(mWaitTime < 0) {
                float posX = fGetCenterX() + mSpeed * delta;
                if (posX < SizeY.DISPLAY_WIDTH + getWidth() / 2f) {
                    fSetCenterX(posX);
                } else {
                    fSetCenterX(-getWidth() / 2f);
                    fSetRandomY();
                    fSetSpeed();
                    // The sum of two nextFloat values gives a pause from 0 to under 2 s, most
                    // often near 1 s.
                    mWaitTime = MainY.RANDOM.nextFloat() + MainY.RANDOM.nextFloat();
                }
            }
        }
}
