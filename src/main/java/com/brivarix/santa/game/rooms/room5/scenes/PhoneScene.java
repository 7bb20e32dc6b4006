/*
 * Shows a phone close-up with a single touch area that hands control to Room5, which moves the
 * player to the second phone view; the scene keeps no state of its own.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PhoneScene extends Scene {


    public PhoneScene() {

        // get needs the texture queued in loadResources to be loaded already.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/19.jpg", Texture.class));
        addActor(backGround);

        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {

        GameMain.getGame().getManager().load("data/rooms/room5/19.jpg", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);

            touchArea = new Actor();
            touchArea.setBounds(301, 131, 179, 221);
            touchArea.addListener(new ClickListenerMod(){

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Navigation is left to Room5, which switches scenes; it runs on every click,
                    // with no inventory item required.
                    Room5.goFromPhoneToPhone2();
                    super.clicked(event, x, y);
                }
            });


            addActor(touchArea);

        }
    }
}
