/*
 * Runs the snowman puzzle with one invisible hit actor whose x position records the step. The
 * first click takes bucket1. Using a selected bucket2 on the snowman plays a timed melt from five
 * stacked frames, reports to the main scene through setSnowman(), and reveals the lighter. A last
 * click collects the lighter. The water frames use plain visibility flags, while the lighter uses
 * the scene's vis0(), visible() and unVisible() actions.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SnowmanScene extends Scene {
    /**
     * water1 to water5 are the melt frames, stacked in draw order; only water5 stays shown after
     * the melt.
     */
    private Image bucket, water1, water2, water3, water4, water5, lighter;

    public SnowmanScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/18.jpg", Texture.class));
        bucket = new Image(GameMain.getGame().getManager().get("data/rooms/room1/17.png", Texture.class));
        water1 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/19.png", Texture.class));
        water2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/20.png", Texture.class));
        water3 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/21.jpg", Texture.class));
        water4 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/22.png", Texture.class));
        water5 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/24.jpg", Texture.class));
        lighter = new Image(GameMain.getGame().getManager().get("data/rooms/room1/23.png", Texture.class));
        // setVisible hides these at once, before the first frame; the melt later switches them
        // with timed Actions.visible.
        water1.setVisible(false);
        water2.setVisible(false);
        water3.setVisible(false);
        water4.setVisible(false);
        water5.setVisible(false);
        lighter.addAction(vis0());
        addActor(backGround);
        addActor(bucket);
        addActor(water1);
        addActor(water2);
        addActor(water3);
        addActor(water4);
        addActor(water5);
        addActor(lighter);
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/18.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/17.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/19.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/20.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/22.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/23.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/21.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/24.jpg", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(374, 266, 131, 121);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Step 1 at x = 374 takes bucket1 and moves the area over the snowman at x =
                    // 311.
                    if (touchArea.getX() == 374) {
                        bucket.addAction(unVisible());
                        Inventory.addItemToInventory("bucket1", getGroup());
                        touchArea.setBounds(311, 20, 223, 301);
                    } else if (touchArea.getX() == 311) {
                        // At 311 nothing happens until bucket2 is the selected item.
                        if (Inventory.getSelectedItemName().equals("bucket2")) {
                            Inventory.clearInventorySlot("bucket2");
                            // melt the snowman frame by frame
                            water1.setVisible(true);
                            // All delayed actions added here start counting at this click and run
                            // side by side, so the times are absolute: water1 shows 0 to 0.5 s,
                            // water2 0.5 to 1 s, water3 1 to 1.5 s, water4 1.5 to 2 s, and water5
                            // with the lighter from 2 s on.
                            water1.addAction(Actions.delay(0.5f, Actions.visible(false)));
                            water2.addAction(Actions.delay(0.5f, Actions.visible(true)));
                            // water2 carries two independent delays, one to show and one to hide,
                            // and both count from this click, not one after the other.
                            water2.addAction(Actions.delay(1f, Actions.visible(false)));
                            water3.addAction(Actions.delay(1f, Actions.visible(true)));
                            water3.addAction(Actions.delay(1.5f, Actions.visible(false)));
                            water4.addAction(Actions.delay(1.5f, Actions.visible(true)));
                            water4.addAction(Actions.delay(2f, Actions.visible(false)));
                            water5.addAction(Actions.delay(2f, Actions.visible(true)));
                            lighter.addAction(Actions.delay(2f, visible()));
                            Room1.getMainScene().setSnowman();
                            // The lighter step is set up at once, so a click on it before the 2 s
                            // reveal still reaches the branch below.
                            touchArea.setBounds(373, 91, 96, 90);
                            SoundManager.play("snowman");
                        }
                    } else if (touchArea.getX() == 373) {
                        Inventory.addItemToInventory("lighter", getGroup());
                        // Drops the delayed show, if still pending, so the lighter stays hidden.
                        lighter.clearActions();
                        lighter.addAction(unVisible());
                        // Hidden actors get no hits, so the scene takes no more clicks after the
                        // lighter is taken.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }

}
