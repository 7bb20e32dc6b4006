package com.brivarix.santa;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.brivarix.santa.adfree.android.AndroidLauncher;
import com.brivarix.santa.game.GameScreen;
import com.brivarix.santa.stub.Host;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts AndroidLauncher in its host for each test; taps go in stage units.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected Host<AndroidLauncher> host;

    @Before
    public void launch() {
        host = new Host<>(AndroidLauncher.class);
    }

    /** A tap at a point of the stage, wherever the game's camera stands. */
    protected void tap(float x, float y) {
        host.touch(x, GameScreen.stage.getCamera().position.y + Host.HEIGHT / 2f - y);
    }

    /** The first actor of that type below the group, depth first, or null. */
    protected static <T> T find(Group group, Class<T> type) {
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
}
