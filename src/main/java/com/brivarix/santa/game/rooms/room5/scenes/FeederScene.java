/*
 * Shows the feeder close-up. One click on the bread's area hides the bread image, puts bread in
 * the inventory and hides the touch area, so the pickup happens only once.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class FeederScene extends Scene {

    private Image bread;

    public FeederScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/17.jpg", Texture.class));
        bread = new Image(GameMain.getGame().getManager().get("data/rooms/room5/16.png", Texture.class));

        // The bread draws over the background, and the touch layer added last sits above both.
        addActor(backGround);
        addActor(bread);

        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        // Queues the two textures that the constructor fetches with get().
        GameMain.getGame().getManager().load("data/rooms/room5/17.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/16.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // This 165 by 165 area at 281, 89 needs no selected item, so any click there takes the
            // bread.
            touchArea.setBounds(281, 89, 165, 165);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    bread.addAction(unVisible());
                    Inventory.addItemToInventory("bread", getGroup());
                    // An invisible actor receives no hits in scene2d, so a second bread can't be
                    // added.
                    touchArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
