/*
 * Runs a two-step puzzle: a click on the box opens a combination Panel, and the correct
 * combination reveals overlays from which the corkscrew and then the threads are collected. The
 * shared touchArea field is created by FinLayer and reset by the panel's checkRightCombination,
 * and its x position records the step: 213 opens the panel, 241 yields the corkscrew, 242 yields
 * the threads, after which it is hidden. Solving also calls setLocker on Room3's main scene and
 * clears the binoculars slot.
 */
package com.brivarix.santa.game.rooms.room3.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Panel;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {
    private Actor touchArea;
    private Image bg2;
    private Image corkscrew;
    private Image threads;
    private Panel panel;

    public BoxScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/6.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/9.png", Texture.class));
        corkscrew = new Image(GameMain.getGame().getManager().get("data/rooms/room3/7.png", Texture.class));
        threads = new Image(GameMain.getGame().getManager().get("data/rooms/room3/8.png", Texture.class));
        bg2.addAction(vis0());
        threads.addAction(vis0());
        corkscrew.addAction(vis0());
        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                // Solved only when firstLineSymbol3, secondLineSymbol7, thirdLineSymbol5 and
                // fourthLineSymbol8 are all visible at once; any other mix leaves the scene
                // unchanged before the base check runs.
                if (panel.firstLineSymbol3.isVisible() && panel.secondLineSymbol7.isVisible() && panel.thirdLineSymbol5.isVisible() && panel.fourthLineSymbol8.isVisible()) {
                    panel.setVisible(false);
                    bg2.addAction(visible());
                    threads.addAction(visible());
                    corkscrew.addAction(visible());
                    // Moving the area to x 241 takes it out of the panel-opening state, so later
                    // clicks collect items instead.
                    touchArea.setBounds(241, 47, 283, 203);
                    Room3.getMainScene().setLocker();
                    Inventory.clearInventorySlot("binoculars");
                }
                super.checkRightCombination();
            }
        };
        addActor(backGround);
        addActor(bg2);
        addActor(threads);
        addActor(corkscrew);
        addActor(new FinLayer(false));
        // Added after FinLayer so the panel draws over the touch area while it is open.
        addActor(panel);
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/6.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/9.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(213, 45, 356, 265);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (touchArea.getX() == 213) {
                        panel.setVisible(true);
                    } else if (touchArea.getX() == 241) {
                        Inventory.addItemToInventory("corkscrew", getGroup());
                        corkscrew.addAction(unVisible());
                        // A one-pixel shift keeps almost the same hit area but moves the state on
                        // to the threads step.
                        touchArea.setX(242);
                    } else if (touchArea.getX() == 242) {
                        Inventory.addItemToInventory("threads", getGroup());
                        threads.addAction(unVisible());
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
