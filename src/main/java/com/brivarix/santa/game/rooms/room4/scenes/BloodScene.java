/*
 * Shows a close-up with a blood overlay that starts under the vis0 action and is revealed by using
 * the "waterGun" item on it. The overlay layer's click area checks the selected inventory item,
 * consumes "waterGun", runs visible() on the blood image and then hides itself, so the reveal can
 * happen at most once.
 */
package com.brivarix.santa.game.rooms.room4.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BloodScene extends Scene {

    private Image blood;

	public BloodScene() {
		// Textures are read from the shared asset manager, so the paths queued in loadResources
		// must already be loaded when this constructor runs.
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/17.jpg", Texture.class));
		blood = new Image(GameMain.getGame().getManager().get("data/rooms/room4/18.png", Texture.class));
		blood.addAction(vis0());
		addActor(backGround);
		addActor(blood);
		addActor(new FinLayer(false));
	}

	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room4/17.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room4/18.png", Texture.class);
		super.loadResources();
	}
	
	private class FinLayer extends FinalLayer{

		private Actor touchArea = new Actor();
		
		public FinLayer(boolean main) {
			super(main);
			// The click area covers 186 by 375 pixels from (342, 5) and is never moved.
			touchArea.setBounds(342, 5, 186, 375);
			
			touchArea.addListener(new ClickListenerMod(){
				public void clicked(InputEvent event, float x, float y) {
					if(Inventory.getSelectedItemName().equals("waterGun")){
						Inventory.clearInventorySlot("waterGun");
						blood.addAction(visible());
						touchArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}
			});
			addActor(touchArea);
		}
	}
}
