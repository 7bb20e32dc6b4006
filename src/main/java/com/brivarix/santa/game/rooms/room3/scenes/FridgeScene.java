/*
 * Runs a three-step fridge sequence driven by one touch area whose x position is the step: 344
 * opens the fridge, 382 waits for the hummer to break the ice, and 449 hands over the tweezers
 * before the area is hidden. Opening also calls setFridge on Room3's main scene, and breaking the
 * ice plays the break_wall sound. Textures are queued in loadResources and must be loaded before
 * construction.
 */
package com.brivarix.santa.game.rooms.room3.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class FridgeScene extends Scene {
    private Image ice;
    private Image tweezers;
    private Image oFridge;

    public FridgeScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/43.jpg", Texture.class));
        ice = new Image(GameMain.getGame().getManager().get("data/rooms/room3/44.png", Texture.class));
        tweezers = new Image(GameMain.getGame().getManager().get("data/rooms/room3/45.png", Texture.class));
        oFridge = new Image(GameMain.getGame().getManager().get("data/rooms/room3/46.png", Texture.class));
        ice.addAction(vis0());
        tweezers.addAction(vis0());
        oFridge.addAction(vis0());
        addActor(backGround);
        // The open-fridge overlay is added before the ice and tweezers so those two draw over it.
        addActor(oFridge);
        addActor(ice);
        addActor(tweezers);
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/43.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/44.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/45.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/46.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(344, 36, 329, 276);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The first click opens the fridge whatever item is selected.
                    if (touchArea.getX() == 344) {
                        oFridge.addAction(visible());
                        ice.addAction(visible());
                        Room3.getMainScene().setFridge();
                        // Narrows the area to the ice at x 382 for the next step.
                        touchArea.setBounds(382, 86, 314, 154);
                    } else if (touchArea.getX() == 382) {
                        // Without the hummer selected, the click changes nothing and the step
                        // stays at 382.
                        if (Inventory.getSelectedItemName().equals("hummer")) {
                            Inventory.clearInventorySlot("hummer");
                            ice.addAction(unVisible());
                            tweezers.addAction(visible());
                            // After the ice breaks, the area becomes 174 by 83 at 449, 104, so the
                            // next click enters the tweezers branch.
                            touchArea.setBounds(449, 104, 174, 83);
                            SoundManager.play("break_wall");
                        }
                    } else if (touchArea.getX() == 449) {
                        tweezers.addAction(unVisible());
                        touchArea.setVisible(false);
                        // The area is hidden in the same click, so the tweezers are added at most
                        // once through it.
                        Inventory.addItemToInventory("tweezers", getGroup());
                    }

                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
