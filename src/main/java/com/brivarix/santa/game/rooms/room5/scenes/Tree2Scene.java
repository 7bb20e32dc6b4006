/*
 * Shows a tree close-up that changes once the "hummer_nails" item is used on it. At that point a
 * second background is revealed, the plank is shown in Room5's main and tree scenes, and the first
 * background is removed after half a second. The touch area then moves to new bounds. Its x of 194
 * marks the finished state, in which a click leads to the feeder scene.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class Tree2Scene extends Scene {

    private Image bg2;

    public Tree2Scene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/8.jpg", Texture.class));
        // bg2 sits above backGround and starts hidden, so only the original image shows at first.
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/9.jpg", Texture.class));
        bg2.addAction(unVisible());
        addActor(backGround);
        addActor(bg2);

        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {

        GameMain.getGame().getManager().load("data/rooms/room5/8.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/9.jpg", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);

            touchArea = new Actor();
            touchArea.setBounds(170, 19, 417, 355);
            touchArea.addListener(new ClickListenerMod(){

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The item check comes first. With anything else selected, a click navigates
                    // only once the area has moved to x 194, so before the nails are used it does
                    // nothing.
                    if(Inventory.getSelectedItemName().equals("hummer_nails")) {
                        Inventory.clearInventorySlot("hummer_nails");
                        bg2.addAction(visible());
                        Room5.getMainScene().setPlank();
                        Room5.getTreeScene().setPlank();
                        // After 0.5 seconds the old background is removed, leaving bg2. getParent
                        // here resolves to the final layer's parent, which is the scene itself.
                        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                            @Override
                            public void run() {
                                getParent().removeActor(backGround);
                            }
                        }, 0.5f);

                        // The next branch tests this x of 194 to allow navigation.
                        touchArea.setBounds(194, 150, 512, 272);
                        SoundManager.play("desk");
                    }
                    else if (touchArea.getX() == 194){
                        Room5.goFromTree2ToFeeder();
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
