/*
 * Base scene2d actor that draws one texture region and is positioned by its center. The
 * constructors take the region by asset path or directly and set width and height from its pixel
 * size through SizeY.fGetCurrentSize. They then center the actor on the given point, so size must
 * come first because centering subtracts half of it. Step methods move or scale toward a target by
 * a fixed amount per call and report arrival, and the global getters sum positions up the parent
 * chain.
 */
package com.ElteTec.gamesforchildren;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class GameActorY extends Actor {
    protected TextureRegion mTextureRegion;

    public GameActorY(float pCenterX, float pCenterY, String path) {
        fCreateTextureRegion(path);
        // Must follow fCreateTextureRegion; with width still 0, the point would become the corner
        // instead of the center.
        fSetCenterX(pCenterX);
        fSetCenterY(pCenterY);
    }

    public GameActorY(float pCenterX, float pCenterY, TextureRegion texture) {
        fCreateTextureRegion(texture);
        fSetCenterX(pCenterX);
        fSetCenterY(pCenterY);
    }

    public GameActorY() {
        // Blank 10x10 texture with width and height left at 0; C_Animation uses this form only as
        // a position holder.
        mTextureRegion = new TextureRegion(new Texture(10, 10, Pixmap.Format.RGBA8888));
    }

    public float fGetCenterX() {
        // Uses the unscaled width, so scaling never moves the reported center.
        return this.getX() + (this.getWidth() / 2);
    }

    public float fGetCenterY() {
        return this.getY() + (this.getHeight() / 2);
    }

    public TextureRegion fGetTextureRegion() {
        return mTextureRegion;
    }

    public void fSetCenterX(float pX) {
        // E.g. width 80 and pX 200 give x 120.
        this.setX(pX - (this.getWidth() / 2));
    }

    public void fSetCenterY(float pY) {
        this.setY(pY - (this.getHeight() / 2));
    }

    public void fSetPositionCenter(float pX, float pY) {
        fSetCenterX(pX);
        fSetCenterY(pY);
    }

    /**
     * Also resets width and height to the new region's size, while x and y stay, so the visual
     * center can shift.
     */
    public void fSetTextureRegion(TextureRegion texture) {
        fCreateTextureRegion(texture);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        // Tints with the actor color, and alpha is multiplied by the parent's so fading a group
        // fades its children.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // Passing origin, scale and rotation makes setOrigin, setScale and setRotation take effect
        // when drawn.
        batch.draw(mTextureRegion, getX(), getY(), getOriginX(), getOriginY(),
                getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }

    protected void fCreateTextureRegion(String path) {
        mTextureRegion = MainY.fGetAssetManagerY().fGetTextureRegion(path);
        setWidth(SizeY.fGetCurrentSize(mTextureRegion.getRegionWidth()));
        setHeight(SizeY.fGetCurrentSize(mTextureRegion.getRegionHeight()));
    }

    protected void fCreateTextureRegion(TextureRegion texture) {
        mTextureRegion = texture;
        setWidth(SizeY.fGetCurrentSize(mTextureRegion.getRegionWidth()));
        setHeight(SizeY.fGetCurrentSize(mTextureRegion.getRegionHeight()));
    }

    /**
     * Meant to be called once per frame; speed is pixels per call and its sign gives the
     * direction. It snaps to destX and returns true on reaching or passing it, e.g. x 95, speed 5,
     * destX 100 gives 100 and true. A speed pointing away from destX snaps straight to it.
     */
    public boolean fMoveXTo(float destX, float speed) {//pixeles
        boolean destinationReached = true;
        float x = getX() + speed;
        if (speed < 0) {
            if (x > destX) {
                destinationReached = false;
                setX(x);
            } else {
                setX(destX);
            }
        } else {
            if (x < destX) {
                destinationReached = false;
                setX(x);
            } else {
                setX(destX);
            }
        }
        return destinationReached;
    }

    /**
     * Same stepping as fMoveXTo on the y axis.
     */
    public boolean fMoveYTo(float destY, float speed) {//pixeles
        boolean destinationReached = true;
        float y = getY() + speed;
        if (speed < 0) {
            if (y > destY) {
                destinationReached = false;
                setY(y);
            } else {
                setY(destY);
            }
        } else {
            if (y < destY) {
                destinationReached = false;
                setY(y);
            } else {
                setY(destY);
            }
        }
        return destinationReached;
    }

    public boolean fMoveCenterXTo(float destX, float speed) {
        // Converts a center target to a left-edge target by subtracting half the width.
        return fMoveXTo(destX - getWidth() / 2, speed);
    }

    public boolean fMoveCenterYTo(float destY, float speed) {
        return fMoveYTo(destY - getHeight() / 2, speed);
    }

    /**
     * Reads scaleX only and sets both axes, so the result is always uniform; snapping works as in
     * fMoveXTo.
     */
    public boolean fScaleTo(float destScale, float speed) {
        boolean destinationReached = true;

        float scale = getScaleX() + speed;
        if (speed < 0) {
            if (scale > destScale) {
                destinationReached = false;
                setScale(scale);
            } else {
                setScale(destScale);
            }
        } else {
            if (scale < destScale) {
                destinationReached = false;
                setScale(scale);
            } else {
                setScale(destScale);
            }
        }

        return destinationReached;
    }


    /**
     * Adds x for this actor and each ancestor that has a parent, so the parentless root is left
     * out, and an actor with no parent returns 0; parent rotation and scale are ignored.
     */
    public float fGetGlobalX() {
        float globalX = 0.0f;
        // iterate the parents
        for (Actor actor = this; actor.getParent() != null; actor = actor
                .getParent()) {
            globalX += actor.getX();
        }
        return globalX;
    }

    public float fGetGlobalCenterX() {
        // Uses the unscaled width, as in fGetCenterX.
        return fGetGlobalX()+getWidth()/2;
    }

    public float fGetGlobalY() {
        float globalY = 0.0f;
        // iterate the parents
        for (Actor actor = this; actor.getParent() != null; actor = actor
                .getParent()) {
            globalY += actor.getY();
        }
        return globalY;
    }

    public float fGetGlobalCenterY() {
        return fGetGlobalY()+getHeight()/2;
    }


}
