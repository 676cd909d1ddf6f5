/*
 * Abstract scene2d button actor that grows slightly while pressed and runs a subclass action when
 * released. Both constructors center the origin and attach one input listener. Touch down sets a
 * pressed flag, and the flag is then cleared either by touch up, which restores the scale and
 * calls fTouchAction, or by a drag leaving the bounds, which restores the scale without the
 * action. Mirroring is kept as a sign that every scale change multiplies in, so a flipped button
 * stays flipped while pressed.
 */
package com.ElteTec.gamesforchildren;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public abstract class ButtonActorY extends GameActorY
{
    public final static int BUT_NOT_CLICKED = 0x000;
    public final static int BUT_CLICKED = 0x001;
    /**
     * True from touch down until release or drag-out, so fActionTouchUp runs at most once per
     * press.
     */
    private boolean mIsClicked;
    /**
     * Only ever 1 or -1, multiplied into every scale set by the touch handlers.
     */
    protected float mMirrorScaleX = 1;
    protected float mMirrorScaleY = 1;

    public ButtonActorY(float pCenterX, float pCenterY, TextureRegion texture)
    {
        super(pCenterX,pCenterY,texture);
        // Width and height are set by the super constructor from the texture, so the center is
        // known here; it makes press scaling and mirroring pivot around the middle.
        setOrigin(getWidth()/2,getHeight()/2);
        fAddInputListener();
    }

    public ButtonActorY(float pCenterX, float pCenterY, String path)
    {
        super(pCenterX,pCenterY,path);
        setOrigin(getWidth()/2,getHeight()/2);
        fAddInputListener();
    }

    public void fSetMirrorScaleX(boolean value)
    {
        mMirrorScaleX = value ? -1 : 1;
        // Keeps the current size and sets only the sign, so repeated calls don't flip it again.
        setScaleX(Math.abs(getScaleX()) * mMirrorScaleX);
    }

    public void fSetMirrorScaleY(boolean value)
    {
        // Same as the X version, e.g. a scale of 1.05 with value true becomes -1.05.
        mMirrorScaleY = value ? -1 : 1;
        setScaleY(Math.abs(getScaleY()) * mMirrorScaleY);
    }

    private void fAddInputListener() {
        addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,int button)
            {
                ButtonActorY.this.mIsClicked = true;
                ButtonActorY.this.fActionTouchDown();
                // Returning true makes this listener receive the later touchUp and touchDragged
                // for the same pointer.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                super.touchUp(event, x, y, pointer, button);
                // After a drag-out the flag is already false, so releasing then does nothing.
                if(mIsClicked){
                    mIsClicked = false;
                    ButtonActorY.this.fActionTouchUp();
                }
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                super.touchDragged(event, x, y, pointer);

                // x and y are in the actor's local coordinates, so the bounds are 0..width and
                // 0..height, unscaled; e.g. width 100 and x 101 counts as outside.
                if (x > getWidth()  || x < 0 || y > getHeight() || y < 0 ) {
                    if(mIsClicked) {
                        mIsClicked = false;
                        ButtonActorY.this.fActionTouchDragged(x, y);
                    }
                }
            }
        } );
    }

    protected  void fActionTouchDown()
    {
        // Sets an absolute 1.05 with the mirror sign rather than scaling the current value, so a
        // mirrored button goes to -1.05.
        setScaleX(1.05f * mMirrorScaleX);
        setScaleY(1.05f * mMirrorScaleY);
    }
    protected  void fActionTouchUp()
    {
        // Restores unit scale with the mirror sign before running the subclass action.
        setScaleX(1 * mMirrorScaleX);
        setScaleY(1 * mMirrorScaleY);
        fTouchAction();
    }
    protected  void fActionTouchDragged(float x, float y)
    {
        // Drag-out cancel: the scale is restored but fTouchAction is skipped.
        setScaleX(1 * mMirrorScaleX);
        setScaleY(1 * mMirrorScaleY);
    }

    /**
     * Called only for a release that follows a press which never left the bounds.
     */
    protected abstract void fTouchAction();

}
