/*
 * Shows a locked chest whose code panel opens on a click. Entering the right symbols hides the
 * panel, reveals ob and the rope, tells the main scene to show its ob overlay, and moves the touch
 * area so the next click takes the rope. The touch area's x coordinate, first 293 and then 246,
 * selects the click behaviour, and the panel's override is what moves it from one value to the
 * other.
 */
package com.brivarix.santa.game.rooms.room1.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Panel;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ChestScene extends Scene {

    private Actor touchArea;
    private Panel panel;
    private Image ob;
    private Image rope;

    public ChestScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/12.jpg", Texture.class));
        ob = new Image(GameMain.getGame().getManager().get("data/rooms/room1/12-1.png", Texture.class));
        rope = new Image(GameMain.getGame().getManager().get("data/rooms/room1/13.png", Texture.class));

        ob.addAction(vis0());
        rope.addAction(vis0());

        // On every check, the combination is matched only when one symbol per line is showing:
        // symbol 7 on line one, 4 on line two, 1 on line three and 7 on line four.
        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                if (panel.firstLineSymbol7.isVisible() && panel.secondLineSymbol4.isVisible() && panel.thirdLineSymbol1.isVisible() && panel.fourthLineSymbol7.isVisible()){
                    panel.setVisible(false);
                    ob.addAction(ChestScene.this.visible());
                    rope.addAction(ChestScene.this.visible());
                    // Moving to x 246 switches the listener to the rope branch and shrinks the
                    // hotspot to a 218 by 146 rectangle.
                    touchArea.setBounds(246,97,218,146);
                    Room1.getMainScene().setOb();
                }
                // The base check runs afterwards whether or not the combination matched.
                super.checkRightCombination();
            }
        };

        addActor(backGround);
        addActor(ob);
        addActor(rope);
        addActor(new FinLayer(false));
        // Added after the touch layer, so while visible the panel is drawn on top and is
        // hit-tested first.
        addActor(panel);
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/12.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/12-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/13.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(293, 60, 287, 277);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (touchArea.getX() == 293) {
                        // First stage: the area stays at 293 until the right combination is
                        // entered, so repeated clicks just show the panel again.
                        panel.setVisible(true);
                    } else if (touchArea.getX() == 246) {
                        // Second stage, reached only through the combination. The rope goes to the
                        // inventory, its image gets the unVisible action, and the area is hidden
                        // so the rope cannot be taken twice.
                        Inventory.addItemToInventory("rope", ChestScene.this.getGroup());
                        rope.addAction(ChestScene.this.unVisible());
                        touchArea.setVisible(false);
                    }

                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
