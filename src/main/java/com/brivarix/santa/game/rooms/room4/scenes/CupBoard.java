/*
 * Runs a cupboard puzzle as a chain of clicks: shoot the lock, wake a zombie, shoot it, then
 * collect a stone and a ladder. Every image is built hidden or offscreen at the start and is
 * revealed by timed scene2d actions. One invisible touch area in the inner FinLayer holds the
 * puzzle state in its x coordinate (325, 227, 228, 160), and each click branch moves it on to the
 * next value. The textures queued in loadResources must finish loading before the constructor
 * runs, because it fetches them with get. zombieLive41 records whether the zombie is up, and other
 * code can read it through isZombieLive41.
 */
package com.brivarix.santa.game.rooms.room4.scenes;

import com.brivarix.santa.GameMain;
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

public class CupBoard extends Scene {

    private Image lock;
    private Image bg2;
    private Image bg3;
    private Image zombie1;
    private Image zombie2;
    private Image zombie3;
    private Image zombie4;
    private Image gun3;
    private Image gun4;
    private Image gun1;
    private Image gun2;
    private Image stone;
    private Image ladder;

    /**
     * Becomes true when the zombie is woken and false once it is shot; it starts false.
     */
    private boolean zombieLive41;

    public CupBoard() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/28.jpg", Texture.class));
        lock = new Image(GameMain.getGame().getManager().get("data/rooms/room4/26.png", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/27.jpg", Texture.class));
        bg3 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/35.jpg", Texture.class));

        zombie1 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/29.jpg", Texture.class));
        zombie2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/30.jpg", Texture.class));
        zombie3 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/31.jpg", Texture.class));
        zombie4 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/32.jpg", Texture.class));


        gun3 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/s3.png", Texture.class));
        gun4 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/s4.png", Texture.class));
        gun1 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/s1.png", Texture.class));
        gun2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/s2.png", Texture.class));
        stone = new Image(GameMain.getGame().getManager().get("data/rooms/room4/34.png", Texture.class));
        ladder = new Image(GameMain.getGame().getManager().get("data/rooms/room4/33.png", Texture.class));

        // gun3 and gun2 start below the view and slide up to y = 0 when fired.
        gun3.setY(-200);
        gun2.setY(-300);

        // gun4 and gun1 get vis0 here, and each one appears only through the delayed visible(true)
        // actions that are added when its shot fires.
        gun4.addAction(vis0());
        gun1.addAction(vis0());
        bg2.setVisible(false);
        bg3.setVisible(false);
        stone.setVisible(false);
        ladder.setVisible(false);
        zombie1.setVisible(false);
        zombie2.setVisible(false);
        zombie3.setVisible(false);
        zombie4.setVisible(false);

        // Adding order sets stacking: bg3 covers the zombie frames, the guns go over everything
        // else, and the FinLayer with its touch areas goes last so it sits above all images and is
        // hit first.
        addActor(backGround);
        addActor(lock);
        addActor(bg2);
	    addActor(zombie1);
	    addActor(zombie2);
	    addActor(zombie3);
	    addActor(zombie4);
        addActor(bg3);
        addActor(stone);
        addActor(ladder);
        addActor(gun1);
        addActor(gun2);
        addActor(gun3);
        addActor(gun4);
        addActor(new FinLayer(false));

    }

	/**
	 * Other code reads this; it is true only between waking the zombie and shooting it.
	 */
	public boolean isZombieLive41() {
		return zombieLive41;
	}

	@Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room4/28.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/26.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/27.jpg", Texture.class);
	    GameMain.getGame().getManager().load("data/rooms/room4/29.jpg", Texture.class);
	    GameMain.getGame().getManager().load("data/rooms/room4/30.jpg", Texture.class);
	    GameMain.getGame().getManager().load("data/rooms/room4/31.jpg", Texture.class);
	    GameMain.getGame().getManager().load("data/rooms/room4/32.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/33.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/34.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/35.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/s3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/s4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/s1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room4/s2.png", Texture.class);

        // Textures are queued only here, and the constructor's get calls depend on every one of
        // these paths, so a new image needs its path added in both places.
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();
        private Actor ladderArea;

        public FinLayer(boolean main) {
            super(main);
            // The starting bounds cover the lock, and x = 325 marks the first state.
            touchArea.setBounds(325, 52, 131, 125);

            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Exact float comparison works because every x is set from an integer literal,
                    // and each state has its own x, so one click runs at most one branch.
                    if (touchArea.getX() == 325) {
                        if (Inventory.getSelectedItemName().equals("gun2")) {
                            // Shot timeline, with all actions running in parallel: gun3 rises from
                            // y = -200 to 0 during 0–1 s, and gun4 and bg2 show at 1 s. At 1.5 s
                            // gun4, bg2 and the lock hide, while gun3 drops to y = -300 and gets
                            // there by 2.5 s.
                            gun3.addAction(Actions.moveTo(0, 0, 1));
                            gun4.addAction(Actions.delay(1, Actions.visible(true)));
							gun4.addAction(Actions.delay(1.5f, Actions.visible(false)));
                            gun3.addAction(Actions.delay(1.5f, Actions.moveTo(0, -300, 1)));
                            bg2.addAction(Actions.delay(1, Actions.visible(true)));
		                    bg2.addAction(Actions.delay(1.5f, Actions.visible(false)));
                            lock.addAction(Actions.delay(1.5f, Actions.visible(false)));
                            // Enlarging the area to start at 227,33 enters the next state at once,
                            // before the animation finishes.
                            touchArea.setBounds(227, 33, 350, 341);
                            SoundManager.play("shotgun");
                        } else GameMain.getGame().getSoundManager().playClosedDoor();
                    } else if (touchArea.getX() == 227) {
	                    // In the second state, any click wakes the zombie, whatever item is
	                    // selected.
	                    zombie1.setVisible(true);
	                    Zombie.attackZombie(zombie2, zombie3, 1);
                        // Shifting x by one pixel leaves the area almost unchanged but sends the
                        // next click to the 228 branch, so the zombie is woken only once.
                        touchArea.setX(228);
	                    GameMain.getGame().getSoundManager().zombiePlay();
	                    zombieLive41 = true;
                    } else if (touchArea.getX() == 228) {
                        // In this state any other item does nothing, not even the closed-door
                        // sound.
                        if (Inventory.getSelectedItemName().equals("gun2")) {
                            // The gun2 item is used up here, whereas the lock shot leaves it in
                            // the inventory.
                            Inventory.clearInventorySlot("gun2");
                            Room4.getMainScene().setCabinet();
	                        Zombie.cancelAttack(0);
                            // Same timeline as the lock shot, this time with gun2 and gun1:
                            // zombie4 flashes from 1 s to 1.5 s, then the stone, ladder and bg3
                            // appear at 1.5 s.
                            gun2.addAction(Actions.moveTo(0, 0, 1));
                            gun1.addAction(Actions.delay(1, Actions.visible(true)));
	                        gun1.addAction(Actions.delay(1.5f, Actions.visible(false)));
                            gun2.addAction(Actions.delay(1.5f, Actions.moveTo(0, -300, 1)));
	                        zombie4.addAction(Actions.delay(1, Actions.visible(true)));
	                        zombie4.addAction(Actions.delay(1.5f, Actions.visible(false)));
                            stone.addAction(Actions.delay(1.5f, Actions.visible(true)));
                            ladder.addAction(Actions.delay(1.5f, Actions.visible(true)));
                            bg3.addAction(Actions.delay(1.5f, Actions.visible(true)));
                            touchArea.setBounds(160, 335, 107, 89);
                            // ladderArea is assigned later in the constructor, but clicks can only
                            // arrive after construction, so it is set by then. Showing it after
                            // 1.5 s matches the moment the ladder image appears.
                            ladderArea.addAction(Actions.delay(1.5f, Actions.visible(true)));
	                        GameMain.getGame().getSoundManager().zombieStop();
	                        SoundManager.play("shotgun");
	                        zombieLive41 = false;
                        }
                    } else if (touchArea.getX() == 160) {
                        // Final state: this takes the stone, then hides the touch area so it gets
                        // no more hits and the stone cannot be added twice.
                        stone.addAction(unVisible());
                        Inventory.addItemToInventory("stone", getGroup());
                        touchArea.setVisible(false);
                    }
                    // Every click reaches ClickListenerMod's own handling, whichever branch ran.
                    super.clicked(event, x, y);
                }
            });

            ladderArea = new Actor();
            // scene2d hit testing skips hidden actors, so the ladder cannot be clicked until the
            // 228 branch shows this area.
            ladderArea.setVisible(false);
            ladderArea.setBounds(447, 2, 202, 367);

            ladderArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Hiding the area after pickup keeps the ladder from being added twice.
                    Inventory.addItemToInventory("ladder", getGroup());
                    ladder.addAction(unVisible());
                    ladderArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
            addActor(ladderArea);
        }
    }
}
