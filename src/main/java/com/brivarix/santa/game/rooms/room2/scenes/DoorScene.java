/*
 * Shows the room 2 door close-up and runs its zombie encounter. A background, five zombie images,
 * two gun images and a Blood overlay are stacked in draw order, with a click layer on top. The
 * single touch area's x coordinate serves as the state: using key2 opens the door and starts the
 * attack, using the gun then shoots the zombie, and a later click saves slot 2 and opens menu 2.
 * zombieLive2 is true from the door opening until the shot and is read through isZombieLive2.
 */
package com.brivarix.santa.game.rooms.room2.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Blood;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.Zombie;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class DoorScene extends Scene {

    /**
     * Set true in the key2 branch and false in the gun branch; it starts false, so it is also
     * false before the door opens.
     */
    private boolean zombieLive2;
    /**
     * All five start hidden. zombie1 is shown on opening and removed after 1 s. zombie2 and
     * zombie3 are handed to Zombie.attackZombie and removed 1 s after the shot. zombie4 shows from
     * 1 s to 2 s after the shot, and zombie5 stays shown once the door opens.
     */
    private Image zombie1, zombie2, zombie3, zombie4, zombie5;
    private Image gun1, gun2;
    private Blood blood;

    public DoorScene() {
        // The asset manager must already hold every path queued in loadResources before this
        // constructor runs, or these get calls cannot return the textures.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/25.jpg", Texture.class));
        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/26.png", Texture.class));
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/27.png", Texture.class));
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/28.png", Texture.class));
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/29.jpg", Texture.class));
        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/30.jpg", Texture.class));
        gun1 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/30-1.png", Texture.class));
        gun2 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/30-2.png", Texture.class));

        zombie3.setVisible(false);
        zombie1.setVisible(false);
        zombie2.setVisible(false);
        zombie4.setVisible(false);
        zombie5.setVisible(false);
        blood = new Blood();

        // Parks gun1 300 px below its resting position at 0,0; the shot moves it up from there.
        gun1.setY(-300);
        gun2.setVisible(false);

        // Adding order is draw order: zombie5 sits just above the background so the other images
        // cover it, and the FinLayer, added last, draws on top and is hit-tested first.
        addActor(backGround);
        addActor(zombie5);
        addActor(zombie1);
        addActor(zombie2);
        addActor(zombie3);
        addActor(zombie4);
        addActor(gun1);
        addActor(gun2);
        addActor(blood);
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room2/25.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/26.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/27.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/28.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/29.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/30.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/30-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/30-2.png", Texture.class);
        super.loadResources();
    }

    public boolean isZombieLive2() {
        return zombieLive2;
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            // the x of touchArea marks the door state: 290 = zombie attacking, 291 = zombie shot
            touchArea.setBounds(326, 74, 188, 170);
            // With the starting x of 326, a click without key2 selected falls through to the
            // closed-door sound.
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // This is checked before the x-based state tests; the key is taken out of the
                    // inventory here, so the branch runs once.
                    if (Inventory.getSelectedItemName().equals("key2")) {
                        Inventory.clearInventorySlot("key2");
                        Room2.getMainScene().setOd();
                        GameMain.getGame().getSoundManager().playOpenDoor();
                        zombie1.setVisible(true);
                        blood.start();
                        zombie5.setVisible(true);
                        // The attack uses zombie2 and zombie3; the same 1 is passed to
                        // Zombie.cancelAttack in the gun branch.
                        Zombie.attackZombie(zombie2, zombie3, 1);
                        // getParent() resolves to the FinLayer's parent, the scene holding
                        // zombie1, so the image leaves the scene after 1 s.
                        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                            @Override
                            public void run() {
                                getParent().removeActor(zombie1);
                            }
                        }, 1);
                        // Moves x to 290 and widens the area to 332 by 378, so the next click
                        // takes the gun branch anywhere over the attacking zombie.
                        touchArea.setBounds(290, 20, 332, 378);
                        GameMain.getGame().getSoundManager().zombiePlay();
                        zombieLive2 = true;
                    }
                    else if (touchArea.getX() == 290) {
                        // Without the gun selected, a click in this state does nothing but call
                        // super.clicked; no door sound plays.
                        if (Inventory.getSelectedItemName().equals("gun")) {
                            Inventory.clearInventorySlot("gun");
                            // Stops, 1 s from now, the attack started with attackZombie in the
                            // key2 branch.
                            Zombie.cancelAttack(1);
                            // These actions run in parallel and each delay counts from this click.
                            // From 0 to 1 s gun1 rises to 0,0; at 1 s gun2 and zombie4 appear; at
                            // 2 s both hide and gun1 starts back to y -300, arriving at 3 s.
                            gun1.addAction(Actions.moveTo(0, 0, 1));
                            gun2.addAction(Actions.delay(1, Actions.visible(true)));
                            gun2.addAction(Actions.delay(2, Actions.visible(false)));
                            gun1.addAction(Actions.delay(2, Actions.moveTo(0, -300, 1)));
                            zombie4.addAction(Actions.delay(1, Actions.visible(true)));
                            zombie4.addAction(Actions.delay(2, Actions.visible(false)));
                            // Removes the attacking pair at 1 s, the moment zombie4 appears.
                            GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                                @Override
                                public void run() {
                                    getParent().removeActor(zombie2);
                                    getParent().removeActor(zombie3);
                                }
                            }, 1);
                            // Only x changes, so the size stays 332 by 378; x 291 sends every
                            // later click to the save branch.
                            touchArea.setX(291);
                            // The blood stops at once, not with the 1 s delay of the images.
                            blood.stop();
                            GameMain.getGame().getSoundManager().zombieStop();
                            SoundManager.play("shotgun");
                            zombieLive2 = false;
                        }
                    }
                    else if (touchArea.getX() == 291) {
                        GameMain.save(2);
                        GameMain.getGame().getGameScreen().startMenu2();
                    } else GameMain.getGame().getSoundManager().playClosedDoor();
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }

        /**
         * Field initializers run after super(main) returns and before the rest of the constructor,
         * so touchArea already exists when the constructor sets it up.
         */
        private Actor touchArea = new Actor();
    }
}
