/*
 * Shows the windshield close-up of room 5, where using the brush item on the glass reveals a
 * second image and tells the inside-car scene. The constructor builds a background, a second image
 * and a click layer, and loadResources queues both textures, which must be loaded before
 * construction.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class WindshieldScene extends Scene {

    private Image windshield;

    public WindshieldScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/66.jpg", Texture.class));
        windshield = new Image(GameMain.getGame().getManager().get("data/rooms/room5/67.jpg", Texture.class));

        // Starts under vis0(), and only the brush branch below shows it.
        windshield.addAction(vis0());

        addActor(backGround);
        addActor(windshield);

        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/66.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/67.jpg", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);

            touchArea = new Actor();
            touchArea.setBounds(171, 39, 603, 348);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // Only a selected brush triggers the change; a click with any other item or no
                    // item just reaches the base handler.
                    if (Inventory.getSelectedItemName().equals("brush")){
                        Inventory.clearInventorySlot("brush");
                        windshield.addAction(WindshieldScene.this.visible());
                        // Hiding the target after the brush slot is cleared makes the action
                        // one-shot.
                        touchArea.setVisible(false);
                        Room5.getInsideCarScene().setWind1();
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
