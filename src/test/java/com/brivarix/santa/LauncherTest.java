/*
 * Checks the launch layout and the menu's first moments: a VideoView below the game view in the
 * same parent, and the activity serving as the game's video API. It also checks that the Play
 * buttons are hidden at start but show within 8 s.
 */
package com.brivarix.santa;

import android.view.ViewGroup;
import android.widget.VideoView;

import com.brivarix.santa.game.GameScreen;
import com.brivarix.santa.game.menu.Buttons;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class LauncherTest extends GameTest {

    @Test
    public void startsIntoTheMenuWhosePlayButtonShows() {
        ViewGroup layout = (ViewGroup) host.gameView().getParent();
        // Child 0 is drawn first, so the video sits behind the game view at child 1.
        assertTrue(layout.getChildAt(0) instanceof VideoView);
        assertSame(host.gameView(), layout.getChildAt(1));
        assertSame(host.activity, GameMain.getGame().getVideoApi());

        Buttons buttons = find(GameScreen.stage.getRoot(), Buttons.class);
        assertFalse(buttons.isVisible());
        host.waitUntil("the Play button", 8, buttons::isVisible);
    }
}
