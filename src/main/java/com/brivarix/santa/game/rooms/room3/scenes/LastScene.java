/*
 * Runs the room's last puzzle. A code panel, once solved, starts a timed zombie attack, and the
 * player stops it by using the ice item; after that, the same spot leads to Room3's dead
 * transition. The inner final layer creates a single touch area, and its x position (362, 140 or
 * 139) records which stage is active. Its click handler branches on that value. The panel callback
 * and the click handler share the zombie images, the blood effect and the zombieLive3 flag, which
 * is readable through isZombieLive3.
 */
package com.brivarix.santa.game.rooms.room3.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Blood;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Panel;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.Zombie;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class LastScene extends Scene {

    /**
     * The FinLayer constructor assigns this field, not the scene. Its x coordinate doubles as the
     * stage marker, so any new setBounds call must keep the three x values 362, 140 and 139
     * distinct.
     */
    private Actor touchArea;
    /**
     * This is true from the moment the panel code is accepted until ice is used on the zombie. It
     * is false before the code is solved and again after the kill.
     */
    private boolean zombieLive3;
    private Image zombie1, zombie2, zombie3, zombie4, zombie5, zombie6, zombie7, zombie8, zombie9;
    private Blood blood;
    private Panel panel;

    public LastScene() {
        // Each get call needs the matching texture queued in loadResources to have finished
        // loading first, since the asset manager's get does not load on demand.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/10.jpg", Texture.class));
        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/11.jpg", Texture.class));
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/12.jpg", Texture.class));
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/13.jpg", Texture.class));
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/14.jpg", Texture.class));
        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/15.jpg", Texture.class));
        zombie6 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/16.jpg", Texture.class));
        zombie7 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/17.jpg", Texture.class));
        zombie8 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/18.jpg", Texture.class));
        zombie9 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/19.jpg", Texture.class));
        blood = new Blood();
        panel = new Panel() {
            @Override
            protected void checkRightCombination() {
                // The accepted code is symbol 4 on line one, 7 on line two, 0 on line three and 2
                // on line four; any other combination skips straight to the base check.
                if (panel.firstLineSymbol4.isVisible() && panel.secondLineSymbol7.isVisible()
                        && panel.thirdLineSymbol0.isVisible() && panel.fourthLineSymbol2.isVisible()) {
                    panel.setVisible(false);
                    zombie1.setVisible(true);
                    // Timing from the match: zombie1 shows from 0 to 1 s, and zombie2 from 1 to 2
                    // s, because its two delayed actions run side by side. Zombie.attackZombie
                    // then receives zombie3, zombie4 and the value 2.
                    zombie1.addAction(Actions.delay(1, Actions.visible(false)));
                    zombie2.addAction(Actions.delay(1, Actions.visible(true)));
                    zombie2.addAction(Actions.delay(2, Actions.visible(false)));
                    Zombie.attackZombie(zombie3, zombie4, 2);
                    // Moving the touch area to x 140 switches the click handler to its ice branch.
                    // FinLayer has already assigned touchArea by the time the panel can be shown,
                    // because the constructor builds it before returning.
                    touchArea.setBounds(140, 1, 546, 387);
                    Room3.getMainScene().setOd();
                    blood.start();
                    GameMain.getGame().getSoundManager().zombiePlay();
                    zombieLive3 = true;
                }
                // The base check runs after the match branch whether or not the code matched.
                super.checkRightCombination();
            }
        };
        // All nine zombie frames start hidden; only the panel callback and the Zombie helpers
        // bring them on screen.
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
        // Children draw in insertion order, so blood sits over the zombies, the touch layer over
        // all images, and the panel over everything.
        addActor(blood);
        addActor(new FinLayer(false));
        addActor(panel);
    }


    /**
     * Reports whether the zombie is currently attacking, meaning the code was solved but the ice
     * has not yet been used.
     */
    public boolean isZombieLive3() {
        return zombieLive3;
    }

    @Override
    protected void loadResources() {
        // This only queues the ten textures; the constructor's get calls require them fully
        // loaded.
        GameMain.getGame().getManager().load("data/rooms/room3/10.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/11.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/12.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/13.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/14.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/15.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/16.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/17.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/18.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/19.jpg", Texture.class);
        super.loadResources();
    }

    /**
     * Building this layer assigns the outer touchArea field, which the panel callback later moves.
     */
    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);
            touchArea = new Actor();
            touchArea.setBounds(362, 92, 161, 167);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Exact float equality holds here because the x values only ever come from
                    // literal setBounds calls in this file.
                    if (touchArea.getX() == 362) {
                        panel.setVisible(true);
                    } else if (touchArea.getX() == 140) {
                        // Without ice selected, the click does nothing beyond the base handler,
                        // and the attack carries on.
                        if (Inventory.getSelectedItemName().equals("ice")) {
                            Inventory.clearInventorySlot("ice");
                            Zombie.cancelAttack(0);
                            Zombie.killZombie(zombie5, zombie6, zombie7, zombie8, zombie9);
                            blood.stop();
                            // After 3 seconds the area moves to x 139, so the next click takes the
                            // dead branch. Eight zombie images are also removed; getParent
                            // resolves to this layer's parent, the scene.
                            GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                                @Override
                                public void run() {
                                    touchArea.setBounds(139, 0, 407, 159);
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
                            GameMain.getGame().getSoundManager().zombieStop();
                            SoundManager.play("zombie_kill");
                            zombieLive3 = false;
                        }
                    } else if(touchArea.getX() == 139){
                        Room3.goFromLastToDead();
                        GameMain.getGame().getSoundManager().zombieStop();
                    }
                    // The base handler runs on every click, whichever branch was taken.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }

}
