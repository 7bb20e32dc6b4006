/*
 * Holds the first room's fourteen scenes as static actors and moves between them with half-second
 * cross-fades. MainScene is the hub, leading to swing, door, basement, post, water, snowman, snow,
 * sleigh and chest. Swing leads on to stump and tree, and basement leads to basement2 and then
 * zombie. Each go/back method checks and sets the inherited go flag, fades the new scene in and
 * the old one out, and attaches to the shared backArea actor the listener for the reverse move.
 * The back button is shown on leaving the hub and hidden on returning to it.
 */
package com.brivarix.santa.game.rooms.room1;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Room;
import com.brivarix.santa.basic.listeners.BackListener;
import com.brivarix.santa.game.GameScreen;
import com.brivarix.santa.game.rooms.room1.scenes.Basement2Scene;
import com.brivarix.santa.game.rooms.room1.scenes.BasementScene;
import com.brivarix.santa.game.rooms.room1.scenes.ChestScene;
import com.brivarix.santa.game.rooms.room1.scenes.DoorScene;
import com.brivarix.santa.game.rooms.room1.scenes.MainScene;
import com.brivarix.santa.game.rooms.room1.scenes.PostScene;
import com.brivarix.santa.game.rooms.room1.scenes.SleighScene;
import com.brivarix.santa.game.rooms.room1.scenes.SnowScene;
import com.brivarix.santa.game.rooms.room1.scenes.SnowmanScene;
import com.brivarix.santa.game.rooms.room1.scenes.StumpScene;
import com.brivarix.santa.game.rooms.room1.scenes.SwingScene;
import com.brivarix.santa.game.rooms.room1.scenes.TreeScene;
import com.brivarix.santa.game.rooms.room1.scenes.WaterScene;
import com.brivarix.santa.game.rooms.room1.scenes.ZombieScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class Room1 extends Room {

	/**
	 * These are static so the navigation methods work without an instance, and each Room1
	 * constructor replaces them. A Room1 must be constructed before any navigation method or
	 * getter is used, because until then these fields are null.
	 */
	private static MainScene mainScene;
	private static SwingScene swingScene;
	private static StumpScene stumpScene;
	private static ChestScene chestScene;
	private static SleighScene sleighScene;
	private static TreeScene treeScene;
	private static SnowScene snowScene;
	private static SnowmanScene snowmanScene;
	private static WaterScene waterScene;
	private static PostScene postScene;
	private static BasementScene basementScene;
	private static Basement2Scene basement2Scene;
	private static ZombieScene zombieScene;
	private static DoorScene doorScene;

	/**
	 * Each listener runs the reverse of one move, and its name reads source then destination; for
	 * example, swingMain calls backFromSwingToMain.
	 */
	private static BackListener swingMain;
	private static BackListener stumpSwing;
	private static BackListener chestMain;
	private static BackListener sleighMain;
	private static BackListener treeSwing;
	private static BackListener snowMain;
	private static BackListener snowmanMain;
	private static BackListener waterMain;
	private static BackListener postMain;
	private static BackListener basementMain;
	private static BackListener basement2basement;
	private static BackListener zombieBasement2;
	/**
	 * Public because AllRooms.room2Room1 attaches it to backArea when returning from Room2.
	 */
	public static BackListener doorMain;



	/**
	 * All scenes are built and added first, then the thirteen listeners are created. The listeners
	 * must exist before any go method attaches one to backArea.
	 */
	public Room1(){
		super();

		GameMain.getGame().getSoundManager().initGameSounds(1);


		mainScene = new MainScene();
		swingScene = new SwingScene();
		stumpScene = new StumpScene();
		chestScene = new ChestScene();
		sleighScene = new SleighScene();
		treeScene = new TreeScene();
		snowScene = new SnowScene();
		snowmanScene = new SnowmanScene();
		waterScene = new WaterScene();
		postScene = new PostScene();
		basementScene = new BasementScene();
		basement2Scene = new Basement2Scene();
		zombieScene = new ZombieScene();
		doorScene = new DoorScene();

		// In a scene2d Group, later actors draw above earlier ones, so doorScene is topmost. Which
		// scene is seen depends on the visibility and alpha set by the navigation methods.
		addActor(mainScene);
		addActor(swingScene);
		addActor(stumpScene);
		addActor(chestScene);
		addActor(sleighScene);
		addActor(treeScene);
		addActor(snowScene);
		addActor(snowmanScene);
		addActor(waterScene);
		addActor(postScene);
		addActor(basementScene);
		addActor(basement2Scene);
		addActor(zombieScene);
		addActor(doorScene);

		// Each listener first runs its back transition, which does nothing while go is set, and
		// then passes the click on to BackListener.clicked.
		swingMain = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				backFromSwingToMain();
				super.clicked(event, x, y);
			}
		};
		stumpSwing = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				backFromStumpToSwing();
				super.clicked(event, x, y);
			}
		};
		chestMain = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				backFromChestToMain();
				super.clicked(event, x, y);
			}
		};
		sleighMain = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				backFromSleighToMain();
				super.clicked(event, x, y);
			}
		};
		treeSwing = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				backFromTreeSwing();
				super.clicked(event, x, y);
			}
		};
		snowMain = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				backFromSnowToMain();
				super.clicked(event, x, y);
			}
		};
		snowmanMain = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				backFromSnowmanToMain();
				super.clicked(event, x, y);
			}
		};
		waterMain = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				backFromWaterToMain();
				super.clicked(event, x, y);
			}
		};
		postMain = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				backFromPostToMain();
				super.clicked(event, x, y);
			}
		};
		basementMain = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				backFromBasementToMain();
				super.clicked(event, x, y);
			}
		};
		// Besides returning to the basement, this listener stops the zombie sound that
		// goFromBasementToBasement2 may have started. Calling backFromBasement2ToBasement directly
		// does not stop it.
		basement2basement = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				backFromBasement2ToBasement();
				GameMain.getGame().getSoundManager().zombieStop();
				super.clicked(event, x, y);
			}
		};
		zombieBasement2 = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				backFromZombieToBasement2();
				super.clicked(event, x, y);
			}
		};
		doorMain = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				backFromDoorToMain();
				super.clicked(event, x, y);
			}
		};
	}

	/**
	 * Returns the scene held in the static field, which is replaced whenever a new Room1 is built.
	 */
	public static SwingScene getSwingScene(){
		return swingScene;
	}

	public static MainScene getMainScene(){
		return mainScene;
	}

	/**
	 * Worked timing: at t=0, swingScene becomes visible and fades toward alpha 1 while mainScene
	 * fades toward 0. At t=0.5, mainScene is hidden. Leaving the hub shows the back button and
	 * attaches swingMain, so a back click reverses this move.
	 */
	public static void goFromMainToSwing(){
		// If go is already set, the whole call does nothing, so clicks that arrive during a
		// pending transition are dropped.
		if (!go){
			go = true;
			// The going task is scheduled for 0.5 seconds, the same length as both fades.
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			swingScene.setVisible(true);
			swingScene.addAction(Actions.alpha(1f, 0.5f));
			// Order matters here. Hiding only after alpha reaches 0 keeps the fade-out visible;
			// hiding first would remove the scene at once.
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(true);
			GameScreen.getMoveButtons().findActor("backArea").addListener(swingMain);
		}
	}

	/**
	 * Returning to the hub hides the back button, since MainScene has no back target, and no
	 * listener is attached.
	 */
	public static void backFromSwingToMain(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			swingScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

	/**
	 * The door scene's back listener, doorMain, is also the one AllRooms re-attaches when coming
	 * back from Room2.
	 */
	public static void goFromMainToDoor(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			doorScene.setVisible(true);
			doorScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(true);
			GameScreen.getMoveButtons().findActor("backArea").addListener(doorMain);
		}
	}

	public static void backFromDoorToMain(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			doorScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

	/**
	 * The back button is already visible from the basement path, so only zombieBasement2 is
	 * attached and visibility is left alone.
	 */
	public static void goFromBasement2ToZombie(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			zombieScene.setVisible(true);
			zombieScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			basement2Scene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(zombieBasement2);
		}
	}

	/**
	 * Attaches basement2basement again, so the following back click leads on to basementScene and
	 * stops the zombie sound.
	 */
	public static void backFromZombieToBasement2(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			basement2Scene.setVisible(true);
			basement2Scene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			zombieScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(basement2basement);	
		}
	}

	/**
	 * Moving deeper from the basement keeps the back button as it is. Only the listener changes,
	 * to basement2basement.
	 */
	public static void goFromBasementToBasement2(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			basement2Scene.setVisible(true);
			basement2Scene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			basementScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(basement2basement);
			// The zombie sound starts only while basement2Scene reports isZombieLife1 as true. The
			// check runs after the fade has been queued, so the sound starts together with the
			// fade.
			if (basement2Scene.isZombieLife1())
				GameMain.getGame().getSoundManager().zombiePlay();
		}
	}

	/**
	 * Attaches basementMain, so the next back click returns to the hub, where the back button is
	 * hidden again.
	 */
	public static void backFromBasement2ToBasement(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			basementScene.setVisible(true);
			basementScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			basement2Scene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(basementMain);	
		}
	}

	/**
	 * Entering the basement shows the back button. Basement2 and zombie further down reuse that
	 * visible button and only swap listeners.
	 */
	public static void goFromMainToBasement(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			basementScene.setVisible(true);
			basementScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(true);
			GameScreen.getMoveButtons().findActor("backArea").addListener(basementMain);
		}
	}

	public static void backFromBasementToMain(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			basementScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

	/**
	 * Post, water, snowman, snow, sleigh and chest follow the same hub pattern as
	 * goFromMainToSwing, each with its own back listener that returns to MainScene.
	 */
	public static void goFromMainToPost(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			postScene.setVisible(true);
			postScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(true);
			GameScreen.getMoveButtons().findActor("backArea").addListener(postMain);
		}
	}

	public static void backFromPostToMain(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			postScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

	public static void goFromMainToWater(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			waterScene.setVisible(true);
			waterScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(true);
			GameScreen.getMoveButtons().findActor("backArea").addListener(waterMain);
		}
	}

	public static void backFromWaterToMain(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			waterScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

	public static void goFromMainToSnowman(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			snowmanScene.setVisible(true);
			snowmanScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(true);
			GameScreen.getMoveButtons().findActor("backArea").addListener(snowmanMain);
		}
	}

	public static void backFromSnowmanToMain(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			snowmanScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

	public static void goFromMainToSnow(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			snowScene.setVisible(true);
			snowScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(true);
			GameScreen.getMoveButtons().findActor("backArea").addListener(snowMain);
		}
	}

	public static void backFromSnowToMain(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			snowScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

	public static void goFromMainToSleigh(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			sleighScene.setVisible(true);
			sleighScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(true);
			GameScreen.getMoveButtons().findActor("backArea").addListener(sleighMain);
		}
	}

	public static void backFromSleighToMain(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			sleighScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

	public static void goFromMainToChest(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			chestScene.setVisible(true);
			chestScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			mainScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(true);
			GameScreen.getMoveButtons().findActor("backArea").addListener(chestMain);
		}
	}

	public static void backFromChestToMain(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			mainScene.setVisible(true);
			mainScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			chestScene.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(false);
		}
	}

	/**
	 * Stump and tree are reached from swing, where the back button already shows, so only
	 * stumpSwing is attached.
	 */
	public static void goFromSwingToStump(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			stumpScene.setVisible(true);
			stumpScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			swingScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(stumpSwing);
		}
	}

	/**
	 * Re-attaches swingMain, so the next back click goes from swing to the hub.
	 */
	public static void backFromStumpToSwing(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			swingScene.setVisible(true);
			swingScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			stumpScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(swingMain);
		}
	}

	public static void goFromSwingToTree(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			treeScene.setVisible(true);
			treeScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			swingScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(treeSwing);
		}
	}

	/**
	 * Follows backFromStumpToSwing: treeScene fades out, swingScene fades in, and swingMain is
	 * attached for the next back click.
	 */
	public static void backFromTreeSwing(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			swingScene.setVisible(true);
			swingScene.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			treeScene.addAction(action);
			GameScreen.getMoveButtons().findActor("backArea").addListener(swingMain);
		}
	}
}
