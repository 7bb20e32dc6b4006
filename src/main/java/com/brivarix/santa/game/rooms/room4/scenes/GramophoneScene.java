/*
 * Runs a gramophone puzzle in three clicks: place smt, then place vinil to play the record and
 * reveal waterGunPart, then pick that part up. The three item images get vis0 when they are built
 * and are shown later with visible(). The inner FinLayer's touch area tracks progress through its
 * x coordinate (413, 475, 258).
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

public class GramophoneScene extends Scene {

    private Image smt;
    private Image vinil;
    private Image waterGunPart;

    public GramophoneScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/13.jpg", Texture.class));
        smt = new Image(GameMain.getGame().getManager().get("data/rooms/room4/14.png", Texture.class));
        vinil = new Image(GameMain.getGame().getManager().get("data/rooms/room4/15.png", Texture.class));
        waterGunPart = new Image(GameMain.getGame().getManager().get("data/rooms/room4/16.png", Texture.class));

        smt.addAction(vis0());
        vinil.addAction(vis0());
        waterGunPart.addAction(vis0());

        addActor(backGround);
        addActor(smt);
        addActor(vinil);
        addActor(waterGunPart);

        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/13.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/14.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/15.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/16.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // The starting x = 413 matches no position branch, so only the smt check can move the
            // puzzle on.
            touchArea.setBounds(413, 31, 369, 310);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // This is checked before the position, so smt is accepted in any state; using
                    // it shrinks the area to start at x = 475.
                    if (Inventory.getSelectedItemName().equals("smt")) {
                        Inventory.clearInventorySlot("smt");
                        smt.addAction(visible());
                        touchArea.setBounds(475, 69, 235, 209);
                    } else if (touchArea.getX() == 475) {
                        // In this state any item other than vinil is ignored without a sound.
                        if (Inventory.getSelectedItemName().equals("vinil")) {
                            Inventory.clearInventorySlot("vinil");
                            vinil.addAction(visible());
                            waterGunPart.addAction(visible());
                            touchArea.setBounds(258, 162, 221, 241);
	                        SoundManager.play("gram");
                        }
                    } else if (touchArea.getX() == 258) {
                        // Hiding the area after pickup stops further hits, so the part is added
                        // only once.
                        Inventory.addItemToInventory("waterGunPart", getGroup());
                        waterGunPart.addAction(unVisible());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
