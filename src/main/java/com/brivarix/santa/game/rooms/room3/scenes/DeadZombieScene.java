/*
 * Offers a single pickup: clicking the small area over the key image applies unVisible() to it,
 * adds key4 to the inventory and hides the area so it cannot fire again. key4 is the item
 * DoorScene checks for before opening its door. Both textures must be loaded through loadResources
 * before the constructor's asset manager lookups.
 */
package com.brivarix.santa.game.rooms.room3.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class DeadZombieScene extends Scene {
    private Image key;

    public DeadZombieScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/_2.jpg", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room3/_22.png", Texture.class));
        addActor(backGround);
        addActor(key);
        // Added after the key image so its touch area is hit-tested first.
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/_2.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/_22.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // A 119 by 99 area at 376, 196, covering the key rather than the whole scene.
            touchArea.setBounds(376, 196, 119, 99);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    key.addAction(unVisible());
                    Inventory.addItemToInventory("key4", getGroup());
                    touchArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
