/*
 * Shows the basement hatch as a two-click hotspot. The first click reveals the ob image here,
 * shows the od2 overlay on the main scene and plays a sound; the second click moves on to the
 * lower basement. The touch area's x coordinate, nudged from 334 to 335, is the only state that
 * tells the two clicks apart.
 */
package com.brivarix.santa.game.rooms.room1.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class BasementScene extends Scene {

    private Image ob;
    private Actor touchArea;

    public BasementScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/5.jpg", Texture.class));
        ob = new Image(GameMain.getGame().getManager().get("data/rooms/room1/6.jpg", Texture.class));

        // The overlay starts with the vis0 action attached and is switched with visible() only on
        // the first click.
        ob.addAction(vis0());

        addActor(backGround);
        addActor(ob);
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/5.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/6.jpg", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(334, 69, 292, 292);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (touchArea.getX() == 334) {
                        ob.addAction(visible());
                        // Also shows the od2 overlay on the main scene, so the change carries over
                        // when the player goes back there.
                        Room1.getMainScene().setOd2();
                        // One second later the background is removed. getParent() resolves to
                        // FinLayer's parent, which is this scene.
                        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                                              @Override
                                               public void run() {
                                                   getParent().removeActor(backGround);
                                                  }
                                             }, 1);
                        // A one-pixel move keeps the hotspot in place but switches it to the
                        // second stage. The exact float compares on 334 and 335 hold because setX
                        // stores these integers exactly.
                        touchArea.setX(335);
                        SoundManager.play("openBasement");
                    } else if (touchArea.getX() == 335) {
                        Room1.goFromBasementToBasement2();
                    }


                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
