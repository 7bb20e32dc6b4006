/*
 * Runs a three-step mailbox puzzle on one invisible hit actor inside the scene's FinLayer, whose x
 * position records how far the puzzle has got. The first click opens the box and reports to the
 * main scene through setPost(). The second click uses a selected lighter to light the candle. The
 * third click adds the candle to the inventory and leaves only the lowest overlay showing.
 * Textures are queued in loadResources and fetched from the asset manager in the constructor, so
 * the two path lists must match.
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
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PostScene extends Scene {
    /**
     * Drawn above the background in the order empty, op, candle; each starts with the vis0()
     * action and is switched later with visible() or unVisible().
     */
    private Image op, candle, empty;

    public PostScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/7.jpg", Texture.class));
        op = new Image(GameMain.getGame().getManager().get("data/rooms/room1/8.png", Texture.class));
        candle = new Image(GameMain.getGame().getManager().get("data/rooms/room1/9.jpg", Texture.class));
        empty = new Image(GameMain.getGame().getManager().get("data/rooms/room1/10.jpg", Texture.class));
        op.addAction(vis0());
        candle.addAction(vis0());
        empty.addAction(vis0());
        addActor(backGround);
        addActor(empty);
        addActor(op);
        addActor(candle);
        // Added last so the touch layer sits above every image; its plain Actor draws nothing and
        // only catches clicks.
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/7.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/9.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/10.jpg", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // Start state is x = 212; the later states 339 and 340 are whole numbers set exactly,
            // so the float equality tests below match.
            touchArea.setBounds(212, 16, 358, 373);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // the touch area's x position marks the current puzzle step
                    if (touchArea.getX() == 212) {
                        op.addAction(visible());
                        empty.addAction(visible());
                        // Runs only once, because the bounds move away from x = 212 right after.
                        Room1.getMainScene().setPost();
                        touchArea.setBounds(339, 143, 186, 227);
                        SoundManager.play("mailBox");
                    } else if (touchArea.getX() == 339) {
                        // Without the lighter selected the click does nothing and the step stays
                        // at 339.
                        if (Inventory.getSelectedItemName().equals("lighter")) {
                            Inventory.clearInventorySlot("lighter");
                            candle.addAction(visible());
                            // Only x changes, from 339 to 340, and the 186 by 227 size is kept, so
                            // the same spot now leads to the collect step instead of the lighter
                            // step.
                            touchArea.setX(340);
                            SoundManager.play("candle");
                        }
                    } else if (touchArea.getX() == 340) {
                        Inventory.addItemToInventory("candle", getGroup());
                        // scene2d hit detection skips hidden actors, so the area takes no further
                        // clicks.
                        touchArea.setVisible(false);
                        candle.addAction(unVisible());
                        op.addAction(unVisible());
                        // getParent() is the scene itself, because FinLayer was added to it, so
                        // this removes the background and leaves empty as the lowest image.
                        getParent().removeActor(backGround);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }

}
