/*
 * Shows the oven close-up, where one click on the large hot spot gives the player the club and
 * removes its image; no inventory item is needed.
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

public class OvenScene extends Scene {
	
	private Image club;

	public OvenScene() {
		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/4.jpg", Texture.class));

		// Left visible from the start, because this pickup needs no earlier step.
		club = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/3.png", Texture.class));

		this.addActor(backGround);
		this.addActor(club);
		this.addActor(new FinLayer(false));
	}

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room4/4.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/3.png", Texture.class);
		super.loadResources();
	}
	
	private class FinLayer extends FinalLayer {
		private Actor touchArea;

		public FinLayer(boolean main) {
			super(main);
			
			touchArea = new Actor();
			// The area spans y 5 to 380, so nearly any click in that column takes the club.
			touchArea.setBounds(342, 5, 186, 375);
			touchArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					
					// Nothing here updates the main scene.
					club.addAction(unVisible());
					Inventory.addItemToInventory("club", getGroup());
					// Hiding the hot spot means the club can be taken only once.
					touchArea.setVisible(false);
						
					super.clicked(event, x, y);
			
				}
			});
			
			addActor(touchArea);
		}
	}
}
