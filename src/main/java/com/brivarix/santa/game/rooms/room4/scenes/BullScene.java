/*
 * Handles a scene where using the "horn" item reveals horn, locker and key images and calls
 * setLocker3 on Room4's main scene. A later click takes the key as "key6". One click area carries
 * both steps and uses its x position to tell them apart.
 */
package com.brivarix.santa.game.rooms.room4.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room4.Room4;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BullScene extends Scene{
	
	private Image key;
	private Image locker;
	private Image horn;

	/**
	 * All three overlays start under vis0 and are stacked horn, locker, key so the key draws on
	 * top; the FinLayer comes last so its click area sits above the images.
	 */
	public BullScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/5.jpg", Texture.class));
		key = new Image(GameMain.getGame().getManager().get("data/rooms/room4/6.png", Texture.class));
		locker = new Image(GameMain.getGame().getManager().get("data/rooms/room4/7-1.png", Texture.class));
		horn = new Image(GameMain.getGame().getManager().get("data/rooms/room4/7.png", Texture.class));
		key.addAction(vis0());
		locker.addAction(vis0());
		horn.addAction(vis0());
		addActor(backGround);
		addActor(horn);
        addActor(locker);
        addActor(key);
        addActor(new FinLayer(false));
	}

	/**
	 * Queues the four textures the constructor reads, then defers to Scene.loadResources.
	 */
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room4/5.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room4/6.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room4/7.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room4/7-1.png", Texture.class);
		super.loadResources();
	}
	
	private class FinLayer extends FinalLayer{

		private Actor touchArea = new Actor();
		
		public FinLayer(boolean main) {
			super(main);
			touchArea.setBounds(370, 200, 205, 193);
			
			touchArea.addListener(new ClickListenerMod(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// A selected horn is consumed and reveals horn, locker and key. The area then
					// becomes 262 by 143 at (343, 1) over the key, and that x of 343 marks the
					// opened state.
					if(Inventory.getSelectedItemName().equals("horn")){
						Inventory.clearInventorySlot("horn");
						horn.addAction(visible());
                        locker.addAction(visible());
                        key.addAction(visible());
                        touchArea.setBounds(343, 1, 262, 143);
						Room4.getMainScene().setLocker3();
					}else if(touchArea.getX() == 343){
                        key.addAction(unVisible());
                        Inventory.addItemToInventory("key6", getGroup());
						touchArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}				
			});
			addActor(touchArea);
		}
	}

}
