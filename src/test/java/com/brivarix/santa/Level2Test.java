/*
 * Plays level 2 from a save with level 1 finished. It collects items across the table, gifts, two
 * coded boxes, rails, puzzle, fir tree, fireplace and chest before reaching the door. The end
 * checks that 2 is saved, that GameMain.level follows it, and that card 3 opens while card 4 stays
 * locked.
 */
package com.brivarix.santa;

import com.brivarix.santa.basic.Inventory;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class Level2Test extends GameTest {
    {
        // Set in an instance initializer so the value is in place before GameTest's @Before launch
        // writes it.
        savedLevel = 1;
    }

    /** Taps a wheel of room2's chest lock (0 to 3) the given times. */
    private void turnChest(int wheel, int times) {
        for (int i = 0; i < times; i++) {
            // Unlike the Panel's wheels, these step down 10 units each: wheel 0 at 250,340, wheel
            // 3 at 550,370.
            tap(250 + 100 * wheel, 340 + 10 * wheel);
        }
    }

    @Test
    public void playsToTheDoorThenBackToTheMenuWithLevel3Open() {
        // One swipe brings card 2 into focus.
        startLevel(1);

        // Table: +scotch, +knife.
        go(300, 70);
        pickUp(96, 383);
        pickUp(627, 129);
        back();

        // Gifts: the knife opens both, +puzzle_3, +pencils.
        go(485, 55);
        use("knife", 240, 165);
        pickUp(240, 165);
        use("knife", 534, 88);
        pickUp(534, 88);
        back();

        // Box: code 8 9 0 1, +puzzle_2, +sock.
        go(135, 25);
        tap(400, 200);
        code(8, 9, 0, 1);
        pickUp(400, 200);
        pickUp(400, 200);
        back();

        // Box2: code 7 7 4 8, +rails, +puzzle_4.
        go(650, 224);
        tap(560, 300);
        code(7, 7, 4, 8);
        pickUp(560, 320);
        pickUp(560, 320);
        back();

        // Rails -> Rails2: scotch and rails in place, the button, +puzzle_1, +garlands.
        go(400, 15);
        go(150, 250);
        use("scotch", 484, 124);
        use("rails", 250, 150);
        tap(700, 140);
        pickUp(600, 360);
        pickUp(600, 360);
        back();
        back();

        // Table -> Puzzle: the four pieces in order, +battery.
        go(300, 70);
        go(90, 240);
        // All four pieces go to the same spot, in the order 2, 4, 3, 1.
        use("puzzle_2", 378, 246);
        use("puzzle_4", 378, 246);
        use("puzzle_3", 378, 246);
        use("puzzle_1", 378, 246);
        pickUp(390, 150);
        back();
        back();

        // Firtree: the garlands, then Firtree2: the battery.
        go(495, 175);
        use("garlands", 550, 250);
        go(330, 70);
        use("battery", 294, 236);
        back();
        back();

        // Fireplace: the sock is used up, then the jars swap into place.
        go(600, 110);
        assertTrue(Inventory.Slots.containSlot("sock"));
        use("sock", 394, 278);
        assertFalse(Inventory.Slots.containSlot("sock"));
        assertEquals("", Inventory.getSelectedItemName());
        // The taps alternate between the jar at x 394 and another one, three swaps in all.
        tap(394, 300);
        tap(212, 300);
        tap(394, 300);
        tap(490, 300);
        tap(394, 300);
        tap(591, 290);
        back();

        // Chest: its lock (Panel3) shows at once; code 7 3 4 3, +gun, +key2.
        go(700, 35);
        // Turned at once to 7 3 4 3 with no tap to open the lock first, since Panel3 shows on
        // entry.
        turnChest(0, 7);
        turnChest(1, 3);
        turnChest(2, 4);
        turnChest(3, 3);
        pickUp(380, 250);
        pickUp(380, 250);
        back();

        // Door: key2 lets the zombie in, the gun kills it, a tap with nothing selected leaves.
        go(757, 200);
        use("key2", 420, 160);
        assertFalse(Inventory.Slots.containSlot("key2"));
        use("gun", 450, 200);
        assertEquals("", Inventory.getSelectedItemName());
        tap(450, 200);

        waitForMenuWithLevelSelect();
        assertEquals(2, GameMain.getPreferences().getInteger("level"));
        // GameMain.level follows the saved value here: both read 2.
        assertEquals(2, GameMain.level);
        assertFalse(locked(3));
        assertTrue(locked(4));
    }
}
