/*
 * Plays level 3 from a save with two levels finished: a memory card game, two coded lockers, a
 * chain of items from cat to lamp to hammer, the bank, and a zombie behind a code. Unlike the
 * levels before it, the door leads straight into level 4. The end therefore waits for a new
 * AllRooms holding Room4 instead of the menu.
 */
package com.brivarix.santa;

import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.game.GameScreen;
import com.brivarix.santa.game.rooms.AllRooms;
import com.brivarix.santa.game.rooms.room4.Room4;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class Level3Test extends GameTest {
    {
        // Two levels finished, so card 3 is open.
        savedLevel = 2;
    }

    @Test
    public void levelThreeLeadsStraightIntoLevelFour() {
        // startLevel(2) swipes twice to reach card 3.
        startLevel(2);

        // Card; then the memory cards on the test tube's table.
        go(530, 180);
        pickUp(450, 140);
        back();
        go(250, 150);
        go(350, 60);
        use("card", 210, 235);
        // Twelve card positions, taken in order as six pairs; the 0.2 s after each tap lets a card
        // turn before the next one.
        float[][] pairs = {{159, 289}, {235, 98}, {268, 289}, {485, 95}, {368, 289}, {361, 198},
                {469, 287}, {116, 98}, {142, 202}, {358, 98}, {254, 202}, {480, 198}};
        for (float[] card : pairs) {
            tap(card[0], card[1]);
            host.pass(0.2f);
        }
        back();
        back();

        // Locker 3 4 8 8: binoculars and stick; the binoculars at the table's window.
        go(460, 110);
        tap(400, 200);
        code(3, 4, 8, 8);
        pickUp(363, 300);
        pickUp(415, 120);
        back();
        go(250, 150);
        use("binoculars", 250, 300);
        back();

        // Box 3 7 5 8: corkscrew and threads; the corkscrew uncorks the test tube.
        go(268, 260);
        tap(400, 200);
        code(3, 7, 5, 8);
        pickUp(400, 200);
        pickUp(400, 200);
        back();
        go(250, 150);
        go(350, 60);
        use("corkscrew", 700, 330);
        back();
        back();

        // Threads to the cat for the towel, the towel for the lamp, the lamp at the door.
        go(670, 160);
        use("threads", 400, 200);
        tap(400, 200);
        back();
        go(280, 340);
        use("towel", 450, 140);
        tap(400, 200);
        back();
        go(750, 180);
        use("lamp", 76, 300);
        pickUp(654, 104);
        back();

        // The hammer breaks the fridge's ice; the tweezers take key3 from the tube.
        go(85, 150);
        tap(500, 150);
        use("hummer", 500, 150);
        pickUp(530, 145);
        back();
        go(250, 150);
        go(350, 60);
        use("tweezers", 680, 270);
        tap(400, 200);
        back();

        // key3 opens the bank: the fly breaks the window; the stick takes the antenna; the ice.
        go(488, 180);
        use("key3", 320, 223);
        pickUp(320, 223);
        back();
        // Used from the scene Back returns to, not inside a close-up.
        use("fly", 450, 300);
        use("stick", 500, 275);
        tap(400, 200);
        pickUp(525, 380);
        back();
        go(600, 190);
        use("antenna", 500, 200);
        back();

        // Code 4 7 0 2 lets the zombie out; the ice kills it; key4 lies behind.
        go(375, 250);
        tap(440, 170);
        code(4, 7, 0, 2);
        use("ice", 400, 200);
        // Lets the zombie's death finish before entering the scene behind it.
        host.pass(3.2f);
        go(340, 80);
        pickUp(435, 245);
        assertTrue(Inventory.Slots.containSlot("key4"));
        back();
        back();

        // key4 opens the door; through it level 4 starts.
        go(750, 180);
        use("key4", 300, 190);
        // Kept to tell level 4's rooms from the current ones.
        AllRooms before = GameScreen.allRooms;
        tap(300, 190);
        // The save happens as the door is used, before the next level has loaded.
        assertEquals(3, GameMain.getPreferences().getInteger("level"));
        host.waitUntil("level 4's room", 10, () -> GameScreen.allRooms != before
                && GameScreen.allRooms.getStage() != null && !GameScreen.progressBar.isVisible());
        // GameMain.level is one less than the card number: 3 here is level 4, whose rooms include
        // Room4.
        assertEquals(3, GameMain.level);
        assertNotNull(find(GameScreen.stage.getRoot(), Room4.class));
    }
}
