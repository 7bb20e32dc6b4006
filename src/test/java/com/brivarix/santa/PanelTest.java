package com.brivarix.santa;

import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Panel;
import com.brivarix.santa.game.GameScreen;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PanelTest extends GameTest {

    /** Taps a wheel of the open Panel (0 to 3) the given times. */
    static void turn(GameTest test, int wheel, int times) {
        for (int i = 0; i < times; i++) {
            test.tap(250 + 100 * wheel, 210);
        }
    }

    @Test
    public void onlyTheRightCodeOpensTheChest() {
        startLevel(0);
        tap(478, 136);
        host.pass(0.6f);
        tap(430, 200);
        Panel panel = find(GameScreen.allRooms, Panel.class);
        assertTrue(panel.isVisible());

        // A wheel goes round from 9 to 0.
        turn(this, 3, 10);
        assertTrue(panel.fourthLineSymbol0.isVisible());
        assertFalse(panel.fourthLineSymbol9.isVisible());

        turn(this, 0, 7);
        turn(this, 1, 4);
        turn(this, 2, 1);
        turn(this, 3, 6);
        assertTrue(panel.isVisible());
        tap(355, 120);
        assertFalse(Inventory.Slots.containSlot("rope"));

        turn(this, 3, 1);
        assertFalse(panel.isVisible());
        host.pass(0.6f);
        tap(355, 120);
        assertTrue(Inventory.Slots.containSlot("rope"));
    }
}
