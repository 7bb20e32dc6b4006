/*
 * Shows the pillow close-up and its two-step puzzle. Using metal from the inventory swaps in the
 * second background and the cog image and marks the pillow in the main scene. A click on the
 * smaller area then gives the player the cogwheel, which is the item LockerScene waits for.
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

public class PillowScene extends Scene {

	private Image cog, bg2;

	public PillowScene() {
		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/36.jpg", Texture.class));

		cog = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/37.png", Texture.class));

		bg2 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/38.png", Texture.class));

		cog.addAction(vis0());
		bg2.addAction(vis0());

		this.addActor(backGround);
		this.addActor(bg2);
		this.addActor(cog);
		this.addActor(new FinLayer(false));
	}

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room4/36.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/37.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/38.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		private Actor touchArea;

		public FinLayer(boolean main) {
			super(main);

			touchArea = new Actor();
			// The starting x of 227 matches no step, so a click only does something while metal is
			// selected.
			touchArea.setBounds(227, 24, 322, 261);
			touchArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {

					// the x position of the touch area marks the current puzzle step
					if (Inventory.getSelectedItemName().equals("metal")) {
						Inventory.clearInventorySlot("metal");
						bg2.addAction(visible());
						cog.addAction(visible());
						// Narrows the hot spot to the cog; x 273 is the marker the next click
						// tests.
						touchArea.setBounds(273, 78, 176, 155);
						Room4.getMainScene().setPillow();
					} else if (touchArea.getX() == 273) {
						cog.addAction(unVisible());
						Inventory.addItemToInventory("cogwheel", getGroup());
						// Hiding the area ends the puzzle, so the cogwheel can be taken only once.
						touchArea.setVisible(false);
					}
					// The base handler runs after every click, whether or not a step matched.
					super.clicked(event, x, y);
				}
			});

			addActor(touchArea);
		}
	}
}
