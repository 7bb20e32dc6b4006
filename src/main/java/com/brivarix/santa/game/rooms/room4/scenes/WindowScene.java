/*
 * Shows a window view with one region over the window. Using the selected "stone" there removes it
 * from the inventory and reveals the overlay image. It also tells the room's main scene through
 * setWindow, plays a glass sound and shifts the region one unit to x 190. Once shifted, any click
 * without a stone calls GameMain.save(4) and switches the game screen with startMenu2. The shift
 * from 189 to 190 is the only state kept, so the window must be broken before the exit works.
 */
package com.brivarix.santa.game.rooms.room4.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room4.Room4;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class WindowScene extends Scene {

    private Image window;

    public WindowScene() {
        super();

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/50.jpg", Texture.class));

        window = new Image(GameMain.getGame().getManager().get("data/rooms/room4/51.png", Texture.class));

        window.addAction(vis0());

        addActor(backGround);
        addActor(window);

        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {

        GameMain.getGame().getManager().load("data/rooms/room4/50.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/51.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(189, 94, 445, 218);

            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    if (Inventory.getSelectedItemName().equals("stone")) {

                        Inventory.clearInventorySlot("stone");

                        window.addAction(WindowScene.this.visible());
                        Room4.getMainScene().setWindow();
                        // Only x changes, and the size stays 445 by 218, so the area barely moves
                        // but the branch below now matches.
                        touchArea.setX(190);

                        SoundManager.play("glass");
                    } else if (touchArea.getX() == 190){
                        GameMain.save(4);
                        GameMain.getGame().getGameScreen().startMenu2();
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
