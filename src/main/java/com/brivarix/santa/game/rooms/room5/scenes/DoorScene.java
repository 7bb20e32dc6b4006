/*
 * Shows the car door and stages a zombie fight on one clickable region whose x coordinate (251,
 * 216, 321) tracks the stage. At 251 with "key8" selected, the door opens and a short image
 * sequence plays. Zombie.attackZombie then runs with zombie3 and zombie4, blood and zombie sound
 * start, and zombieLive52 becomes true. At 216 with "gun3" selected, the attack is cancelled and
 * the gun slides in and fires. The zombie frames are swapped and then removed, blood and sound
 * stop, and the main and car scenes learn the door is open. A second region to Room5's wind view
 * is also enabled and zombieLive52 goes back to false. At 321 a click moves to the inscar view.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Blood;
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

public class DoorScene extends Scene {

    /**
     * This is true from the moment "key8" opens the door until "gun3" is used, and it is exposed
     * through isZombieLive52.
     */
    private boolean zombieLive52;

    private Image door;
    private Image zombie1;
    private Image zombie2;
    private Image zombie3;
    private Image zombie4;
    private Image zombie5;
    private Image zombie6;

    private Image gun1;
    private Image gun2;

    private Blood blood;

    public DoorScene() {
        super();

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/41.jpg", Texture.class));

        door = new Image(GameMain.getGame().getManager().get("data/rooms/room5/42-1.jpg", Texture.class));

        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/42.png", Texture.class));

        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/43.png", Texture.class));

        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/44.png", Texture.class));

        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/45.png", Texture.class));

        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/46.png", Texture.class));

        zombie6 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/47.png", Texture.class));

        gun1 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/47-1.png", Texture.class));

        gun2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/47-2.png", Texture.class));

        // The door and all zombie frames start hidden, and the click handler shows them with
        // immediate or timed visible changes.
        door.setVisible(false);

        zombie1.setVisible(false);
        zombie2.setVisible(false);
        zombie3.setVisible(false);
        zombie4.setVisible(false);
        zombie5.setVisible(false);
        zombie6.setVisible(false);

        blood = new Blood();

        // gun1 starts 300 units below its resting y of 0, so the later moveTo(0, 0) slides it up
        // into place.
        gun1.setY(-300);

        gun2.setVisible(false);

        addActor(backGround);
        addActor(door);
        addActor(zombie1);
        addActor(zombie2);
        addActor(zombie3);
        addActor(zombie4);
        addActor(zombie5);
        addActor(zombie6);

        addActor(gun1);
        addActor(gun2);

        // Blood is added after the images so it draws over them, and the clickable overlay goes
        // last, above everything.
        addActor(blood);

        addActor(new FinLayer(false));

    }

    public boolean isZombieLive52() {
        return zombieLive52;
    }

    @Override
    protected void loadResources() {

        GameMain.getGame().getManager().load("data/rooms/room5/41.jpg", Texture.class);

        GameMain.getGame().getManager().load("data/rooms/room5/42-1.jpg", Texture.class);

        GameMain.getGame().getManager().load("data/rooms/room5/42.png", Texture.class);

        GameMain.getGame().getManager().load("data/rooms/room5/43.png", Texture.class);

        GameMain.getGame().getManager().load("data/rooms/room5/44.png", Texture.class);

        GameMain.getGame().getManager().load("data/rooms/room5/45.png", Texture.class);

        GameMain.getGame().getManager().load("data/rooms/room5/46.png", Texture.class);

        GameMain.getGame().getManager().load("data/rooms/room5/47.png", Texture.class);

        GameMain.getGame().getManager().load("data/rooms/room5/47.png", Texture.class);

        GameMain.getGame().getManager().load("data/rooms/room5/47-1.png", Texture.class);

        GameMain.getGame().getManager().load("data/rooms/room5/47-2.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();
        private Actor windArea;

        public FinLayer(boolean main) {
            super(main);

            touchArea.setBounds(251, 42, 272, 316);

            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    if (touchArea.getX() == 251) {

                        if (Inventory.getSelectedItemName().equals("key8")) {

                            door.setVisible(true);

                            zombie1.setVisible(true);
                            // Actions added to one actor run side by side, so each delay counts
                            // from this click rather than from the previous action. This gives
                            // zombie1 from 0 to 0.5 s and zombie2 from 0.5 to 1 s, and
                            // attackZombie is then given 1f.
                            zombie2.addAction(Actions.delay(0.5f, Actions.visible(true)));
                            zombie2.addAction(Actions.delay(1f, Actions.visible(false)));

                            zombie1.addAction(Actions.delay(0.5f, Actions.visible(false)));

                            Zombie.attackZombie(zombie3, zombie4, 1f);

                            // Moving to x 216 also widens the area, and from now on the 251 branch
                            // no longer matches, so "key8" cannot reopen the door.
                            touchArea.setBounds(216, 20, 308, 356);

                            blood.start();

                            SoundManager.play("car_door");

                            GameMain.getGame().getSoundManager().zombiePlay();

                            zombieLive52 = true;
                        }

                    } else if (touchArea.getX() == 216) {

                        if (Inventory.getSelectedItemName().equals("gun3")) {

                            Inventory.clearInventorySlot("gun3");

                            Zombie.cancelAttack(0f);

                            // The four frames from the opening are removed half a second later,
                            // when gun2 and zombie5 appear, so their removal lines up with the
                            // shot. The layer's parent is this scene, which also holds those
                            // images.
                            GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                                @Override
                                public void run() {

                                    FinLayer.this.getParent().removeActor(zombie1);
                                    FinLayer.this.getParent().removeActor(zombie2);
                                    FinLayer.this.getParent().removeActor(zombie3);
                                    FinLayer.this.getParent().removeActor(zombie4);

                                }
                            }, 0.5f);

                            // Timeline of the shot: gun1 slides up from 0 to 0.5 s and gun2
                            // flashes from 0.5 to 1 s. gun1 then slides back down to y -300 from 1
                            // to 1.5 s. zombie5 shows from 0.5 to 1 s, and zombie6 appears at 1 s
                            // and stays.
                            gun1.addAction(Actions.moveTo(0, 0, 0.5f));
                            gun2.addAction(Actions.delay(0.5f, Actions.visible(true)));
                            gun2.addAction(Actions.delay(1f, Actions.visible(false)));
                            gun1.addAction(Actions.delay(1f, Actions.moveTo(0, -300, 0.5f)));
                            zombie5.addAction(Actions.delay(0.5f, Actions.visible(true)));
                            zombie5.addAction(Actions.delay(1f, Actions.visible(false)));
                            zombie6.addAction(Actions.delay(1f, Actions.visible(true)));
                            blood.stop();

                            Room5.getMainScene().setDoor();
                            Room5.getCarScene().setDoor();

                            // The wind region stays hidden until now, so it cannot be used while
                            // the zombie is there.
                            windArea.setVisible(true);

                            // At x 321 neither earlier x matches, so "key8" and "gun3" no longer
                            // change anything, and every click takes the transition branch.
                            touchArea.setBounds(321, 45, 183, 313);

                            GameMain.getGame().getSoundManager().zombieStop();

                            SoundManager.play("revolver");

                            zombieLive52 = false;
                        }

                    } else if (touchArea.getX() == 321) {

                        Room5.goFromDoorToInscar();
                    }

                    super.clicked(event, x, y);
                }
            });

            windArea = new Actor();

            // This spans x 100 to 323 and y 91 to 413. It touches the final door region, which
            // starts at x 321, only along a two-unit strip. There windArea wins because it is
            // added later and is hit first.
            windArea.setBounds(100, 91, 223, 322);

            windArea.setVisible(false);

            windArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    Room5.goFromDoorToWind();

                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);

            addActor(windArea);
        }
    }
}
