/*
 * Shows the television close-up: a background with antenna and password images stacked over it,
 * and a top layer whose click area reacts to the selected inventory item. Using the antenna item
 * there consumes it, runs the visible() action on the antenna image, and one second later on the
 * password image through the game timer. loadResources must queue the textures before the
 * constructor fetches them from the asset manager.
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

public class TvScene extends Scene {

    private Image antenna;
    private Image pass;

    public TvScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/32.jpg", Texture.class));
        antenna = new Image(GameMain.getGame().getManager().get("data/rooms/room3/33.png", Texture.class));
        pass = new Image(GameMain.getGame().getManager().get("data/rooms/room3/34.png", Texture.class));

        // Both overlays get vis0() here and get visible() only from the click handler below.
        antenna.addAction(vis0());
        pass.addAction(vis0());

        addActor(backGround);
        addActor(antenna);
        addActor(pass);
        // Added last so its touch area sits above the images and is hit first by clicks.
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/32.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/33.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/34.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // Accepts clicks from x 286 to 787 and y 48 to 405.
            touchArea.setBounds(286, 48, 501, 357);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if(Inventory.getSelectedItemName().equals("antenna")) {
                        Inventory.clearInventorySlot("antenna");
                        antenna.addAction(TvScene.this.visible());
                        // the password shows up a second after the antenna is attached
                        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                            @Override
                            public void run() {
                                pass.addAction(TvScene.this.visible());
                            }
                        }, 1);
                    }
                    // The base click handling and the tv sound run on every click, whether or not
                    // the antenna was used.
                    super.clicked(event, x, y);
                    SoundManager.play("tv");
                }
            });
            addActor(touchArea);
        }
    }

}
