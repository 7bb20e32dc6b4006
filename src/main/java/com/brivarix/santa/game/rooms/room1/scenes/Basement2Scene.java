/*
 * Runs the zombie encounter in the second basement view. A single invisible touch area moves
 * through three stages, and its x coordinate is the only record of which stage it is in. A candle
 * click starts the attack with a flash frame, blood and a looping sound. An axe click then kills
 * the zombie, stops those effects and clears most of the images three seconds later, and a final
 * click leaves for the next scene. Other code can poll isZombieLife1 to learn whether the attack
 * is running.
 */
package com.brivarix.santa.game.rooms.room1.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Blood;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.Zombie;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class Basement2Scene extends Scene {

    /**
     * Nine frames stacked over the background, all hidden at first. zombie1 is a short candle
     * flash, the Zombie helper plays zombie2 and zombie3 for the attack, and zombie4 to zombie9
     * for the kill.
     */
    private Image zombie1, zombie2, zombie3, zombie4, zombie5, zombie6, zombie7, zombie8, zombie9;
    private Actor touchArea;
    private Blood blood;
    /**
     * True from the candle click until the axe click, which is the span when the attack sound and
     * blood are running.
     */
    private boolean zombieLife1;

    public Basement2Scene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/42.jpg", Texture.class));
        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/43.jpg", Texture.class));
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/44.jpg", Texture.class));
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/45.jpg", Texture.class));
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/46.jpg", Texture.class));
        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/47.jpg", Texture.class));
        zombie6 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/48.jpg", Texture.class));
        zombie7 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/49.jpg", Texture.class));
        zombie8 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/50.jpg", Texture.class));
        zombie9 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/51.jpg", Texture.class));
        zombie1.setVisible(false);
        zombie2.setVisible(false);
        zombie3.setVisible(false);
        zombie4.setVisible(false);
        zombie5.setVisible(false);
        zombie6.setVisible(false);
        zombie7.setVisible(false);
        zombie8.setVisible(false);
        zombie9.setVisible(false);
        blood = new Blood();

        // Children are drawn in insertion order, so the frames lie above the background and blood
        // above the frames. The touch layer goes last, so it is hit-tested before anything else.
        addActor(backGround);
        addActor(zombie1);
        addActor(zombie2);
        addActor(zombie3);
        addActor(zombie4);
        addActor(zombie5);
        addActor(zombie6);
        addActor(zombie7);
        addActor(zombie8);
        addActor(zombie9);
        addActor(blood);
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/42.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/43.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/44.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/45.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/46.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/47.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/48.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/49.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/50.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/51.jpg", Texture.class);

        // Queued with the asset manager ahead of the shared base loading. The constructor's get
        // calls need these textures to be fully loaded by the time it runs.
        super.loadResources();
    }

    public boolean isZombieLife1() {
        return zombieLife1;
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            // Starts as a full 800 by 480 rectangle, so in the first stage a click anywhere
            // counts.
            touchArea.setBounds(0, 0, 800, 480);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Checked before the position tests, so a selected candle takes this branch
                    // whatever stage the area is in.
                    if (Inventory.getSelectedItemName().equals("candle")) {
                        Inventory.clearInventorySlot("candle");
                        zombie1.setVisible(true);
                        // zombie1 shows for half a second, the same 0.5 passed to attackZombie on
                        // the next line.
                        zombie1.addAction(Actions.delay(0.5f, Actions.visible(false)));
                        Zombie.attackZombie(zombie2, zombie3, 0.5f);
                        // Moving to x 318 marks stage two and shrinks the area to a 306 by 375
                        // rectangle. The exact float compare below holds because setBounds stores
                        // 318 as given.
                        touchArea.setBounds(318, 5, 306, 375);
                        blood.start();
                        GameMain.getGame().getSoundManager().zombiePlay();
                        zombieLife1 = true;
                    } else if (touchArea.getX() == 318) {
                        if (Inventory.getSelectedItemName().equals("axe")) {
                            Inventory.clearInventorySlot("axe");
                            Zombie.cancelAttack(0);
                            Zombie.killZombie(zombie4, zombie5, zombie6, zombie7, zombie8, zombie9);
                            // Hidden for three seconds so the kill sequence cannot be clicked
                            // through, since hidden actors are not hit-tested.
                            touchArea.setVisible(false);
                            touchArea.addAction(Actions.delay(3, Actions.visible(true)));
                            // Marks stage three at x 344 with a smaller 150 by 155 rectangle,
                            // which takes effect once the area is visible again.
                            touchArea.setBounds(344, 0, 150, 155);
                            // Runs three seconds later on the game's shared Timer, matching the
                            // delay before the touch area reappears.
                            GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                                @Override
                                public void run() {
                                    // getParent() resolves to the enclosing FinLayer's parent,
                                    // which is this scene, so these calls remove the scene's own
                                    // images. zombie9 and blood are not removed and stay in the
                                    // group.
                                    getParent().removeActor(backGround);
                                    getParent().removeActor(zombie1);
                                    getParent().removeActor(zombie2);
                                    getParent().removeActor(zombie3);
                                    getParent().removeActor(zombie4);
                                    getParent().removeActor(zombie5);
                                    getParent().removeActor(zombie6);
                                    getParent().removeActor(zombie7);
                                    getParent().removeActor(zombie8);
                                }
                            }, 3);
                            blood.stop();
                            GameMain.getGame().getSoundManager().zombieStop();
                            SoundManager.play("zombie_kill");
                            // Cleared here so isZombieLife1 reports false from the kill onward.
                            zombieLife1 = false;
                        }
                    } else if (touchArea.getX() == 344) {
                        // Stage three hands off to Room1 for the move to the zombie scene.
                        Room1.goFromBasement2ToZombie();
                    }


                    // Reached on every branch, including clicks that match no stage.
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }


}
