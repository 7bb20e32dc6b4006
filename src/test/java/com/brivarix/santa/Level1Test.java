/*
 * Plays level 1 from a fresh start through every scene, in the order the puzzles depend on each
 * other, each item leading to the next, up to the door that ends it. The end checks that finishing
 * saves level 1, returns to the level select, and unlocks card 2 while card 3 stays locked.
 */
package com.brivarix.santa;


import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class Level1Test extends GameTest {
    @Test
    public void playsToTheDoorThenBackToTheLevelSelectWithLevel2Open() {
        startLevel(0);

        // Chest: code 7 4 1 7, +rope.
        go(478, 136);
        tap(430, 200);
        // The chest's Panel opens at 430,200; code turns its four wheels and lets it close.
        code(7, 4, 1, 7);
        pickUp(355, 120);
        back();

        // Sleigh: the rope pulls it off the snow, +snow.
        go(120, 130);
        use("rope", 280, 220);
        // A further tap at the same place, now with no item selected.
        tap(280, 220);
        pickUp(300, 160);
        back();

        // Swing: +brick; Stump: +axe; Tree: the snow knocks the shovel down; Swing: +shovel.
        go(577, 125);
        pickUp(330, 270);
        go(500, 250);
        pickUp(400, 250);
        back();
        go(230, 360);
        use("snow", 400, 300);
        // Time for the snow to knock the shovel down before leaving the tree.
        host.pass(1.5f);
        back();
        pickUp(400, 100);
        back();

        // Snow: dig with the shovel, break the wall with the brick, +tap.
        go(150, 50);
        use("shovel", 400, 200);
        use("brick", 400, 150);
        pickUp(450, 130);
        back();

        // Snowman: +bucket1.
        go(218, 180);
        pickUp(440, 320);
        back();

        // Water: fit the tap, set the bucket, fill it, +bucket2.
        go(394, 136);
        use("tap", 530, 80);
        use("bucket1", 400, 200);
        tap(400, 200);
        pickUp(400, 200);
        back();

        // Snowman: the water melts it, +lighter.
        go(218, 180);
        use("bucket2", 420, 170);
        host.pass(2f);
        pickUp(420, 136);
        back();

        // Post: open it, light the candle, +candle.
        go(280, 80);
        tap(400, 200);
        use("lighter", 430, 250);
        pickUp(430, 250);
        back();

        // Basement -> Basement2: the candle wakes the zombie, the axe kills it -> Zombie: +key1.
        go(720, 160);
        tap(480, 200);
        go(480, 200);
        use("candle", 400, 200);
        use("axe", 400, 200);
        // Lets the zombie's death play out before its scene can be entered.
        host.pass(3.1f);
        go(420, 80);
        pickUp(530, 90);
        back();
        // Three backs climb from the zombie scene through both basement scenes to the main one.
        back();
        back();

        // Door: key1 opens it; walking through saves level 1 and returns to the menu.
        go(300, 230);
        use("key1", 350, 200);
        tap(350, 200);
        waitForMenuWithLevelSelect();

        // The saved level counts finished levels, so completing the first stores 1.
        assertEquals(1, GameMain.getPreferences().getInteger("level"));
        assertFalse(locked(2));
        assertTrue(locked(3));
    }
}
