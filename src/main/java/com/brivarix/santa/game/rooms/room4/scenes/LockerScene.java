/*
 * Shows the first locker's close-up and runs a four-step puzzle on one hot spot. A cogwheel from
 * the inventory reveals the locker's contents and marks the locker in the main scene. The next
 * click takes the doorhandle, then a selected waterGunPart is fitted, and a final click takes the
 * assembled waterGun. Each step moves the hot spot to a new x, which the next click tests. The
 * doorhandle taken here is the item Locker2Scene needs.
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

public class LockerScene extends Scene {

	private Image doorhandle, waterGun, waterGunPart, cog, ol;

	public LockerScene() {
		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/8.jpg", Texture.class));

		doorhandle = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/9.png", Texture.class));

		waterGun = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/10-1.png", Texture.class));

		waterGunPart = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/11-1.png", Texture.class));

		cog = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/12-1.png", Texture.class));

		ol = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/12-2.png", Texture.class));

		doorhandle.addAction(vis0());
		waterGun.addAction(vis0());
		waterGunPart.addAction(vis0());
		cog.addAction(vis0());
		ol.addAction(vis0());

		this.addActor(backGround);
		this.addActor(ol);
		this.addActor(waterGun);
		this.addActor(doorhandle);
		this.addActor(waterGunPart);
		this.addActor(cog);
		this.addActor(new FinLayer(false));
	}

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room4/8.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/9.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/10-1.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/11-1.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/12-1.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/12-2.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {
		private Actor touchArea;

		public FinLayer(boolean main) {
			super(main);

			touchArea = new Actor();
			// The starting x of 271 matches none of the step tests, so only a click with the
			// cogwheel selected does anything here.
			touchArea.setBounds(271, 197, 228, 210);
			touchArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {

					// the x position of the touch area marks the current puzzle step
					if (Inventory.getSelectedItemName().equals("cogwheel")) {
						Inventory.clearInventorySlot("cogwheel");
						doorhandle.addAction(visible());
						waterGun.addAction(visible());
						cog.addAction(visible());
						ol.addAction(visible());
						Room4.getMainScene().setLocker();
						// Shrinks the hot spot onto the doorhandle; x 351 selects the next branch.
						touchArea.setBounds(351, 63, 123, 119);
					} else if (touchArea.getX() == 351) {
						doorhandle.addAction(unVisible());
						Inventory.addItemToInventory("doorhandle", getGroup());
						// Enlarges the hot spot over the water gun for the fitting step at x 335.
						touchArea.setBounds(335, 72, 218, 228);
					} else if (touchArea.getX() == 335) {
						// Without waterGunPart selected, a click at this step changes nothing and
						// the area stays at 335 for another try.
						if (Inventory.getSelectedItemName().equals("waterGunPart")) {
							Inventory.clearInventorySlot("waterGunPart");
							waterGunPart.addAction(visible());
							// Moves one pixel only to advance the step marker from 335 to 336.
							touchArea.setX(336);
						}
					} else if (touchArea.getX() == 336) {
						Inventory.addItemToInventory("waterGun", getGroup());
						waterGunPart.addAction(unVisible());
						waterGun.addAction(unVisible());
						// Hiding the area ends the puzzle, since hidden actors receive no clicks.
						touchArea.setVisible(false);
					}
					super.clicked(event, x, y);

				}
			});

			addActor(touchArea);
		}
	}
}
