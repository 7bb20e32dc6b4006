/*
 * Shows a locker sealed by a code panel. The code 3, 4, 8, 8 opens it, reveals a second background
 * with the stick and binoculars, and lets the player take each into the inventory. One touch area
 * serves two stages, told apart by its x position: at 236 it opens the panel, and at 305 it picks
 * up the binoculars. A separate stick area stays hidden until the code is accepted, and the panel
 * callback also tells Room3's main scene to show its locker overlay.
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

public class LockerScene extends Scene {
    /**
     * The FinLayer constructor assigns this field; its x value selects the click branch, so the
     * two x values 236 and 305 must stay distinct.
     */
    private Actor touchArea;
    private Actor stickArea;
    private Image stick, binoculars;
    private Image bg2;
    private Panel panel;

    public LockerScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/35.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/38.jpg", Texture.class));
        stick = new Image(GameMain.getGame().getManager().get("data/rooms/room3/36.png", Texture.class));
        binoculars = new Image(GameMain.getGame().getManager().get("data/rooms/room3/37.png", Texture.class));
        // The opened-locker images start with the vis0 action and receive visible() only when the
        // code matches.
        bg2.addAction(vis0());
        stick.addAction(vis0());
        binoculars.addAction(vis0());
        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                // The match requires symbol 3 on line one, 4 on line two, 8 on line three and 8 on
                // line four.
                if (panel.firstLineSymbol3.isVisible() && panel.secondLineSymbol4.isVisible()
                        && panel.thirdLineSymbol8.isVisible() && panel.fourthLineSymbol8.isVisible()) {
                    panel.setVisible(false);
                    bg2.addAction(visible());
                    stick.addAction(visible());
                    binoculars.addAction(visible());
                    // Moving and shrinking the area onto the binoculars switches its click branch
                    // from panel to pickup.
                    touchArea.setBounds(305, 234, 116, 139);
                    stickArea.setVisible(true);
                    Room3.getMainScene().setLocker();
                }
                super.checkRightCombination();
            }
        };
        addActor(backGround);
        addActor(bg2);
        addActor(stick);
        addActor(binoculars);
        // The layer sits above the images so its areas catch clicks, and the panel is added last
        // so it covers them.
        addActor(new FinLayer(false));
        addActor(panel);
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/35.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/36.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/37.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/38.jpg", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // The starting bounds cover the whole closed locker.
            touchArea.setBounds(236, 14, 353, 371);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (touchArea.getX() == 236) {
                        panel.setVisible(true);
                    } else if (touchArea.getX() == 305  ) {
                        Inventory.addItemToInventory("binoculars", getGroup());
                        binoculars.addAction(unVisible());
                        // Hiding the area stops it taking clicks, so the binoculars can be added
                        // only once.
                        touchArea.setVisible(false);

                    }
                    super.clicked(event, x, y);
                }
            });
            stickArea = new Actor();
            // Stays hidden, and so takes no clicks, until the panel callback shows it.
            stickArea.setVisible(false);
            stickArea.setBounds(276, 39, 278, 173);
            stickArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("stick", getGroup());
                    stick.addAction(unVisible());
                    // Hiding the area after the pickup keeps the stick from being added a second
                    // time.
                    stickArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
            addActor(stickArea);
        }


    }

}
