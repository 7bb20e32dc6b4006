/*
 * Shows a lamp view with two overlay images and one click hotspot that runs a two-step sequence.
 * The first click reveals both overlays; the second takes the hook into the inventory and disables
 * the hotspot. If a "bamboo" slot is already held, the hook is combined with it into a single
 * "hookbamboo" item and the bamboo slot is cleared.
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

public class LampScene extends Scene {

    private Image hook;
    private Image ol;

    public LampScene() {
        // All three textures must already be loaded; loadResources queues the same paths.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/20.jpg", Texture.class));
        hook = new Image(GameMain.getGame().getManager().get("data/rooms/room5/21.png", Texture.class));
        ol = new Image(GameMain.getGame().getManager().get("data/rooms/room5/22.png", Texture.class));

        hook.addAction(vis0());
        ol.addAction(vis0());

        // ol is added before hook, so hook draws over it, and the hit layer goes last so it sits
        // on top of both.
        addActor(backGround);
        addActor(ol);
        addActor(hook);
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources(){
        GameMain.getGame().getManager().load("data/rooms/room5/20.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/21.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/22.png", Texture.class);
        // Queues this scene's textures before the base class does its own loading.
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(136, 0 , 260, 192);
            touchArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // The area's x position doubles as the step counter. At 136 the first click
                    // reveals the open lamp and the hook and moves the area to 137. At 137 the
                    // hook is taken.
                    if (touchArea.getX() == 136){
                        ol.addAction(visible());
                        hook.addAction(visible());
                        touchArea.setX(137);
                    } else if (touchArea.getX() == 137){
                        hook.addAction(unVisible());
                        // The bamboo slot is consumed only in this combining branch; without it
                        // the plain hook is added and no slot is cleared.
                        if (Inventory.Slots.containSlot("bamboo")){
                            Inventory.addItemToInventory("hookbamboo", getGroup());
                            Inventory.clearInventorySlot("bamboo");
                        } else {
                            Inventory.addItemToInventory("hook", getGroup());
                        }
                        // Hiding the area removes it from hit testing, so no third click is
                        // handled.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
