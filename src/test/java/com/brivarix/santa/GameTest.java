/*
 * Base for the Robolectric game tests: each test gets a fresh AndroidLauncher inside a Host, and a
 * saved level can be written to the "santa" preferences first. Helpers turn stage coordinates into
 * the host's touches, drive the menu into a level, walk between scenes, work code wheels and the
 * item strip, and find actors by type. Every helper reads GameScreen's static stage and rooms, so
 * they work only after launch has started the game. Most steps rely on host.pass or host.waitUntil
 * to let animations end before the next tap.
 */
package com.brivarix.santa;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.math.Vector2;
import com.brivarix.santa.adfree.android.AndroidLauncher;
import com.brivarix.santa.game.GameScreen;
import com.brivarix.santa.game.menu.Buttons;
import com.brivarix.santa.game.menu.levelSelect.LevelSelect;
import com.brivarix.santa.game.rooms.AllRooms;
import com.brivarix.santa.stub.Host;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts AndroidLauncher in its host for each test, with the saved progress a test sets; taps go
 * in stage units.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    /**
     * Created anew in launch for every test; it runs the activity and feeds it frames, touches and
     * keys.
     */
    protected Host<AndroidLauncher> host;
    /** The preference "level" the game finds when it starts; 0 leaves it unset. */
    protected int savedLevel;

    @Before
    public void launch() {
        // Committed before the launcher exists, so the game finds the level when it first reads
        // its preferences; subclasses set savedLevel in an instance initializer, which runs before
        // this @Before method.
        if (savedLevel > 0) {
            RuntimeEnvironment.getApplication().getSharedPreferences("santa", 0).edit()
                    .putInt("level", savedLevel).commit();
        }
        host = new Host<>(AndroidLauncher.class);
    }

    /** A tap at a point of the stage, wherever the game's camera stands. */
    protected void tap(float x, float y) {
        // Camera y plus half the host height is the stage y of the view's top edge, and
        // subtracting the tapped y gives the distance down from the top, which is what host.touch
        // gets; with the camera at 240 and a height of 480, stage y 100 becomes 380.
        host.touch(x, GameScreen.stage.getCamera().position.y + Host.HEIGHT / 2f - y);
    }

    /** A swipe across the stage from one point to another. */
    protected void swipe(float x1, float y1, float x2, float y2) {
        // The same top-edge conversion as tap, computed once for both ends of the drag.
        float top = GameScreen.stage.getCamera().position.y + Host.HEIGHT / 2f;
        host.drag(x1, top - y1, x2, top - y2);
    }

    /** The level select of the menu on stage. */
    protected LevelSelect levelSelect() {
        return find(GameScreen.stage.getRoot(), LevelSelect.class);
    }

    /** Whether the level select shows the lock on a level's card (2 to 5, as the cards count). */
    protected boolean locked(int card) {
        // The row holds the five cards, then the locks of levels 2 to 5.
        return ((Group) levelSelect().getChild(1)).getChild(card + 3).isVisible();
    }

    /** From the menu: Play, then a wait until the level select has faded in. */
    protected void openLevelSelect() {
        Buttons buttons = find(GameScreen.stage.getRoot(), Buttons.class);
        // Full alpha means the fade-in has ended, so the tap at 397,232 reaches Play only after
        // that.
        host.waitUntil("the Play button", 8, () -> buttons.isVisible() && buttons.getColor().a == 1);
        tap(397, 232);
        host.waitUntil("the level select", 3, () -> levelSelect().getColor().a == 1);
    }

    /**
     * Starts a level (GameMain.level's number) from the menu, through the level select unless it is
     * open already, and waits until its room can be played.
     */
    protected void startLevel(int level) {
        // After a level ends the menu comes back with the level select already open, and then the
        // Play step is skipped.
        if (!levelSelect().isVisible()) {
            openLevelSelect();
        }
        // Each swipe left moves on one card and gets 1.2 s to settle; level 2 needs two swipes to
        // centre card 3, whose middle is then tapped.
        for (int card = 0; card < level; card++) {
            swipe(700, 100, 300, 100);
            host.pass(1.2f);
        }
        // The old rooms object lets the wait tell a new level from the one already on stage; the
        // wait also needs the new rooms on the stage and the progress bar hidden, for up to 10 s.
        AllRooms before = GameScreen.allRooms;
        tap(400, 280);
        host.waitUntil("the room", 10, () -> GameScreen.allRooms != before && GameScreen.allRooms.getStage() != null
                && !GameScreen.progressBar.isVisible());
    }

    /** Waits for the menu to come back with the level select open. */
    protected void waitForMenuWithLevelSelect() {
        // levelSelect() returns null while no LevelSelect is on the stage, so null is checked
        // before visibility and alpha.
        host.waitUntil("the menu's level select", 10, () -> levelSelect() != null && levelSelect().isVisible()
                && levelSelect().getColor().a == 1);
    }

    /** A tap that moves to another scene, then the time the move takes. */
    protected void go(float x, float y) {
        tap(x, y);
        host.pass(0.6f);
    }

    /** A tap on an item to pick up, then a tap that closes its window. */
    protected void pickUp(float x, float y) {
        tap(x, y);
        tap(400, 200);
    }

    /** Taps a wheel of the open Panel (0 to 3) the given times. */
    protected void turn(int wheel, int times) {
        for (int i = 0; i < times; i++) {
            // Wheels sit 100 units apart from x 250, all at y 210: wheel 3 is tapped at 550,210.
            tap(250 + 100 * wheel, 210);
        }
    }

    /** Turns the open Panel's wheels from 0 to the code, then lets it close. */
    protected void code(int... digits) {
        // Each digit is a tap count, so the wheels are assumed to start at 0; digits needs at
        // least four values, and any after the fourth are ignored.
        for (int wheel = 0; wheel < 4; wheel++) {
            turn(wheel, digits[wheel]);
        }
        // Gives the Panel time to close after the last wheel is right.
        host.pass(0.6f);
    }

    /** Selects a held item with a tap on it in the strip. */
    protected void select(String item) {
        Actor slot = GameScreen.getInventory().findActor(item);
        // findActor looks the item up by actor name; if it is not held the result is null and this
        // line throws. The slot's own centre is turned into stage coordinates for tap.
        Vector2 centre = slot.localToStageCoordinates(new Vector2(slot.getWidth() / 2, slot.getHeight() / 2));
        tap(centre.x, centre.y);
    }

    /** Selects a held item, then taps where it is used. */
    protected void use(String item, float x, float y) {
        select(item);
        tap(x, y);
    }

    /** A tap on the Back button, then the time a move between scenes takes. */
    protected void back() {
        tap(760, 40);
        host.pass(0.6f);
    }

    /** The first actor of that type below the group, depth first, or null. */
    protected static <T> T find(Group group, Class<T> type) {
        // Each child is tested before its own children, so a match higher in a branch wins over a
        // deeper one, and earlier siblings' branches are searched first.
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
