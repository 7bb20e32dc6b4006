/*
 * Builds a scene where selecting key3 and clicking a hotspot reveals two hidden layers, after
 * which the player can pick up the fly item. Textures are queued by loadResources and fetched from
 * the game's asset manager in the constructor, so they must be loaded before the scene is built.
 * The inner FinLayer owns one touch actor whose x position doubles as the puzzle state: 176 before
 * the key is used, 231 after, and hidden once the fly is taken.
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

public class BankScene extends Scene {
    private Image empty;
    private Image fly;

    public BankScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/3.jpg", Texture.class));
        empty = new Image(GameMain.getGame().getManager().get("data/rooms/room3/5.png", Texture.class));
        fly = new Image(GameMain.getGame().getManager().get("data/rooms/room3/4.png", Texture.class));
        // Both overlays start with the vis0() action and are switched later by the click listener
        // below.
        empty.addAction(vis0());
        fly.addAction(vis0());
        addActor(backGround);
        addActor(empty);
        addActor(fly);
        // Added last so its touch area sits above the images and receives hits first.
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/5.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(176, 21, 299, 312);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("key3")) {
                        Inventory.clearInventorySlot("key3");
                        empty.addAction(visible());
                        fly.addAction(visible());
                        // Moving the area to x 231 shrinks it onto the revealed spot and marks the
                        // key as used, which the next branch tests for.
                        touchArea.setBounds(231, 144, 178, 158);
                    } else if (touchArea.getX() == 231) {
                        Inventory.addItemToInventory("fly", getGroup());
                        fly.addAction(unVisible());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
