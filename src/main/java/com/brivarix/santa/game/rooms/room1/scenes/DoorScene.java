/*
 * Handles the room's exit door. With key1 selected, a click uses up the key, shows the od overlay
 * here and on the main scene, and plays the opening sound. A later click saves and calls
 * startMenu2, and any other click plays the closed-door sound. The touch area's x coordinate,
 * shifted from 271 to 272, records that the door has been opened.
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

public class DoorScene extends Scene {

    private Image od;

    public DoorScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/54.jpg", Texture.class));
        od = new Image(GameMain.getGame().getManager().get("data/rooms/room1/55.png", Texture.class));

        od.addAction(vis0());

        addActor(backGround);
        addActor(od);
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/54.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/55.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        /**
         * A field of FinLayer rather than the scene, since only this listener reads or moves it.
         */
        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(271, 12, 160, 375);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The key test comes first, so a selected key1 takes this branch even after
                    // the door is open.
                    if (Inventory.getSelectedItemName().equals("key1")) {
                        Inventory.clearInventorySlot("key1");
                        od.addAction(DoorScene.this.visible());
                        Room1.getMainScene().setOd();
                        GameMain.getGame().getSoundManager().playOpenDoor();
                        // A one-pixel shift that leaves the hotspot where it was but marks the
                        // door as open for the next click.
                        touchArea.setX(272);
                    } else if (touchArea.getX() == 272) {
                        // Saves before startMenu2 switches screens.
                        GameMain.save(1);
                        GameMain.getGame().getGameScreen().startMenu2();
                    } else
                        GameMain.getGame().getSoundManager().playClosedDoor();


                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
