/*
 * Plays a one-shot pop animation at a given centre point and removes itself once the last frame
 * has been shown. Each act call adds the frame delta to mPassedTime and shows the matching frame
 * from an AnimationY. That animation runs at 0.06 seconds per frame in NORMAL mode, which does not
 * loop.
 */
package com.ElteTec.GameBalloonsY;

import com.ElteTec.gamesforchildren.AnimationY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.SizeY;
import com.ElteTec.gamesforchildren.TiledTextureRegionY;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class AnimationPopY extends GameActorY {
    //Animation
        private float mPassedTime;
        private AnimationY mAnimation;
    //Constructor
        public AnimationPopY(float pCenterX, float pCenterY, TiledTextureRegionY ttRegionY){
            // At 0.06 s per frame, an 8-frame sheet finishes after 0.48 s.
            mAnimation = new AnimationY(ttRegionY,0.06f, Animation.PlayMode.NORMAL);

            fSetTextureRegion(mAnimation.fGetFrame(mPassedTime));
            fSetCenterX(pCenterX);
            fSetCenterY(pCenterY);
            // Disabled so the effect never catches taps meant for balloons behind it.
            setTouchable(Touchable.disabled);
        }
    //Task for Act
        @Override
        public void act(float delta) {
            super.act(delta);
            fTaskForAct(delta);
        }

        private void fTaskForAct(float delta) {
            mPassedTime += delta;
            if(!mAnimation.isAnimationFinished(mPassedTime)){
                fSetTextureRegion(mAnimation.fGetFrame(mPassedTime));
            }else {
                remove();
            }
        }
    //Function
        @Override
        protected void fCreateTextureRegion(TextureRegion texture) {
            mTextureRegion = texture;
            // Each frame is drawn at 1.25 times its region size, passed through
            // SizeY.fGetCurrentSize.
            setWidth(SizeY.fGetCurrentSize(mTextureRegion.getRegionWidth()*1.25f));
            setHeight(SizeY.fGetCurrentSize(mTextureRegion.getRegionHeight()*1.25f));
        }
}
