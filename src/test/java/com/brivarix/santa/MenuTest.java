/*
 * Covers the menu screen: which level cards are locked with and without saved progress, swiping to
 * a card and starting its level, and the sound, Instagram and Facebook buttons. It also covers the
 * Exit and Reset dialogs and the Coordinator square moved and resized by keys. launch is
 * overridden so that a test's name picks its saved level before the game starts.
 */
package com.brivarix.santa;

import android.content.Intent;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.brivarix.santa.basic.ProgressBar;
import com.brivarix.santa.basic.dialogBox.Exit;
import com.brivarix.santa.basic.dialogBox.Reset;
import com.brivarix.santa.game.GameScreen;
import com.brivarix.santa.game.menu.Buttons;
import com.brivarix.santa.game.rooms.AllRooms;
import com.brivarix.santa.game.rooms.room3.Room3;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends GameTest {

    @Rule
    public final TestName test = new TestName();

    /** Tests named withProgress... start with the saved level 2 (levels 1 to 3 open). */
    @Before
    @Override
    public void launch() {
        // 2 means two finished levels, so cards 1 to 3 are open; every other test starts without
        // progress.
        savedLevel = test.getMethodName().startsWith("withProgress") ? 2 : 0;
        // Comes after savedLevel is set, because the super method writes it before creating the
        // host.
        super.launch();
    }

    @Test
    public void withoutProgressOnlyLevel1IsOpenALockedCardDoesNothingAndBackHidesTheLevelSelect() {
        openLevelSelect();
        // Every card but the first shows its lock.
        for (int card = 2; card <= 5; card++) {
            assertTrue(locked(card));
        }

        // A swipe left brings card 2 into focus.
        swipe(700, 100, 300, 100);
        host.pass(1.2f);
        // Child 1 of the row is card 2; after the swipe its corner sits at 201,162 in stage units,
        // within half a unit.
        Vector2 card2 = ((Group) levelSelect().getChild(1)).getChild(1).localToStageCoordinates(new Vector2());
        assertEquals(201, card2.x, 0.5f);
        assertEquals(162, card2.y, 0.5f);

        // Tapping the centred locked card starts nothing: no progress bar even after 1.5 s, and
        // the level select stays.
        tap(400, 280);
        host.pass(1.5f);
        assertNull(find(GameScreen.stage.getRoot(), ProgressBar.class));
        assertTrue(levelSelect().isVisible());

        // A tap at the top right hides the level select once 0.6 s have passed.
        tap(690, 432);
        host.pass(0.6f);
        assertFalse(levelSelect().isVisible());
    }

    @Test
    public void withProgressLevels1To3AreOpenAndAnOpenCardStartsItsLevel() {
        openLevelSelect();
        assertFalse(locked(2));
        assertFalse(locked(3));
        assertTrue(locked(4));
        assertTrue(locked(5));

        // Two swipes centre card 3, which is open with this progress.
        swipe(700, 100, 300, 100);
        host.pass(1.2f);
        swipe(700, 100, 300, 100);
        host.pass(1.2f);
        AllRooms before = GameScreen.allRooms;
        tap(400, 280);
        // The progress bar shows first while the level loads; the room wait then needs it hidden.
        host.waitUntil("the progress bar", 3, () -> find(GameScreen.stage.getRoot(), ProgressBar.class) != null);
        host.waitUntil("the room", 10, () -> GameScreen.allRooms != before && GameScreen.allRooms.getStage() != null
                && !GameScreen.progressBar.isVisible());
        // Card 3 sets GameMain.level to 2 and builds Room3 inside the new rooms.
        assertEquals(2, GameMain.level);
        assertNotNull(find(GameScreen.allRooms, Room3.class));
    }

    @Test
    public void theSoundButtonTurnsTheMusicOffAndOn() {
        // The first ImageButton under the menu buttons, depth first, is the volume toggle.
        ImageButton volume = find(menuButtons(), ImageButton.class);
        Music music = GameMain.getGame().getSoundManager().music;
        assertTrue(music.isPlaying());
        tapCentre(volume);
        assertFalse(music.isPlaying());
        tapCentre(volume);
        assertTrue(music.isPlaying());
    }

    @Test
    public void theInstagramAndFacebookButtonsOpenTheirPages() {
        menuButtons();
        tap(400, 61);
        // getNextStartedActivity hands back the intent the tap started and removes it, so the next
        // call sees only the Facebook one.
        Intent instagram = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("www.instagram.com", instagram.getData().getHost());
        tap(488, 61);
        Intent facebook = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("www.facebook.com", facebook.getData().getHost());
    }

    @Test
    public void backAndSpaceOpenTheExitDialogWhoseNoHidesItAndYesClosesTheGame() {
        menuButtons();
        Exit exit = find(GameScreen.stage.getRoot(), Exit.class);
        // BACK and later SPACE open the same dialog; each wait needs it fully faded in before its
        // buttons are tapped.
        host.press(Input.Keys.BACK);
        host.waitUntil("the Exit dialog", 2, () -> exit.isVisible() && exit.getColor().a == 1);
        // The right-hand button hides the dialog without leaving.
        tap(486, 216);
        assertFalse(exit.isVisible());

        host.press(Input.Keys.SPACE);
        host.waitUntil("the Exit dialog", 2, () -> exit.isVisible() && exit.getColor().a == 1);
        // The left-hand button asks the app to exit.
        tap(329, 216);
        // Gdx.app.exit() posts finish() to the main looper, which the next frame runs.
        host.frame();
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void withProgressTheResetDialogsNoKeepsItAndYesWipesIt() {
        menuButtons();
        // Reached through the game screen's reset field rather than a search of the stage.
        Reset reset = GameMain.getGame().getGameScreen().reset;
        tap(576, 61);
        host.waitUntil("the Reset dialog", 2, () -> reset.isVisible() && reset.getColor().a == 1);
        tap(490, 215);
        assertFalse(reset.isVisible());
        // Declining leaves the saved level at 2.
        assertEquals(2, GameMain.getPreferences().getInteger("level"));

        tap(576, 61);
        host.waitUntil("the Reset dialog", 2, () -> reset.isVisible() && reset.getColor().a == 1);
        tap(328, 215);
        assertFalse(reset.isVisible());
        // Confirming removes the level key altogether instead of setting it to 0.
        assertFalse(GameMain.getPreferences().contains("level"));
    }

    @Test
    public void theCoordinatorSquareMovesWithTheArrowsResizesWithShiftAndSpacePrintsIt() throws Exception {
        // The coordinator field is private, so reflection opens it to reach the square.
        Field field = GameScreen.class.getDeclaredField("coordinator");
        field.setAccessible(true);
        Image square = ((Coordinator) field.get(GameMain.getGame().getGameScreen())).getTest();

        // A held key changes the square by one unit a frame: it starts at 375,200,50,50.
        hold(Input.Keys.RIGHT, 3);
        hold(Input.Keys.UP, 2);
        // Three frames right and two up give 375+3=378 and 200+2=202.
        assertEquals(378, square.getX(), 0);
        assertEquals(202, square.getY(), 0);
        // With shift held the arrows resize instead: four frames right widen 50 to 54, one frame
        // down takes the height from 50 to 49, and the position stays.
        host.key(Input.Keys.SHIFT_LEFT, true);
        hold(Input.Keys.RIGHT, 4);
        hold(Input.Keys.DOWN, 1);
        host.key(Input.Keys.SHIFT_LEFT, false);

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is captured for the frame in which SPACE prints the square, and restored
        // in finally even if that frame throws.
        System.setOut(new PrintStream(printed, true));
        try {
            hold(Input.Keys.SPACE, 1);
        } finally {
            System.setOut(out);
        }
        // Printed as x,y,width,height; trim drops the line end.
        assertEquals("378,202,54,49", printed.toString().trim());
    }

    /** Waits until the menu's buttons have faded in. */
    private Buttons menuButtons() {
        Buttons buttons = find(GameScreen.stage.getRoot(), Buttons.class);
        host.waitUntil("the menu buttons", 8, () -> buttons.isVisible() && buttons.getColor().a == 1);
        return buttons;
    }

    private void tapCentre(Actor actor) {
        // The actor's centre in stage coordinates, as tap expects.
        Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        tap(centre.x, centre.y);
    }

    /** Holds a key down for the given frames. */
    private void hold(int keyCode, int frames) {
        // The key stays down across the frames, so each frame applies its action once, and it is
        // released afterwards.
        host.key(keyCode, true);
        for (int i = 0; i < frames; i++) {
            host.frame();
        }
        host.key(keyCode, false);
    }
}
