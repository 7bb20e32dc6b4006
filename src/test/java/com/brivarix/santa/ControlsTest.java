/*
 * Checks two controls in level 1: Back leaving a close-up for the main scene, and the pause button
 * sliding the pause panel open and shut. It also checks that saving writes held items to
 * preferences so that a new start restores them.
 */
package com.brivarix.santa;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.PauseMenu;
import com.brivarix.santa.game.GameScreen;
import com.brivarix.santa.game.rooms.room1.Room1;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ControlsTest extends GameTest {

    @Test
    public void backLeavesACloseUpAndThePauseButtonTogglesThePanel() {
        startLevel(0);
        // Opens the chest close-up; the 0.6 s pass covers the scene change, after which the main
        // scene is hidden.
        tap(478, 136);
        host.pass(0.6f);
        assertFalse(Room1.getMainScene().isVisible());
        back();
        assertTrue(Room1.getMainScene().isVisible());

        // The panel hangs above the scene and slides down to 206 when opened.
        Group panel = (Group) find(GameScreen.stage.getRoot(), PauseMenu.class).getChildren().get(1);
        // The pause button; after half a second the panel has slid down to 206, and a tap at
        // 400,190 sends it back up to 425.
        tap(400, 405);
        host.pass(0.5f);
        assertEquals(206, panel.getY(), 0);
        tap(400, 190);
        host.pass(0.5f);
        assertEquals(425, panel.getY(), 0);
    }

    @Test
    public void saveKeepsTheHeldItemsForTheNextStart() {
        startLevel(0);
        // The snowman close-up holds bucket1; the tap at 400,200 closes its pick-up window.
        tap(218, 160);
        host.pass(0.6f);
        tap(440, 320);
        tap(400, 200);
        assertTrue(Inventory.Slots.containSlot("bucket1"));

        // Opens the pause panel, then taps its save entry, which leaves for the menu.
        tap(400, 405);
        host.pass(0.5f);
        tap(390, 350);
        waitForMenuWithLevelSelect();
        // Held items are stored as a string under "inventory"; with one item it is just that name.
        assertEquals("bucket1", GameMain.getPreferences().getString("inventory"));

        // The level select is still open here, so startLevel goes straight to the card, and the
        // restored strip must hold bucket1 again.
        startLevel(0);
        assertTrue(Inventory.Slots.containSlot("bucket1"));
    }
}
