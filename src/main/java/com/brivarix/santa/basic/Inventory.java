/*
 * Keeps the player's held items as a row of tappable images inside one Group. The static fields
 * hold that Group, the list of slot images and the current selection. addItemToInventory and
 * Slots.addSlot append to the row, clearInventorySlot takes one item out, and a tap on a slot
 * makes it the selection. checkInventoryVisible hides the row and passes the same flag to the
 * camera while a pick-up window is showing. The static methods read the inventory field, so an
 * Inventory must be built before any of them is called.
 */
package com.brivarix.santa.basic;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.game.GameScreen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Scaling;

import java.util.ArrayList;

/**
 * Strip of held items under the scenes (stage y -55..0). A tap on an item selects it and tints
 * it. All state is static and reset by every new Inventory, one of which is built per game.
 */
public class Inventory extends Group {

    /**
     * Slot i sits at x = 5 + 72 * i and y = -53. A step of 72 over a width of 70 leaves a 2-unit
     * gap, so the third slot (i = 2) starts at x 149, and each slot's top reaches y -3.
     */
    private static final float SLOT_WIDTH = 70;
    private static final float SLOT_HEIGHT = 50;
    private static final float SLOT_STEP = 72;
    private static final float SLOT_X = 5;
    private static final float SLOT_Y = -53;
    /**
     * Colour given to the selected slot; select puts the previous selection back to white.
     */
    private static final Color SELECTED_TINT = new Color(1f, 0.75f, 0.3f, 1f);

    /**
     * The latest pick-up window; BackListener hides it.
     */
    public static PickUpItemWindow pickUpItemWindow;

    /**
     * The Group that slots are added to and whose visibility is set. It is null until the first
     * Inventory is built, so addSlot or checkInventoryVisible called before then throws a
     * NullPointerException.
     */
    private static Inventory inventory;
    // each slot image is named after its item, in strip order
    private static ArrayList<Image> slots = new ArrayList<Image>();
    /**
     * Either one of the images in slots or null.
     */
    private static Image selected;

    public Inventory() {
        PickUpItemWindow.loadTexture();
        inventory = this;
        // A new list drops the previous game's slot images, which belong to the old Group.
        slots = new ArrayList<Image>();
        selected = null;
        pickUpItemWindow = null;
    }

    /**
     * Shows the item in a new pick-up window on the scene, replacing the previous window, and
     * puts it in the strip. data/rooms/items/<name>.png must be loaded.
     */
    public static void addItemToInventory(String name, Group scene) {
        Texture texture = GameMain.getGame().getManager().get("data/rooms/items/" + name + ".png", Texture.class);
        // Only one pick-up window is kept: the old one is taken off its parent before the field
        // points at the new one.
        if (pickUpItemWindow != null) {
            pickUpItemWindow.remove();
        }
        pickUpItemWindow = new PickUpItemWindow(texture);
        // Added after the window's own listener, which has hidden the window by the time this
        // runs. The tap does not reach the scene below, so the strip is brought back here.
        pickUpItemWindow.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                checkInventoryVisible();
                super.clicked(event, x, y);
            }
        });
        // The window goes on the scene before the visibility check, so the check sees it and hides
        // the strip while the window is showing.
        scene.addActor(pickUpItemWindow);
        Slots.addSlot(name, texture);
        checkInventoryVisible();
    }

    /**
     * Returns "" when nothing is selected.
     */
    public static String getSelectedItemName() {
        // The name is the item name that addSlot gave the image.
        return selected == null ? "" : selected.getName();
    }

    /**
     * Removes one item of that name and closes the gap. A name not held changes nothing.
     */
    public static void clearInventorySlot(String name) {
        // Only the first image with a matching name is removed. The method returns straight after
        // the list changes, so the for-each iterator never advances past the removal.
        for (Image slot : slots) {
            if (slot.getName().equals(name)) {
                // The selection is cleared first, so getSelectedItemName no longer returns the
                // removed item.
                if (slot == selected) {
                    selected = null;
                }
                slots.remove(slot);
                slot.remove();
                // The remaining slots are laid out again by their new index. For example, removing
                // slot 0 of three moves the other two to x 5 and x 77.
                layoutSlots();
                return;
            }
        }
    }

    /**
     * The strip shows, with the view raised, unless a pick-up window is showing over the scene.
     */
    public static void checkInventoryVisible() {
        // With no window, or with a hidden window, show is true. A visible window makes it false.
        boolean show = pickUpItemWindow == null || !pickUpItemWindow.isVisible();
        inventory.setVisible(show);
        GameScreen.setCameraPosition(show);
    }

    private static void select(Image slot) {
        // Tapping the slot that is already selected sets it to white and then tints it again, and
        // the sound plays again.
        if (selected != null) {
            selected.setColor(Color.WHITE);
        }
        selected = slot;
        selected.setColor(SELECTED_TINT);
        GameMain.getGame().getSoundManager().playPutItemToMainSlot();
    }

    /**
     * Position depends only on list order, so a slot's place follows its index after every add or
     * remove.
     */
    private static void layoutSlots() {
        for (int i = 0; i < slots.size(); i++) {
            slots.get(i).setPosition(SLOT_X + i * SLOT_STEP, SLOT_Y);
        }
    }

    /**
     * Static helpers that work on the same shared row and need no pick-up window.
     */
    public static class Slots {

        /**
         * Puts the item at the end of the strip, with no window and no sound.
         */
        public static void addSlot(String name, Texture texture) {
            // The variable is final so the click listener can capture it and pass it to select.
            final Image slot = new Image(texture);
            slot.setName(name);
            // Scaling.fit keeps the texture's aspect ratio inside the 70 by 50 box.
            slot.setScaling(Scaling.fit);
            slot.setSize(SLOT_WIDTH, SLOT_HEIGHT);
            slot.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    select(slot);
                    super.clicked(event, x, y);
                }
            });
            // Duplicate names are appended as separate slots.
            slots.add(slot);
            inventory.addActor(slot);
            layoutSlots();
        }

        public static boolean containSlot(String name) {
            for (Image slot : slots) {
                if (slot.getName().equals(name)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Writes the held names, separated by spaces, to the "inventory" preference.
         */
        public static void saveSlots() {
            // flush writes the preference out at once instead of leaving it pending.
            GameMain.getPreferences().putString("inventory", names()).flush();
        }

        public static void printSlots() {
            System.out.println("inventory: " + names() + " | selected: " + getSelectedItemName());
        }

        /**
         * The names are joined with single spaces and trim drops the trailing one. An empty row
         * gives an empty string.
         */
        private static String names() {
            StringBuilder names = new StringBuilder();
            for (Image slot : slots) {
                names.append(slot.getName()).append(" ");
            }
            return names.toString().trim();
        }
    }
}
