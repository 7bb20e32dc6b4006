/*
 * Plays a one-time interaction: clicking the cat area with threads selected swaps the threads for
 * a towel, reveals the cat image, plays the cat sound and, half a second later, removes the
 * scene's background actor. Without threads selected, a click changes nothing apart from the base
 * listener call. The cat texture is queued in loadResources alongside the background and must be
 * loaded before construction.
 */
package com.brivarix.santa.game.rooms.room3.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class CatScene extends Scene {
    private Image cat;

    public CatScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/25.jpg", Texture.class));
        cat = new Image(GameMain.getGame().getManager().get("data/rooms/room3/26.jpg", Texture.class));
        // Kept out of view with vis0() until the threads are used.
        cat.addAction(vis0());
        addActor(backGround);
        addActor(cat);
        addActor(new CatScene.FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/25.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/26.jpg", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(267, 61, 353, 341);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("threads")) {
                        Inventory.clearInventorySlot("threads");
                        cat.addAction(visible());
                        Inventory.addItemToInventory("towel", getGroup());
                        // Disabling the area stops the towel from being granted twice.
                        touchArea.setVisible(false);
                        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                            @Override
                            public void run() {
                                // The parent is the CatScene this layer was added to, so the
                                // scene's own backGround actor is removed after the 0.5-second
                                // delay set on the game timer.
                                FinLayer.this.getParent().removeActor(backGround);
                            }
                        }, 0.5f);
                        SoundManager.play("cat");
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
