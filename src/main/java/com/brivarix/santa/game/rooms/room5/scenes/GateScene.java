/*
 * Shows the gate and its lock. Using the nippers removes the lock and widens the touch area to the
 * full 800 by 425 view, and the next click there opens the gate. Opening shows the second
 * background and calls setWind2() on Room5's inside-car scene and setGate() on its main scene. One
 * second later it removes the old background and the lock from the scene.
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
import com.badlogic.gdx.utils.Timer;

public class GateScene extends Scene {

    private Image lock;
    private Image bg2;

    public GateScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/59.jpg", Texture.class));
        lock = new Image(GameMain.getGame().getManager().get("data/rooms/room5/61.png", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/60.jpg", Texture.class));
        // bg2 is added after the lock, so it draws above both the lock and the background once
        // visible() is applied.
        bg2.addAction(vis0());

        addActor(backGround);
        addActor(lock);
        addActor(bg2);

        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        // Queues the three textures that the constructor fetches with get().
        GameMain.getGame().getManager().load("data/rooms/room5/59.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/61.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/60.jpg", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // Starting x 346 is the locked state. A click here without the nippers matches no
            // branch.
            touchArea.setBounds(346, 165, 154, 148);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("nippers")) {
                        Inventory.clearInventorySlot("nippers");
                        lock.addAction(unVisible());
                        // An x of 0 records that the lock is cut, and the full-view size lets the
                        // next click land anywhere.
                        touchArea.setBounds(0, 0, 800, 425);
                    } else if (touchArea.getX() == 0) {
                        bg2.addAction(visible());
                        // Hiding the area makes the opening run only once.
                        touchArea.setVisible(false);
                        Room5.getInsideCarScene().setWind2();
                        Room5.getMainScene().setGate();
                        // After one second the task removes the background and lock through
                        // getParent(), which resolves to this layer's parent, the scene it was
                        // added to.
                        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                            @Override
                            public void run() {
                                getParent().removeActor(backGround);
                                getParent().removeActor(lock);
                            }
                        }, 1);
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
