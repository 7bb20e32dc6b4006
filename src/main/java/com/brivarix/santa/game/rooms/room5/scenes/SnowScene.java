/*
 * Shows a snow close-up with two overlay images and one touch area that drives a two-step
 * sequence. The touch area's x position doubles as the step marker. The first click reveals both
 * overlays, moves and shrinks the area onto the "cent" image, and calls setYellow on Room5's main
 * scene. The second click hides "cent", adds it to the inventory and hides the area.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SnowScene extends Scene {

    private Image cent, pee;

    public SnowScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/62.jpg", Texture.class));

        cent = new Image(GameMain.getGame().getManager().get("data/rooms/room5/63.png", Texture.class));

        pee = new Image(GameMain.getGame().getManager().get("data/rooms/room5/65.png", Texture.class));

        // Both overlays start with the vis0 action and are switched by later clicks.
        cent.addAction(vis0());
        pee.addAction(vis0());

        addActor(backGround);

        // pee is added first so cent draws on top of it.
        addActor(pee);
        addActor(cent);


        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {

        GameMain.getGame().getManager().load("data/rooms/room5/62.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/63.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/65.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);

            touchArea = new Actor();
            // First-step bounds; an x of 214 marks that the area has not been clicked yet.
            touchArea.setBounds(214, 21, 533, 368);
            touchArea.addListener(new ClickListenerMod(){

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Exact float comparison holds here because x is only ever set from the whole
                    // numbers 214 and 336.
                    if(touchArea.getX() == 214) {
                        pee.addAction(visible());
                        cent.addAction(visible());
                        // Moving the area to x 336 both narrows it onto the coin and advances the
                        // sequence to step two.
                        touchArea.setBounds(336, 0, 302, 271);
                        Room5.getMainScene().setYellow();
                    }
                    else if(touchArea.getX() == 336) {
                        cent.addAction(unVisible());
                        Inventory.addItemToInventory("cent", getGroup());
                        // A hidden actor is not hit by scene2d, so further clicks here do nothing.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);

        }
    }
}
