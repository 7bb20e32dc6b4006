/*
 * Shows the ice scene, whose only interaction is a touch area that sends the player to the second
 * ice scene through Room5.goFromIceToIce2().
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

public class IceScene extends Scene {

    public IceScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/12.jpg", Texture.class));

        addActor(backGround);

        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        // Queues the one background texture that the constructor fetches with get().
        GameMain.getGame().getManager().load("data/rooms/room5/12.jpg", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // This 288 by 255 area at 327, 91 is never hidden or moved, so every click in it
            // repeats the transition.
            touchArea.setBounds(327, 91, 288, 255);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromIceToIce2();
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }

}
