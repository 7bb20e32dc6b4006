/*
 * Builds the game's room container. It loads panel and item textures, hides the move buttons, then
 * creates and adds the one room picked by GameMain.level: 0 to 4 map to Room1 through Room5, and
 * any other level adds no room. The static transition methods cross-fade between Room1 and Room2
 * over half a second, guarded by the inherited go flag. They also hook the shared backArea actor
 * to the listener for the way back.
 */
package com.brivarix.santa.game.rooms;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Panel;
import com.brivarix.santa.basic.Room;
import com.brivarix.santa.basic.listeners.BackListener;
import com.brivarix.santa.game.GameScreen;
import com.brivarix.santa.game.rooms.room1.Room1;
import com.brivarix.santa.game.rooms.room2.Room2;
import com.brivarix.santa.game.rooms.room3.Room3;
import com.brivarix.santa.game.rooms.room4.Room4;
import com.brivarix.santa.game.rooms.room5.Room5;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class AllRooms extends Room {

	private static Room1 room1;
	private static Room2 room2;
    private static Room3 room3;
    private static Room4 room4;
    private static Room5 room5;

	private static BackListener room2Room1;

	Group gr;
	Image asd;

	/**
	 * Item textures are fully loaded before any room is built, because the room constructors run
	 * after itemsLoader returns. The room2Room1 listener must exist before room1Room2 can attach
	 * it.
	 */
	public AllRooms(){
		super();

		Panel.loadResources("data/panel/");
		itemsLoader();

		GameScreen.getMoveButtons().setBackVisible(false);
		GameScreen.getMoveButtons().setLeftRightVisible(false);

		initializeBackListeners();

		switch (GameMain.level) {
		case 0:		
			room1 = new Room1();
			addActor(room1);
			break;
        case 1:
            room2 = new Room2();
            addActor(room2);
            break;
        case 2:
            room3 = new Room3();
            addActor(room3);
            break;
        case 3:
            room4 = new Room4();
            addActor(room4);
            break;
            case 4:
                room5 = new Room5();
                addActor(room5);
                break;

		}

	}

    /**
     * Loads the same resources as the default constructor, but skips the button setup and creates
     * no room; part is not read.
     */
    public AllRooms(int part){
		super();
		
		Panel.loadResources("data/panel/");
		itemsLoader();
		
	}
	
	
	public static void room1Room2(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			room2.setVisible(true);
			room2.addAction(Actions.alpha(1f, 0.5f));
			// The outgoing room fades to alpha 0 and only then is hidden, so both rooms are drawn
			// during the 0.5 second overlap.
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			room1.addAction(action);
			GameScreen.getMoveButtons().setBackVisible(true);
			GameScreen.getMoveButtons().findActor("backArea").addListener(room2Room1);
		}
	}

	public static void room2Room1(){
		if (!go){
			go = true;
			timer.scheduleTask(going, 0.5f);
			GameMain.getGame().getSoundManager().playWalk();
			room1.setVisible(true);
			room1.addAction(Actions.alpha(1f, 0.5f));
			SequenceAction action = new SequenceAction(Actions.alpha(0f, 0.5f), Actions.visible(false));
			room2.addAction(action);
			// Re-attaches Room1's doorMain listener, so the next back click runs
			// Room1.backFromDoorToMain.
			GameScreen.getMoveButtons().findActor("backArea").addListener(Room1.doorMain);
		}
	}


	public static void resetRooms(){

	}

	private void initializeBackListeners(){
		room2Room1 = new BackListener(){
			public void clicked(InputEvent event, float x, float y) {
				room2Room1();
				super.clicked(event, x, y);
			}
		};
	}

	/**
	 * Queues every entry under data/rooms/items/ as a Texture in the game's asset manager.
	 * finishLoading then blocks until everything queued is loaded, so callers can use the textures
	 * immediately afterwards.
	 */
	private void itemsLoader(){
		FileHandle dire = Gdx.files.internal("data/rooms/items/");
		for (FileHandle entry: dire.list()) {
			GameMain.getGame().getManager().load("data/rooms/items/"+entry.name(), Texture.class);
			System.out.println(entry.name() + " loaded");
		}
		GameMain.getGame().getManager().finishLoading();
		
	}
	

}
