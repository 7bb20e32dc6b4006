/*
 * Shows a wall view whose single clickable region works as a two-step puzzle. While "hummer" is
 * the selected inventory item, a click over the wall removes it from the inventory, reveals the
 * wall and key images, plays a sound and shrinks the region onto the key. After that, a click on
 * the smaller region gives "key5", hides the key and disables the region. The region's x position
 * is the only record of progress, so the wall must be broken before the key can be taken.
 */
package com.brivarix.santa.game.rooms.room4.scenes;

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

public class WallScene extends Scene {

    private Image wall;
    private Image key;

    public WallScene() {
        super();

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/55.jpg", Texture.class));

        wall = new Image(GameMain.getGame().getManager().get("data/rooms/room4/53.png", Texture.class));

        key = new Image(GameMain.getGame().getManager().get("data/rooms/room4/54.png", Texture.class));

        // The wall and key overlays start in the state set by vis0() and are switched later by the
        // click handler.
        wall.addAction(vis0());

        key.addAction(vis0());

        addActor(backGround);
        addActor(wall);
        addActor(key);

        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {

        GameMain.getGame().getManager().load("data/rooms/room4/55.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/53.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/54.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(134, 38, 548, 343);

            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // The selected-item check runs before the x check, so whenever
                    // getSelectedItemName returns "hummer" this branch wins, even after the region
                    // has moved.
                    if (Inventory.getSelectedItemName().equals("hummer")) {

                        Inventory.clearInventorySlot("hummer");

                        wall.addAction(WallScene.this.visible());
                        key.addAction(WallScene.this.visible());

                        // Moving the region to x 282 marks the wall as broken, and the else branch
                        // below reads that value to tell the two steps apart.
                        touchArea.setBounds(282, 83, 231, 173);

                        SoundManager.play("break_wall");
                    } else if (touchArea.getX() == 282){
                        Inventory.addItemToInventory("key5", WallScene.this.getGroup());
                        key.addAction(WallScene.this.unVisible());
                        touchArea.setVisible(false);
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);

        }
    }
}
