/*
 * Shows a background with a key image and puts a 127 by 127 click area at (471, 27) above them.
 * Both textures are queued in loadResources and read back in the constructor, so loading must
 * finish first. A single click gives the player "key1" and then turns the area off.
 */
package com.brivarix.santa.game.rooms.room1.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ZombieScene extends Scene {

    private Image key;

    public ZombieScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/53.jpg", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room1/52.png", Texture.class));

        addActor(backGround);
        addActor(key);
        // The layer is added last, which puts the click area above both images.
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/53.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/52.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(471, 27, 127, 127);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Fires on any click in the area, with no check on the selected inventory
                    // item.
                    key.addAction(ZombieScene.this.unVisible());
                    Inventory.addItemToInventory("key1", ZombieScene.this.getGroup());
                    // Hidden actors are skipped in hit-testing, so "key1" can be added only once.
                    touchArea.setVisible(false);

                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
