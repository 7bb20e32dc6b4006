/*
 * Follows the rope of level 1 through the item life cycle. It comes from the chest's code panel
 * and shows in the pick-up window while the strip hides. It is then selected in the strip and
 * removed, with the selection cleared, once used on the sleigh.
 */
package com.brivarix.santa;

import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.game.GameScreen;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InventoryTest extends GameTest {

    @Test
    public void anItemIsPickedUpSelectedAndUsedUp() {
        startLevel(0);
        tap(478, 136);
        host.pass(0.6f);
        tap(430, 200);
        code(7, 4, 1, 7);

        // With nothing selected, the selected name is the empty string, not null.
        assertEquals("", Inventory.getSelectedItemName());
        tap(355, 120);
        // The item joins the slots as soon as it is tapped, while its window is still up.
        assertTrue(Inventory.pickUpItemWindow.isVisible());
        assertFalse(GameScreen.getInventory().isVisible());
        assertTrue(Inventory.Slots.containSlot("rope"));
        tap(400, 200);
        assertFalse(Inventory.pickUpItemWindow.isVisible());
        assertTrue(GameScreen.getInventory().isVisible());

        back();
        // The sleigh close-up, where the rope is used at 280,220.
        tap(120, 130);
        host.pass(0.6f);
        select("rope");
        assertEquals("rope", Inventory.getSelectedItemName());
        tap(280, 220);
        assertFalse(Inventory.Slots.containSlot("rope"));
        assertEquals("", Inventory.getSelectedItemName());
    }
}
