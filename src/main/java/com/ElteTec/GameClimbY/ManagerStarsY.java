/*
 * Adds twinkling stars to the sky once the climb is high enough. From jump 36, every fourth jump
 * adds a star with one of three random textures. Each star shrinks toward scale 0.4 and grows back
 * to 1 at its own rate. After each full pulse it moves to a new random spot with a new speed.
 */
package com.ElteTec.GameClimbY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

public class ManagerStarsY extends Group
{
    public ManagerStarsY()
    {
        mTAStarsY = MainY.fGetAssetManagerY().fGetTextureAtlas(AssetManagerY.GAME_CLIMB_STARS_PACK);
    }

    private TextureAtlas mTAStarsY;

    public void fJump(int counter)
    {
        // The spawn jumps are 36, 40, 44 and so on; each adds one star, and this group never
        // removes them.
        if(counter > 35 && counter % 4 == 0)
        {
            String num = String.valueOf(MainY.RANDOM.nextInt(3));
            addActor(new StarY(mTAStarsY.findRegion(num)));
        }
    }

    private class StarY extends GameActorY
    {
        private final int UP = 0;
        private final int DOWN = 1;
        private int mDirection;
        private float mScaleSpeed;


        public StarY(TextureRegion texture)
        {
            super(0, 0, texture);
            // Scaling is centred, so the star pulses in place instead of shrinking toward a
            // corner.
            setOrigin(Align.center);
            mDirection = UP;
            fSetRandomPositionAndSpeed();
        }

        private void fSetRandomPositionAndSpeed()
        {
            // Centre placed anywhere on the display, using integer pixel steps.
            fSetCenterX(MainY.RANDOM.nextInt(SizeY.DISPLAY_WIDTH));
            fSetCenterY(MainY.RANDOM.nextInt(SizeY.DISPLAY_HEIGHT));
            // nextInt(20) / 100 + 0.2 gives a scale change of 0.20 to 0.39 per second. For
            // example, at 0.3 a shrink from 1 to 0.4 takes about 2 seconds.
            mScaleSpeed = MainY.RANDOM.nextInt(20) / 100f + 0.2f;
        }

        @Override
        public void act(float delta)
        {
            super.act(delta);
            switch (mDirection)
            {
                case UP:
                    // A true return from fScaleTo is taken to mean the target scale has been
                    // reached, which flips the direction.
                    if(fScaleTo(0.4f, -mScaleSpeed * delta))
                    {
                        mDirection = DOWN;
                    }
                    break;
                case DOWN:
                    if(fScaleTo(1, mScaleSpeed * delta))
                    {
                        // Relocates only at full size, so each star jumps to its new spot at the
                        // start of a new pulse.
                        fSetRandomPositionAndSpeed();
                        mDirection = UP;
                    }
                    break;
            }
        }
    }
}
