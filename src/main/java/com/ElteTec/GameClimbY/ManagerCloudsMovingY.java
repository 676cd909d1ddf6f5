/*
 * Slides a group of clouds downward as the climber rises, and adds planets from time to time. Each
 * fJump lowers the target Y. act then moves the group toward it at a fixed speed without
 * overshooting.
 */
package com.ElteTec.GameClimbY;

import com.ElteTec.GameBalloonsY.ManagerCloudsY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ManagerCloudsMovingY extends ManagerCloudsY
{
    private float mDestY;
    /**
     * Negative, so fMoveYTo moves down. For a display height of 1000 that is -50 units per second,
     * about 0.8 per frame at 60 fps.
     */
    private float mSpeed = -SizeY.DISPLAY_HEIGHT * 0.05f;
    private TextureAtlas mPlanets;

    public ManagerCloudsMovingY()
    {
        mPlanets = MainY.fGetAssetManagerY().fGetTextureAtlas(AssetManagerY.GAME_CLIMB_PLANETS_PACK);
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        fMoveYTo(mDestY, mSpeed * delta);
    }

    public void fJump(int counter)
    {
        mDestY -= SizeY.fGetCurrentPositionY(0.02f);

        // The first planet appears on jump 40 and then every 40 jumps (80, 120, and so on); the
        // counter > 32 test never excludes any of them.
        if(counter > 32 && counter % 40 == 0)
        {
            String num = String.valueOf(MainY.RANDOM.nextInt(5));
            // -fGetGlobalY() converts to local coordinates. A planet at local -globalY + 1.3H sits
            // at stage Y 1.3H, just above the top of the screen, so the scroll brings it into
            // view.
            addActor(new PlanetY(0, -fGetGlobalY() + SizeY.DISPLAY_HEIGHT * 1.3f, mPlanets.findRegion(num)));
        }
    }

    /**
     * Adds speed to Y and clamps to destY once it would reach or pass it, returning true only on
     * that clamped step. The sign of speed picks the direction.
     */
    public boolean fMoveYTo(float destY, float speed)
    {
        float x = getY() + speed;
        // если скорость передана отрицательная - значит будем двигать вниз до destY

        if(speed < 0) {

            if(x > destY)
            {
                setY(x);
            }
            else
            {
                setY(destY);
                return true;
            }

        }  // иначе двигаем вверх
         else {

            if(x < destY)
            {
                setY(x);
            }
            else
            {
                setY(destY);
                return true;
            }

        }
        return false;
    }

    /**
     * Sums Y from this actor up to, but not including, the root that has no parent.
     */
    public float fGetGlobalY()
    {
        Actor actor = this;
        float y = 0;
        while (actor.getParent() != null) {
            y += actor.getY();
            actor = actor.getParent();
        }
        return y;
    }
}
