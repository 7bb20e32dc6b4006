/*
 * Shows a locked chest and runs a three-step sequence on one clickable region. With "key7"
 * selected, a click uses up the key and reveals the open-chest picture with a knife and a lighter.
 * It also tells the main scene through setChest, plays a lock sound and narrows the region to x
 * 243. The next click gives "knife2" and moves x to 244, and the click after that gives "lighter2"
 * and hides the region. The x coordinate is the only state, so the knife always comes out before
 * the lighter.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ChestScene extends Scene {

    private Image lighter;
    private Image knife;
    private Image bg2;

    public ChestScene() {
        super();

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/34.jpg", Texture.class));

        lighter = new Image(GameMain.getGame().getManager().get("data/rooms/room5/35.png", Texture.class));

        knife = new Image(GameMain.getGame().getManager().get("data/rooms/room5/36.png", Texture.class));

        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/37.jpg", Texture.class));

        // All three overlays start in the state set by vis0() and are switched together when the
        // chest opens.
        bg2.addAction(vis0());
        knife.addAction(vis0());
        lighter.addAction(vis0());

        // bg2 goes right after the background so that the knife and lighter draw on top of the
        // open-chest picture.
        addActor(backGround);
        addActor(bg2);
        addActor(knife);
        addActor(lighter);

        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {

        GameMain.getGame().getManager().load("data/rooms/room5/37.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/36.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/35.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/34.jpg", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(154, 31, 470, 346);

            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // This check comes before the x branches, so a "key7" selection runs the
                    // opening path again whenever it is the selected item.
                    if (Inventory.getSelectedItemName().equals("key7")) {

                        Inventory.clearInventorySlot("key7");

                        bg2.addAction(ChestScene.this.visible());
                        lighter.addAction(ChestScene.this.visible());
                        knife.addAction(ChestScene.this.visible());

                        Room5.getMainScene().setChest();

                        touchArea.setBounds(243, 94, 301, 275);

                        SoundManager.play("open_lock");
                    } else if (touchArea.getX() == 243) {
                        Inventory.addItemToInventory("knife2", ChestScene.this.getGroup());

                        knife.addAction(ChestScene.this.unVisible());

                        // A one-unit move keeps almost the same area but makes the next click
                        // match the 244 branch instead of the 243 one.
                        touchArea.setX(244);
                    } else if (touchArea.getX() == 244) {

                        lighter.addAction(ChestScene.this.unVisible());

                        Inventory.addItemToInventory("lighter2", ChestScene.this.getGroup());

                        touchArea.setVisible(false);
                    } else {
                        // This is reached only while the region is still at x 154, before the
                        // chest is opened and without "key7" selected. After the last step the
                        // region is hidden and gets no clicks.
                        GameMain.getGame().getSoundManager().playClosedDoor();
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);

        }
    }
}
