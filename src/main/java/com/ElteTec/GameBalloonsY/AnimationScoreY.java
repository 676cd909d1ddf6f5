/*
 * Shows a score label that floats upward while growing, then removes itself; it ignores touches.
 */
package com.ElteTec.GameBalloonsY;

import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class AnimationScoreY extends GameActorY {
    //Data
        private float mSpeed = SizeY.DISPLAY_HEIGHT*0.2f;

    //Constructor
        public AnimationScoreY(float pCenterX, float pCenterY, String path){
            super(pCenterX,pCenterY,path);
            setTouchable(Touchable.disabled);
        }
    //Task for Act
        @Override
        public void act(float delta) {
            super.act(delta);
            fTaskForAct(delta);
        }

    //Function
        @Override
        protected void fCreateTextureRegion(String path) {
            mTextureRegion = MainY.fGetAssetManagerY().fGetTextureRegion(path);
            setWidth(SizeY.fGetCurrentSize(mTextureRegion.getRegionWidth()*1.15f));
            setHeight(SizeY.fGetCurrentSize(mTextureRegion.getRegionHeight()*1.15f));
        }
        private void fTaskForAct(float delta) {
            setY(getY()+mSpeed * delta);
            // Scale grows by one third per second. Starting from a scale of 1, it passes 1.2 after
            // about 0.6 s, by which time the label has risen roughly 12% of the display height.
            setScale(getScaleX()+(delta/3));
            if(getScaleX() > 1.2f){
                remove();
            }
        }
}
