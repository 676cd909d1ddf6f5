package com.ElteTec.gamesforchildren;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ElteTec.DescritpionY.DescritptionY;
import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.GameControlY.NumbersY;
import com.ElteTec.gamesforchildren.android.AndroidLauncher;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the Android host's part for the tests: launches AndroidLauncher, plays the GL thread (surface
 * created, surface changed, a frame at a time, about 60 a second) and sends touches to the game
 * view. Prints each screen it reaches.
 */
public class GameHost {
    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;
    private final AndroidGraphics mGraphics;
    private final GL10 mGl;
    private long mLastFrame;
    private Object mLastScreen;

    public GameHost() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        mGraphics = (AndroidGraphics) Gdx.graphics;
        mGl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class[]{GL10.class},
                (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
        mGraphics.onSurfaceCreated(mGl, null);
        View view = mGraphics.getView();
        mGraphics.onSurfaceChanged(mGl, view.getWidth(), view.getHeight());
    }

    public static GameScreenY screen() {
        return (GameScreenY) MainY.SELF.getScreen();
    }

    public static Stage stage() {
        return screen().mStage;
    }

    public void frame() {
        long wait = 16 - (SystemClock.uptimeMillis() - mLastFrame);
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        mLastFrame = SystemClock.uptimeMillis();
        mGraphics.onDrawFrame(mGl);
        if (MainY.SELF.getScreen() != mLastScreen) {
            mLastScreen = MainY.SELF.getScreen();
            System.out.println("Screen: " + mLastScreen.getClass().getSimpleName());
        }
    }

    public void frames(float seconds) {
        for (int i = 0; i < seconds * 60; i++) {
            frame();
        }
    }

    /** Runs frames until the screen is of the given class; fails after ten seconds. */
    public <T> T until(Class<T> screen) {
        for (int i = 0; i < 600; i++) {
            if (screen.isInstance(MainY.SELF.getScreen())) {
                return screen.cast(MainY.SELF.getScreen());
            }
            frame();
        }
        throw new AssertionError("never reached " + screen.getSimpleName() + ", at " + MainY.SELF.getScreen());
    }

    /** Launch through the preload to the menu. */
    public static GameHost launchToMenu() {
        GameHost host = new GameHost();
        host.until(com.ElteTec.MenuY.MenuY.class);
        return host;
    }

    /** Advances the game's own clock by calling the current screen's render in small steps. */
    public void advance(float seconds) {
        for (float t = 0; t < seconds; t += 1 / 60f) {
            MainY.SELF.getScreen().render(1 / 60f);
        }
    }

    /** A touch in stage coordinates, y up, sent to the view in Android's y-down pixels. */
    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, Gdx.graphics.getHeight() - y, 0);
        mGraphics.getView().dispatchTouchEvent(event);
        event.recycle();
        frame();
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Taps the centre of an actor as it stands on the stage. */
    public void tap(Actor actor) {
        Vector2 centre = center(actor);
        tap(centre.x, centre.y);
    }

    /** Opens a game as the game choice does and taps its description away; returns its overlay. */
    public GameControlY play(MainY.ScenesY game) {
        MainY.SELF.fSetScreenAfterPreload(game);
        frame();
        return closeDescription();
    }

    /** The seconds the game's countdown shows. */
    public static int shownTime(GameControlY control) {
        return ((NumbersY) control.fGetTimeY().getChildren().get(1)).fGetNumber();
    }

    /** Taps the game's description away, so that the game runs; returns its overlay. */
    public GameControlY closeDescription() {
        tap(find(DescritptionY.class).getChildren().first());
        return find(GameControlY.class);
    }

    /** The first actor of the given class on the current stage, searched depth first. */
    public static <T extends Actor> T find(Class<T> type) {
        return find(stage().getRoot(), type);
    }

    public static <T extends Actor> T find(Group group, Class<T> type) {
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor)) {
                return type.cast(actor);
            }
            if (actor instanceof Group) {
                T found = find((Group) actor, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static Vector2 center(Actor actor) {
        return actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
    }

    /** Runs what the app posted to Android's main looper, such as Gdx.app.exit. */
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
