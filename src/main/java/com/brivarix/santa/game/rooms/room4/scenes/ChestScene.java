/*
 * Handles a chest opened with the "key5" item: the key is consumed, a second background and a gun
 * are shown, Room4's main scene gets setChest, and the "open_lock" sound plays. The click area
 * then shrinks and moves to x 160, where a click takes the gun as "gun2" and disables the area.
 * Any other click while locked plays the closed-door sound.
 */
package com.brivarix.santa.game.rooms.room4.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room4.Room4;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ChestScene extends Scene {

    private Image bg2;
    private Image gun;

	public ChestScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/23.jpg", Texture.class));
		// The second background is a JPEG stacked directly above the first, and gun is added after
		// it so it draws on top.
		bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/25.jpg", Texture.class));
		gun = new Image(GameMain.getGame().getManager().get("data/rooms/room4/24.png", Texture.class));
		bg2.addAction(vis0());
		gun.addAction(vis0());
		addActor(backGround);
		addActor(bg2);
		addActor(gun);
		addActor(new FinLayer(false));
	}

	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room4/23.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room4/25.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room4/24.png", Texture.class);
		super.loadResources();
	}
	
	private class FinLayer extends FinalLayer{

		private Actor touchArea = new Actor();
		
		public FinLayer(boolean main) {
			super(main);
			touchArea.setBounds(164, 33, 499, 315);
			
			touchArea.addListener(new ClickListenerMod(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if(Inventory.getSelectedItemName().equals("key5")){
						Inventory.clearInventorySlot("key5");
						bg2.addAction(visible());
						gun.addAction(visible());
						Room4.getMainScene().setChest();
						touchArea.setBounds(160, 129, 499, 240);
						SoundManager.play("open_lock");
					}else if(touchArea.getX() == 160){
                        gun.addAction(unVisible());
                        Inventory.addItemToInventory("gun2", getGroup());
						touchArea.setVisible(false);
					}
                    else GameMain.getGame().getSoundManager().playClosedDoor();
					super.clicked(event, x, y);
				}				
			});
			addActor(touchArea);
		}
	}

}
