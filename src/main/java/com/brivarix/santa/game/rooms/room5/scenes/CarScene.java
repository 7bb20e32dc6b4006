/*
 * Shows the car from outside with two clickable regions, one over the trunk and one over the door.
 * Each region hands navigation to Room5. The door and trunk images start hidden, and the
 * package-private setDoor and setTrunk show them once those parts are opened. DoorScene calls
 * setDoor this way after the fight. Neither region changes any state of its own, so every click on
 * one of them leads to the same room transition.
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

public class CarScene extends Scene {

    private Image door;
    private Image trunk;

    public CarScene() {
        super();

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/38.jpg", Texture.class));

        door = new Image(GameMain.getGame().getManager().get("data/rooms/room5/39.png", Texture.class));

        trunk = new Image(GameMain.getGame().getManager().get("data/rooms/room5/40.png", Texture.class));

        // Plain setVisible is used instead of an action, so both images are already hidden before
        // the first frame is drawn.
        door.setVisible(false);
        trunk.setVisible(false);

        addActor(backGround);
        addActor(door);
        addActor(trunk);

        addActor(new FinLayer(false));
    }

    /**
     * This only ever turns the image on, and nothing in this class hides it again.
     */
    void setTrunk() {
        trunk.setVisible(true);
    }

    void setDoor() {
        door.setVisible(true);
    }

    @Override
    protected void loadResources() {

        GameMain.getGame().getManager().load("data/rooms/room5/38.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/39.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/40.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();
        private Actor doorArea;

        public FinLayer(boolean main) {
            super(main);

            // The trunk region covers x 434 to 791 and y 91 to 296. The door region at x 90 to 249
            // does not overlap it, so a click reaches at most one of the two.
            touchArea.setBounds(434, 91, 357, 205);

            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    Room5.goFromCarToTrunk();

                    super.clicked(event, x, y);
                }
            });

            doorArea = new Actor();

            doorArea.setBounds(90, 162, 159, 224);

            doorArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    Room5.goFromCarToDoor();

                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
            addActor(doorArea);

        }
    }
}
