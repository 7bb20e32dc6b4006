/*
 * Runs a door scene: key6 opens the door onto a zombie, the club kills it, and a later click goes
 * on to the table scene. Eleven images start hidden and are revealed by delayed actions, Zombie
 * class calls and a timer, while a Blood overlay runs during the fight. The inner FinLayer's
 * single touch area holds the state in its x coordinate (147, 163, 267), and the key check is
 * tested first on every click. zombieLive42 is true only during the fight, and other code reads it
 * through isZombieLive42.
 */
package com.brivarix.santa.game.rooms.room4.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Blood;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.Zombie;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room4.Room4;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class DoorScene extends Scene {

    private Image zombie1;
    private Image zombie2;
    private Image zombie3;
    private Image zombie4;
    private Image zombie5;
    private Image zombie6;
    private Image zombie7;
    private Image zombie8;
    private Image zombie9;
    private Image zombie10;
    private Image bg2;

    private Blood blood;

    /**
     * Set when the door opens and cleared when the club lands; the club branch also requires it to
     * be true.
     */
    private boolean zombieLive42;

    public DoorScene() {
        // Each get here needs its path queued in loadResources and fully loaded before this
        // constructor runs.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/56.jpg", Texture.class));
        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/57.png", Texture.class));
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/58.png", Texture.class));
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/59.jpg", Texture.class));
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/60.jpg", Texture.class));
        zombie5 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/61.jpg", Texture.class));
        zombie6 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/62.jpg", Texture.class));
        zombie7 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/63.jpg", Texture.class));
	    zombie8 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/64.jpg", Texture.class));
	    zombie9 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/65.jpg", Texture.class));
	    zombie10 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/66.png", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/67.jpg", Texture.class));

        bg2.setVisible(false);
        zombie1.setVisible(false);
        zombie2.setVisible(false);
        zombie3.setVisible(false);
        zombie4.setVisible(false);
        zombie5.setVisible(false);
        zombie6.setVisible(false);
        zombie7.setVisible(false);
        zombie8.setVisible(false);
        zombie9.setVisible(false);
        zombie10.setVisible(false);

	    blood = new Blood();

        // bg2 sits just above the background and below every zombie frame, with the blood overlay
        // and then the touch layer on top.
        addActor(backGround);
        addActor(bg2);
	    addActor(zombie1);
	    addActor(zombie2);
	    addActor(zombie3);
	    addActor(zombie4);
	    addActor(zombie5);
	    addActor(zombie6);
	    addActor(zombie7);
	    addActor(zombie8);
	    addActor(zombie9);
	    addActor(zombie10);
	    addActor(blood);
        addActor(new FinLayer(false));

    }

	public boolean isZombieLive42 () {
		return zombieLive42;
	}

	@Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/56.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/57.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/58.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/59.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/60.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/61.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/62.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/63.jpg", Texture.class);
	    GameMain.getGame().getManager().load("data/rooms/room4/64.jpg", Texture.class);
	    GameMain.getGame().getManager().load("data/rooms/room4/65.jpg", Texture.class);
	    GameMain.getGame().getManager().load("data/rooms/room4/65.jpg", Texture.class);
	    GameMain.getGame().getManager().load("data/rooms/room4/66.png", Texture.class);
	    GameMain.getGame().getManager().load("data/rooms/room4/67.jpg", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // The first bounds cover the closed door at x = 147. That x matches no position
            // branch, so without the key a click only plays the closed-door sound.
            touchArea.setBounds(147, 29, 408, 347);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // This is tested before any position check, so selecting key6 opens the door
                    // in any state; the key is used up here.
                    if (Inventory.getSelectedItemName().equals("key6")) {
                        Inventory.clearInventorySlot("key6");
                        bg2.setVisible(true);
	                    zombie1.setVisible(true);
	                    // These actions run in parallel: zombie1 shows for the first second, then
	                    // zombie2 from 1 s to 2 s.
	                    zombie1.addAction(Actions.delay(1, Actions.visible(false)));
	                    zombie2.addAction(Actions.delay(1, Actions.visible(true)));
	                    zombie2.addAction(Actions.delay(2, Actions.visible(false)));
	                    Zombie.attackZombie(zombie3, zombie4, 2);
	                    blood.start();
                        // Growing the area so it starts at x = 163 enters the fight state.
                        touchArea.setBounds(163, 12, 447, 395);
	                    GameMain.getGame().getSoundManager().zombiePlay();
	                    zombieLive42 = true;
                    } else if (touchArea.getX() == 163) {
                        // The flag is cleared straight after the kill, so further club clicks are
                        // ignored during the 2.5 s before the timer moves the area.
                        if (Inventory.getSelectedItemName().equals("club") && zombieLive42) {
	                        Zombie.cancelAttack(0);
					        Zombie.killZombie(zombie5, zombie6, zombie7, zombie8, zombie9);
		                    blood.stop();
			                // After 2.5 s the fight frames are removed and zombie10 is left
			                // showing, and the area moves to x = 267. getParent() is the DoorScene
			                // this layer was added to.
			                GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
				                @Override
				                public void run() {
					                getParent().removeActor(zombie3);
					                getParent().removeActor(zombie4);
					                getParent().removeActor(zombie1);
					                getParent().removeActor(zombie2);
					                getParent().removeActor(zombie5);
					                getParent().removeActor(zombie6);
					                getParent().removeActor(zombie7);
					                getParent().removeActor(zombie8);
					                getParent().removeActor(zombie9);
					                zombie10.setVisible(true);
					                touchArea.setBounds(267, 56, 245, 273);
					                Room4.getMainScene().setZombie();
				                }
			                }, 2.5f);
		                    GameMain.getGame().getSoundManager().zombieStop();
		                    SoundManager.play("zombie_kill");
		                    zombieLive42 = false;
                        }
                    } else if (touchArea.getX() == 267) {
	                    // Final state: leaving for the table scene also stops the zombie sound.
	                    Room4.goFromDoorToTable();
	                    GameMain.getGame().getSoundManager().zombieStop();
                    } else GameMain.getGame().getSoundManager().playClosedDoor();
                    // Runs after every branch, including the closed-door one.
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
        }
    }
}
