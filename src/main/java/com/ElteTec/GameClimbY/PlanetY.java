/*
 * Drifts a randomly sized planet across the screen and removes it once it passes the far edge.
 */
package com.ElteTec.GameClimbY;

import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;

public class PlanetY extends GameActorY {

    /**
     * For a width of 1080 this gives nextInt(7) + 13, so 13 to 19.
     */
    private float mSpeed = MainY.RANDOM.nextInt(SizeY.DISPLAY_WIDTH/150)
            + SizeY.DISPLAY_WIDTH/80;

    public PlanetY(float pCenterX, float pCenterY, TextureRegion texture) {
        super(pCenterX, pCenterY, texture);
        // The even values 0, 2 and 4 of nextInt(5) make three in five planets go left, starting
        // past the right edge.
        mSpeed = (MainY.RANDOM.nextInt(5)%2 == 0 ? -1 : 1) * mSpeed;
        if(mSpeed < 0) {
            setX(SizeY.DISPLAY_WIDTH + getWidth());
        }
        setOrigin(Align.center);
        setScale((MainY.RANDOM.nextInt(40) + 220)/100f);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if(mSpeed > 0) {
            if(fMoveXTo(SizeY.DISPLAY_WIDTH + getWidth(), mSpeed*delta)) {
                remove();
            }
        } else {
            if(fMoveXTo(-getWidth(), mSpeed*delta)) {
                remove();
            }
        }
    }

}
