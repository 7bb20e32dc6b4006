/*
 * Combines two independent hotspots around a locked door. The lamp area takes the lamp, reveals a
 * lit background and a hummer, calls setLight on Room3's main scene, and then moves onto the
 * hummer so it can be picked up. The door area opens with key4, calling setOd2 and playing the
 * opening sound. Once the door is open, another click saves with 3 and starts the game from the
 * game screen; before that, any other click plays the locked sound. Each area's x position records
 * its state.
 */
package com.brivarix.santa.game.rooms.room3.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class DoorScene extends Scene {
    private Actor touchArea;
    private Actor doorArea;
    private Image bg2;
    private Image hummer;
    private Image od;

    public DoorScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/29.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/30.jpg", Texture.class));
        hummer = new Image(GameMain.getGame().getManager().get("data/rooms/room3/30.png", Texture.class));
        od = new Image(GameMain.getGame().getManager().get("data/rooms/room3/31.png", Texture.class));
        bg2.addAction(vis0());
        hummer.addAction(vis0());
        od.addAction(vis0());
        addActor(backGround);
        addActor(bg2);
        addActor(hummer);
        addActor(od);
        addActor(new DoorScene.FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/29.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/30.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/30.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/31.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(11, 190, 130, 228);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The lamp check comes before the position check, so a selected lamp always
                    // takes this branch while the area is visible.
                    if (Inventory.getSelectedItemName().equals("lamp")) {
                        Inventory.clearInventorySlot("lamp");
                        bg2.addAction(visible());
                        hummer.addAction(visible());
                        // x 605 now means the lamp was used; the area shrinks to the hummer's 98
                        // by 82 spot.
                        touchArea.setBounds(605, 63, 98, 82);
                        Room3.getMainScene().setLight();
                    } else if (touchArea.getX() == 605) {
                        Inventory.addItemToInventory("hummer", getGroup());
                        hummer.addAction(unVisible());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            doorArea = new Actor();
            doorArea.setBounds(162, 2, 279, 374);
            doorArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("key4")) {
                        Inventory.clearInventorySlot("key4");
                        od.addAction(visible());
                        Room3.getMainScene().setOd2();
                        GameMain.getGame().getSoundManager().playOpenDoor();
                        // Shifting the door area by one pixel, 162 to 163, leaves its hit region
                        // almost unchanged but marks the door as open for the next click.
                        doorArea.setX(163);
                    } else if (doorArea.getX() == 163) {
                        // Reached only after the door was opened with key4; progress is saved with
                        // 3 before the game screen starts the game.
                        GameMain.save(3);
                        GameMain.getGame().getGameScreen().startGame();
                    } else {
                        // Clicks before the door is opened, with anything other than key4
                        // selected, only play the closed-door sound.
                        GameMain.getGame().getSoundManager().playClosedDoor();
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
            addActor(doorArea);
        }
    }
}
