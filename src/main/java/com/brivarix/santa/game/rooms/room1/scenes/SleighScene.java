/*
 * Drives the sleigh puzzle with three clicks on one invisible hit actor whose x position records
 * the step. First a selected rope is placed, then the scene switches to the second background with
 * snow on it, and last the snow is picked up. Images are drawn in the order background, bg2, rope,
 * snow, with the touch layer above them all; bg2, rope and snow start with the vis0() action.
 */
package com.brivarix.santa.game.rooms.room1.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SleighScene extends Scene {
    private Image rope, snow, bg2;

    public SleighScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/27.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/30.jpg", Texture.class));
        rope = new Image(GameMain.getGame().getManager().get("data/rooms/room1/28.png", Texture.class));
        snow = new Image(GameMain.getGame().getManager().get("data/rooms/room1/29.png", Texture.class));
        bg2.addAction(vis0());
        rope.addAction(vis0());
        snow.addAction(vis0());
        addActor(backGround);
        addActor(bg2);
        addActor(rope);
        addActor(snow);
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/27.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/28.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/29.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/30.jpg", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // The initial x of 106 matches no position branch, so clicks here do nothing until
            // rope is selected.
            touchArea.setBounds(106, 37, 349, 369);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // This rope test comes before the position tests, so it is checked on every
                    // click, whatever the current step.
                    if (Inventory.getSelectedItemName().equals("rope")) {
                        Inventory.clearInventorySlot("rope");
                        rope.addAction(visible());
                        // Moving to x = 73 sets up the second step on a slightly shifted region.
                        touchArea.setBounds(73, 17, 316, 341);
                    } else if (touchArea.getX() == 73) {
                        bg2.addAction(visible());
                        snow.addAction(visible());
                        rope.addAction(unVisible());
                        // x = 250 sets up the final step on a smaller 106 by 93 region over the
                        // snow.
                        touchArea.setBounds(250, 115, 106, 93);
                    } else if (touchArea.getX() == 250) {
                        Inventory.addItemToInventory("snow", getGroup());
                        snow.addAction(unVisible());
                        // Hidden actors get no hits in scene2d, so the puzzle ends here.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }

}
