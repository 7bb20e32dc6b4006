package com.brivarix.santa.stub;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the display and the GL thread that Robolectric lacks: builds the activity, then
 * drives its AndroidGraphics renderer callbacks on an 800x480 surface, delivers touches and keys to
 * the game view and lets real time pass between frames.
 */
public class Host<T extends AndroidApplication> {
    public static final int WIDTH = 800;
    public static final int HEIGHT = 480;

    /**
     * Every GL10 call on this proxy does nothing and returns null, unlike a real GL10 bound to a
     * GPU; only glGetString answers, always with the same fixed text.
     */
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(Host.class.getClassLoader(),
            new Class<?>[]{GL10.class}, (proxy, method, args) ->
                    method.getName().equals("glGetString") ? "OpenGL ES 2.0 stand-in" : null);

    public final T activity;
    private final AndroidGraphics graphics;

    public Host(Class<T> launcher) {
        // Music opens any data source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.buildActivity(launcher).setup().get();
        graphics = (AndroidGraphics) activity.getGraphics();
        graphics.onSurfaceCreated(GL, null);
        graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
        frame();
    }

    /** The view the game was initialized for. */
    public View gameView() {
        return graphics.getView();
    }

    /** One frame: the main looper's due work, then posted runnables, timers, input and render. */
    public void frame() {
        shadowOf(Looper.getMainLooper()).idle();
        // Renders on the calling thread only when frame is called, unlike Android's GLSurfaceView,
        // which calls onDrawFrame repeatedly on its own GL thread.
        graphics.onDrawFrame(GL);
    }

    /** Lets about the given seconds of real time pass, a frame every 16 ms. */
    public void pass(float seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            sleepFrame();
        }
    }

    /** Frames until the condition holds; fails after the timeout. */
    public void waitUntil(String what, float timeoutSeconds, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + (long) (timeoutSeconds * 1000);
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            sleepFrame();
        }
    }

    /** A finger down and up at a pixel of the surface (y from the top), then a frame. */
    public void touch(float x, float y) {
        long time = SystemClock.uptimeMillis();
        dispatch(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        dispatch(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        frame();
    }

    /** A finger that moves from one pixel to another, a frame at each step. */
    public void drag(float x1, float y1, float x2, float y2) {
        long time = SystemClock.uptimeMillis();
        dispatch(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x1, y1, 0));
        frame();
        for (int i = 1; i <= 5; i++) {
            dispatch(MotionEvent.obtain(time, time + 20 * i, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
            frame();
        }
        dispatch(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x2, y2, 0));
        frame();
    }

    /** A key goes down or up; no frame. */
    public void key(int keyCode, boolean down) {
        gameView().dispatchKeyEvent(new KeyEvent(down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, keyCode));
    }

    /** A key pressed and released, then a frame. */
    public void press(int keyCode) {
        key(keyCode, true);
        key(keyCode, false);
        frame();
    }

    private void dispatch(MotionEvent event) {
        gameView().dispatchTouchEvent(event);
        event.recycle();
    }

    private void sleepFrame() {
        try {
            Thread.sleep(16);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        frame();
    }
}
