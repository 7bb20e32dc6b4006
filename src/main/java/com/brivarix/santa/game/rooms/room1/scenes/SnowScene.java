/*
 * Runs the snow puzzle as a chain of clicks on one invisible hit actor whose x position records
 * the step. A selected shovel clears the snow and swaps in the second background. A selected brick
 * then breaks the wall and shows the hole and the tap. A final click puts the tap in the
 * inventory. bg2, tap and whole start with the vis0() action; tap is drawn above whole.
 */
package com.brivarix.santa.game.rooms.room1.scenes;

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

public class SnowScene extends Scene {
    private Image tap, whole, bg2;

    public SnowScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/38.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/39.jpg", Texture.class));
        tap = new Image(GameMain.getGame().getManager().get("data/rooms/room1/40.png", Texture.class));
        whole = new Image(GameMain.getGame().getManager().get("data/rooms/room1/41.png", Texture.class));
        bg2.addAction(vis0());
        tap.addAction(vis0());
        whole.addAction(vis0());
        addActor(backGround);
        addActor(bg2);
        addActor(whole);
        addActor(tap);
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/38.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/39.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/40.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/41.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // At the starting x of 270 only the shovel branch can fire, because no position branch
            // tests 270.
            touchArea.setBounds(270, 50, 435, 330);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // This test runs first on every click, so selecting the shovel always takes
                    // this branch, whatever the step.
                    if (Inventory.getSelectedItemName().equals("shovel")) {
                        Inventory.clearInventorySlot("shovel");
                        bg2.addAction(visible());
                        touchArea.setBounds(346, 44, 237, 169);
                    } else if (touchArea.getX() == 346) {
                        // Without the brick selected the click does nothing and the step stays at
                        // 346.
                        if (Inventory.getSelectedItemName().equals("brick")) {
                            Inventory.clearInventorySlot("brick");
                            whole.addAction(visible());
                            tap.addAction(visible());
                            // x = 398 sets up the pickup step on a 115 by 96 region over the tap.
                            touchArea.setBounds(398, 83, 115, 96);
                            SoundManager.play("break_wall");
                        }
                    } else if (touchArea.getX() == 398) {
                        tap.addAction(unVisible());
                        Inventory.addItemToInventory("tap", getGroup());
                        // Hidden actors get no hits in scene2d, so no later click reaches this
                        // listener.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
