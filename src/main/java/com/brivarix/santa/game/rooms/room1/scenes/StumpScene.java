/*
 * Shows the stump with an axe and gives the axe to the player on the first click in the marked
 * region. It also tells the swing scene through setAxe() so that scene's separate axe image is
 * updated. There is only one step, so no state is encoded in the hit actor's position.
 */
package com.brivarix.santa.game.rooms.room1.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class StumpScene extends Scene {
    private Image axe;

    public StumpScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/26.jpg", Texture.class));
        axe = new Image(GameMain.getGame().getManager().get("data/rooms/room1/25.png", Texture.class));
        addActor(backGround);
        addActor(axe);
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/26.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/25.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // There is no step check: the first click in this region runs the whole handler, and
            // hiding the area afterwards stops any repeat.
            touchArea.setBounds(245, 189, 426, 187);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    axe.addAction(unVisible());
                    Inventory.addItemToInventory("axe", getGroup());
                    touchArea.setVisible(false);
                    // The swing scene draws its own axe image from a different texture, so it has
                    // to be told separately.
                    Room1.getSwingScene().setAxe();
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }

}
