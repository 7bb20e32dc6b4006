/*
 * Runs the zombie fight on the ice: the lighter reveals a zombie that starts attacking, the knife
 * kills it, and a last click moves on through Room5.goFromIce2ToZombie(). A single touch area
 * drives the fight, and its x position records the step: 0 before the lighter, 174 during the
 * attack and 266 after the kill. The zombieLive5 flag is true from the lighter click until the
 * knife click and is readable through isZombieLive5(). The zombie images are passed as frames to
 * Zombie's attack and kill helpers.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.Zombie;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class Ice2Scene extends Scene {

    private Image zombie1, zombie2, zombie3, zombie4, zombie5, zombie6, zombie7, zombie8;
    /**
     * This flag starts false, turns true when the lighter starts the attack, and turns false again
     * when the knife kills the zombie.
     */
    private boolean zombieLive5;

    public Ice2Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/68.jpg", Texture.class));
        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/69.jpg", Texture.class));
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/70.jpg", Texture.class));
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/71.jpg", Texture.class));
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/72.jpg", Texture.class));
        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/73.jpg", Texture.class));
        zombie6 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/74.jpg", Texture.class));
        zombie7 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/75.jpg", Texture.class));
        zombie8 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/76.jpg", Texture.class));

        // All eight frames start hidden. zombie1 is shown directly, and zombie2 to zombie8 are
        // handed to the Zombie helpers.
        zombie1.setVisible(false);
        zombie2.setVisible(false);
        zombie3.setVisible(false);
        zombie4.setVisible(false);
        zombie5.setVisible(false);
        zombie6.setVisible(false);
        zombie7.setVisible(false);
        zombie8.setVisible(false);

        addActor(backGround);
        addActor(zombie1);
        addActor(zombie2);
        addActor(zombie3);
        addActor(zombie4);
        addActor(zombie5);
        addActor(zombie6);
        addActor(zombie7);
        addActor(zombie8);

        addActor(new FinLayer(false));
    }

    public boolean isZombieLive5() {
        return zombieLive5;
    }

    @Override
    protected void loadResources() {
        // Queues the nine textures that the constructor fetches with get().
        GameMain.getGame().getManager().load("data/rooms/room5/68.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/69.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/70.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/71.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/72.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/73.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/74.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/75.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/76.jpg", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // The starting bounds cover the whole view, so the lighter can be used anywhere. A
            // click without it matches no branch.
            touchArea.setBounds(0, 0, 800, 425);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The lighter test runs before the step tests.
                    if (Inventory.getSelectedItemName().equals("lighter2")) {
                        Inventory.clearInventorySlot("lighter2");
                        zombie1.setVisible(true);
                        // zombie1 shows for one second and then hides.
                        zombie1.addAction(Actions.delay(1f, Actions.visible(false)));
                        Zombie.attackZombie(zombie2, zombie3, 1);
                        // Moving x to 174 marks the attack step and narrows the area to 486 by
                        // 419.
                        touchArea.setBounds(174, 3, 486, 419);
                        SoundManager.play("fire");
                        GameMain.getGame().getSoundManager().zombiePlay();
                        zombieLive5 = true;
                    } else if (touchArea.getX() == 174) {
                        // During the attack only knife2 acts. Other items and empty clicks do
                        // nothing.
                        if (Inventory.getSelectedItemName().equals("knife2")) {
                            Inventory.clearInventorySlot("knife2");
                            Zombie.cancelAttack(0);
                            Zombie.killZombie(zombie4, zombie5, zombie6, zombie7, zombie8);
                            // The removal waits 2.5 s. Until then the area stays at x 174, so any
                            // click in that window re-enters the knife test, which needs knife2
                            // selected.
                            GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                                @Override
                                public void run() {
                                    // Here getParent() resolves to the layer's parent scene.
                                    // zombie8, the last frame passed to killZombie, is the only
                                    // frame left in the scene.
                                    getParent().removeActor(zombie1);
                                    getParent().removeActor(zombie2);
                                    getParent().removeActor(zombie3);
                                    getParent().removeActor(zombie4);
                                    getParent().removeActor(zombie5);
                                    getParent().removeActor(zombie6);
                                    getParent().removeActor(zombie7);
                                    // Moving the area to x 266 inside the delayed task means the
                                    // last step opens only after the kill frames are removed.
                                    touchArea.setBounds(266, 1, 266, 217);
                                }
                            }, 2.5f);
                            GameMain.getGame().getSoundManager().zombieStop();
                            SoundManager.play("zombie_kill");
                            zombieLive5 = false;
                        }
                    } else if (touchArea.getX() == 266) {
                        // The last step leaves for the zombie scene and stops the zombie sound.
                        Room5.goFromIce2ToZombie();
                        GameMain.getGame().getSoundManager().zombieStop();
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
