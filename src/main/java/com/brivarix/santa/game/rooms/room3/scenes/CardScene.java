/*
 * Shows a card image that is collected with one click: the listener applies unVisible() to the
 * image, adds card to the inventory and hides its own touch area, so the pickup happens at most
 * once through this area. Textures queued in loadResources must be loaded before the constructor
 * fetches them.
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

public class CardScene extends Scene {
    private Image card;

    public CardScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/24.jpg", Texture.class));
        card = new Image(GameMain.getGame().getManager().get("data/rooms/room3/23.png", Texture.class));
        addActor(backGround);
        addActor(card);
        // Added after the card so the touch actor lies on top and receives clicks over it.
        addActor(new CardScene.FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/24.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/23.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(353, 71, 193, 139);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    card.addAction(unVisible());
                    Inventory.addItemToInventory("card", getGroup());
                    // Hiding the area stops later clicks from adding the card again.
                    touchArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
