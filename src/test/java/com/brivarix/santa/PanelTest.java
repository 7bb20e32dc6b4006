/*
 * Checks that the chest panel accepts only one code: the test opens the panel, sets its four
 * wheels to a wrong code and finds no rope, then completes the code and finds the rope.
 */
package com.brivarix.santa;

import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Panel;
import com.brivarix.santa.game.GameScreen;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PanelTest extends GameTest {

    @Test
    public void onlyTheRightCodeOpensTheChest() {
        startLevel(0);
        tap(478, 136);
        host.pass(0.6f);
        tap(430, 200);
        Panel panel = find(GameScreen.allRooms, Panel.class);
        assertTrue(panel.isVisible());

        // A wheel goes round from 9 to 0.
        turn(3, 10);
        assertTrue(panel.fourthLineSymbol0.isVisible());
        assertFalse(panel.fourthLineSymbol9.isVisible());

        turn(0, 7);
        turn(1, 4);
        turn(2, 1);
        turn(3, 6);
        assertTrue(panel.isVisible());
        // With a wrong code the panel stays shown, so this tap must not add the rope to the
        // inventory slots.
        tap(355, 120);
        assertFalse(Inventory.Slots.containSlot("rope"));

        // One more step on the fourth wheel completes the code, and the panel hides itself; after
        // 0.6 s of frames the same tap must then give the rope.
        turn(3, 1);
        assertFalse(panel.isVisible());
        host.pass(0.6f);
        tap(355, 120);
        assertTrue(Inventory.Slots.containSlot("rope"));
    }
}
