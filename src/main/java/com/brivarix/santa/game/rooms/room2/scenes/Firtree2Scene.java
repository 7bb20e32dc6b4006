/*
 * Shows the room 2 tree close-up. Using the battery on a small touch area shows the battery image,
 * calls Room2.firOn, plays the lamp switch sound and hides the area.
 */
package com.brivarix.santa.game.rooms.room2.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Firtree2Scene extends Scene {

    private Image battery;
    /**
     * Public and starting with vis0() like the battery; this class does not change it afterwards.
     */
    public Image light;

    public Firtree2Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/22.jpg", Texture.class));
        battery = new Image(GameMain.getGame().getManager().get("data/rooms/room2/23.png", Texture.class));
        light = new Image(GameMain.getGame().getManager().get("data/rooms/room2/24.jpg", Texture.class));

        battery.addAction(vis0());
        light.addAction(vis0());

        addActor(backGround);
        addActor(battery);
        addActor(light);
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room2/22.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/23.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/24.jpg", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(247, 171, 95, 131);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Any other selected item only reaches super.clicked.
                    if (Inventory.getSelectedItemName().equals("battery")) {
                        Inventory.clearInventorySlot("battery");
                        battery.addAction(Firtree2Scene.this.visible());
                        Room2.firOn();
                        // Hiding the area makes the battery step happen once; the battery also
                        // leaves the inventory just above.
                        touchArea.setVisible(false);
                        SoundManager.play("lamp_switch");
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }

        /**
         * Initialized before the constructor body runs, so it exists when its bounds and listener
         * are set.
         */
        private Actor touchArea = new Actor();
    }
}
