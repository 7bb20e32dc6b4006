/*
 * Shows a deer view with one clickable region that works in two steps. With "bread" selected, a
 * click removes the bread from the inventory, shows the bread and ice screw images and narrows the
 * region onto the screw at x 498. After that, a click gives "ice_screw", hides the screw image and
 * hides the region. Until the bread is used, clicks without it reach only the base click handling.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class DeerScene extends Scene {

    private Image bread;
    private Image icescrew;

    public DeerScene() {
        super();

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/13.jpg", Texture.class));

        bread = new Image(GameMain.getGame().getManager().get("data/rooms/room5/14.png", Texture.class));
        icescrew = new Image(GameMain.getGame().getManager().get("data/rooms/room5/15.png", Texture.class));

        // Both overlays begin in the vis0() state. The bread becomes visible together with the
        // screw and is never hidden, so the given bread stays on screen.
        bread.addAction(vis0());
        icescrew.addAction(vis0());

        addActor(backGround);
        addActor(bread);
        addActor(icescrew);

        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {

        GameMain.getGame().getManager().load("data/rooms/room5/13.jpg", Texture.class);

        GameMain.getGame().getManager().load("data/rooms/room5/14.png", Texture.class);

        GameMain.getGame().getManager().load("data/rooms/room5/15.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);

            // The first region covers nearly the whole view, from x 142 to 646 and y 4 to 419.
            touchArea.setBounds(142, 4, 504, 415);

            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    if (Inventory.getSelectedItemName().equals("bread")) {

                        Inventory.clearInventorySlot("bread");

                        bread.addAction(DeerScene.this.visible());
                        icescrew.addAction(DeerScene.this.visible());

                        // The narrowed region runs from x 498 to 668 and y 54 to 414, and its x of
                        // 498 is what the next branch tests.
                        touchArea.setBounds(498, 54, 170, 360);

                    } else if (touchArea.getX() == 498){
                        icescrew.addAction(DeerScene.this.unVisible());
                        Inventory.addItemToInventory("ice_screw", DeerScene.this.getGroup());
                        // Hiding the region stops all further clicks here, so the screw is given
                        // out once.
                        touchArea.setVisible(false);
                    }

                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
