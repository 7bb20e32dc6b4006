/*
 * Builds a view with a background and a piece of metal on it, plus a top layer holding one
 * clickable region over that piece. Clicking the region runs the hiding action on the metal image,
 * adds "metal" to the inventory and hides the region, so the pickup happens once. The constructor
 * takes its textures from the game's asset manager, so loadResources must have queued them and
 * they must be loaded before the scene is built.
 */
package com.brivarix.santa.game.rooms.room4.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TableScene extends Scene {

    private Image metal;

    public TableScene() {
        super();

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/69.jpg", Texture.class));

        metal = new Image(GameMain.getGame().getManager().get("data/rooms/room4/68.png", Texture.class));

        addActor(backGround);
        addActor(metal);

        // The overlay is added last so it sits above both images in drawing and hit order and
        // receives the clicks.
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {

        GameMain.getGame().getManager().load("data/rooms/room4/69.jpg", Texture.class);

        GameMain.getGame().getManager().load("data/rooms/room4/68.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(380, 190, 179, 92);

            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    metal.addAction(TableScene.this.unVisible());

                    Inventory.addItemToInventory("metal", TableScene.this.getGroup());

                    // A hidden actor is skipped when its parent looks for a hit, so no further
                    // clicks reach this listener and the item is added only once.
                    touchArea.setVisible(false);

                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);

        }
    }
}
