/*
 * Gives the lamp in exchange for the towel: a click on the lamp area with towel selected clears
 * the towel slot, applies unVisible() to the lamp image, adds lamp to the inventory, hides the
 * area and plays the ice_drill sound. Any other selection does nothing beyond the base listener
 * call. The lamp it yields is the item DoorScene's lamp hotspot checks for.
 */
package com.brivarix.santa.game.rooms.room3.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class LampScene extends Scene {
    private Image lamp;

    public LampScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/28.jpg", Texture.class));
        lamp = new Image(GameMain.getGame().getManager().get("data/rooms/room3/27.png", Texture.class));
        addActor(backGround);
        addActor(lamp);
        // Added last so the touch area is on top of the lamp image.
        addActor(new LampScene.FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/28.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/27.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // Uses the same 193 by 139 rectangle at 353, 71 as CardScene's pickup area.
            touchArea.setBounds(353, 71, 193, 139);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("towel")) {
                        Inventory.clearInventorySlot("towel");
                        lamp.addAction(unVisible());
                        Inventory.addItemToInventory("lamp", getGroup());
                        // Hiding the area stops the exchange from running again.
                        touchArea.setVisible(false);
                        SoundManager.play("ice_drill");
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
