/*
 * Groups a basket sprite with two border actors and tests falling eggs against them in stage
 * space. Egg coordinates are local to their manager group and border coordinates are local to this
 * group, so each check adds both parents' positions before comparing. A catch is judged by the
 * egg's centre against the basket body, while the border checks compare box edges and decide
 * whether an egg bounces off instead.
 */
package com.ElteTec.GameCollectingY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class BasketY extends Group {

    private GameActorY mBasket;
    private GameActorY mLeftBorder;
    private GameActorY mRightBorder;

    public BasketY(float pCenterX, float pCenterY){
        setPosition(pCenterX, pCenterY);

        mBasket = new GameActorY(0, 0, AssetManagerY.GAME_COLLECTING_BASKET);
        addActor(mBasket);

        // The borders sit 45% of the basket width either side of the basket origin and 15% of its
        // height below it, and both collision checks read these offsets, so moving them changes
        // where eggs bounce.
        mLeftBorder = new GameActorY(mBasket.getWidth() * - 0.45f, mBasket.getHeight() * - 0.15f, AssetManagerY.GAME_COLLECTING_BORDER);
        addActor(mLeftBorder);
        mRightBorder = new GameActorY(mBasket.getWidth() * 0.45f, mBasket.getHeight() * - 0.15f, AssetManagerY.GAME_COLLECTING_BORDER);
        addActor(mRightBorder);
    }

    public float fGetWidth(){
        return mBasket.getWidth();
    }

    public float fGetHeight(){
        return mBasket.getHeight();
    }

    public boolean fCheckOnLeftCollision(EggY egg, ManagerEggsY manager){
        float eggX = egg.getX() + manager.getX();
        float leftBorderX = mLeftBorder.getX() + getX();
        float eggY = egg.getY() + manager.getY();
        float leftBorderY = mLeftBorder.getY() + getY();
        // True only when an egg edge crosses a border edge on both axes: the border's left or
        // right edge lies strictly between the egg's sides, and its bottom or top edge lies
        // strictly between the egg's bottom and top. Edges that exactly touch do not count.
        return ((eggX < leftBorderX && egg.getWidth() + eggX > leftBorderX) || (eggX < mLeftBorder.getWidth() + leftBorderX && egg.getWidth() + eggX > mLeftBorder.getWidth() + leftBorderX))
                && ((eggY < leftBorderY && egg.getHeight() + eggY > leftBorderY) || (eggY < mLeftBorder.getHeight() + leftBorderY && egg.getHeight() + eggY > mLeftBorder.getHeight() + leftBorderY));
    }

    public boolean fCheckOnRightCollision(EggY egg, ManagerEggsY manager){
        float eggX = egg.getX() + manager.getX();
        float rightBorderX = mRightBorder.getX() + getX();
        float eggY = egg.getY() + manager.getY();
        float rightBorderY = mRightBorder.getY() + getY();
        return ((eggX < rightBorderX && egg.getWidth() + eggX > rightBorderX) || (eggX < mRightBorder.getWidth() + rightBorderX && egg.getWidth() + eggX > mRightBorder.getWidth() + rightBorderX))
                && ((eggY < rightBorderY && egg.getHeight() + eggY > rightBorderY) || (eggY < mRightBorder.getHeight() + rightBorderY && egg.getHeight() + eggY > mRightBorder.getHeight() + rightBorderY));
    }

    public boolean fCheckOnHitting(EggY egg, ManagerEggsY manager){
        float eggCenterX = egg.fGetCenterX() + manager.getX();
        float eggCenterY = egg.fGetCenterY() + manager.getY();
        // The egg centre must lie strictly inside the basket horizontally and within the lower 70%
        // of its height, so an egg only counts once it has sunk into the basket.
        return (eggCenterX < mBasket.getX() + mBasket.getWidth() + getX() && eggCenterX > mBasket.getX() + getX()
        && eggCenterY < mBasket.getY() + mBasket.getHeight() * 0.7f + getY() && eggCenterY > mBasket.getY() + getY());
    }
}
