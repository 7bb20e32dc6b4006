/*
 * Builds a scene from a background and an image held in shovel, both read from the game's asset
 * manager, and lays a transparent click area over them. The textures are queued in loadResources
 * and fetched in the constructor, so loading must finish before the scene is built. A click made
 * while "snow" is selected uses that item up, slides the shovel away and updates Room1's swing
 * scene.
 */
package com.brivarix.santa.game.rooms.room1.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TreeScene extends Scene {

    private Image shovel;

    public TreeScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/4.jpg", Texture.class));
        shovel = new Image(GameMain.getGame().getManager().get("data/rooms/room1/3.png", Texture.class));

        addActor(backGround);
        addActor(shovel);
        // Added last so this layer is drawn above both images and is hit-tested first.
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/4.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/3.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // A bare Actor draws nothing and only serves as a hit rectangle, 426 by 187, with its
            // corner at (245, 189).
            touchArea.setBounds(245, 189, 426, 187);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("snow")) {
                        Inventory.clearInventorySlot("snow");
                        // Moves the image to (0, -400) over 1.5 seconds, taking it below the lower
                        // edge of the scene.
                        shovel.addAction(Actions.moveTo(0, -400, 1.5f));
                        // scene2d skips invisible children when hit-testing, so hiding the area
                        // stops the item from being used a second time.
                        touchArea.setVisible(false);
                        Room1.getSwingScene().setShovel();
                        SoundManager.play("bat");
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
