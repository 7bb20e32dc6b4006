/*
 * Runs a multi-step puzzle over six textures: a background plus five overlay images that start
 * with the base class's vis0 action and are revealed step by step. Two click areas drive it. Using
 * "tap" on touchArea shows the tap and turns on bucketArea. Using "bucket1" on bucketArea shows
 * the bucket and moves touchArea to a new stage. Later clicks on touchArea run the water images
 * and finally give the player "bucket2". Each step is chosen from touchArea's current x position,
 * so every setBounds call also advances the puzzle.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class WaterScene extends Scene {

    private Image tap;
    private Image water;
    private Image bucket;
    private Image tap2;
    private Image water2;

    public WaterScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/31.jpg", Texture.class));
        tap = new Image(GameMain.getGame().getManager().get("data/rooms/room1/32.png", Texture.class));
        water = new Image(GameMain.getGame().getManager().get("data/rooms/room1/33.png", Texture.class));
        bucket = new Image(GameMain.getGame().getManager().get("data/rooms/room1/34.png", Texture.class));
        tap2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/35.png", Texture.class));
        water2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/36.png", Texture.class));

        // Each overlay gets vis0 before it is added, and later stages switch it back on with the
        // base class's visible action.
        tap.addAction(vis0());
        water.addAction(vis0());
        bucket.addAction(vis0());
        tap2.addAction(vis0());
        water2.addAction(vis0());

        addActor(backGround);
        addActor(tap);
        addActor(water);
        addActor(bucket);
        addActor(tap2);
        addActor(water2);

        // Added last so its two click areas lie above all six images.
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/31.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/32.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/33.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/34.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/35.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/36.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();
        /**
         * Assigned further down in this constructor. The touchArea listener only reads it when a
         * click arrives, and by then the constructor has finished.
         */
        private Actor bucketArea;

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(466, 18, 130, 121);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // the x position of touchArea marks the current puzzle stage
                    if (Inventory.getSelectedItemName().equals("tap")) {
                        tap.addAction(WaterScene.this.visible());
                        Inventory.clearInventorySlot("tap");
                        bucketArea.setVisible(true);
                        // Moving touchArea to x 482 marks the tap stage; the exact value is what
                        // the branch below compares against.
                        touchArea.setBounds(482, 28, 105, 95);

                    } else if (touchArea.getX() == 482 && bucketArea.isVisible()) {
                        water.addAction(WaterScene.this.visible());
                        // Actions.delay holds the wrapped action for one second, so it runs after
                        // the action added just above.
                        water.addAction(Actions.delay(1, WaterScene.this.unVisible()));
                        tap.addAction(WaterScene.this.unVisible());
                        tap.addAction(Actions.delay(1, WaterScene.this.visible()));
                        SoundManager.play("whater");
                    } else if (touchArea.getX() == 379) {
                        water2.addAction(WaterScene.this.visible());
                        tap2.addAction(WaterScene.this.visible());
                        // Moving the area to x 359 arms the last stage, which takes the next
                        // click.
                        touchArea.setBounds(359, 3, 218, 226);
                        SoundManager.play("whater");
                    } else if (touchArea.getX() == 359) {
                        // The last stage hands out "bucket2" and hides the stage images. Hiding
                        // the area means it gets no further hits.
                        Inventory.addItemToInventory("bucket2", WaterScene.this.getGroup());
                        water2.addAction(WaterScene.this.unVisible());
                        tap2.addAction(WaterScene.this.unVisible());
                        bucket.setVisible(false);
                        touchArea.setVisible(false);
                    }

                    super.clicked(event, x, y);
                }
            });

            bucketArea = new Actor();
            bucketArea.setVisible(false);
            // This 276 by 245 rectangle from (361, 0) contains touchArea's stage rectangle at
            // (482, 28).
            bucketArea.setBounds(361, 0, 276, 245);
            bucketArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("bucket1")) {
                        bucket.addAction(WaterScene.this.visible());
                        Inventory.clearInventorySlot("bucket1");
                        bucketArea.setVisible(false);
                        tap.setVisible(false);
                        // Moves touchArea to x 379, which selects the water2/tap2 branch on the
                        // next click.
                        touchArea.setBounds(379, 99, 127, 136);
                    }
                    super.clicked(event, x, y);
                }
            });

            // scene2d hit-tests children from last to first. Because bucketArea is added before
            // touchArea, touchArea wins where the two overlap, and bucketArea only gets clicks
            // outside that rectangle.
            addActor(bucketArea);
            addActor(touchArea);
        }
    }
}
