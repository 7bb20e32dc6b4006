/*
 * A jigsaw frame filled in a fixed order, which opens to reveal a battery. One click area,
 * touchArea, tracks progress through its x coordinate: 190 to 193 count the placed parts, and 319
 * means the battery can be taken. Each part needs a specific inventory item, and a wrong selection
 * leaves the state unchanged. Placing the last part notifies the table scene through setPuzzle,
 * reveals bg2 and the battery, and moves the area onto the battery.
 */
package com.brivarix.santa.game.rooms.room2.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PuzzleScene extends Scene {

	private Image part1;
	private Image part2;
	private Image part3;
	private Image part4;
	private Image battery;
	private Image bg2;

	public PuzzleScene() {
		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/5_1.jpg", Texture.class));
		part1 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/6.png", Texture.class));
		part2 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/7.png", Texture.class));
		part3 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/8.png", Texture.class));
		part4 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/9.png", Texture.class));
		battery = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/10.png", Texture.class));
		bg2 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/11.jpg", Texture.class));

		part1.addAction(vis0());
		part2.addAction(vis0());
		part3.addAction(vis0());
		part4.addAction(vis0());
		battery.addAction(vis0());
		// bg2 is added right after the background. When revealed, it covers the base background
		// but stays under the four parts and the battery.
		bg2.addAction(vis0());

		addActor(backGround);
		addActor(bg2);
		addActor(part1);
		addActor(part2);
		addActor(part3);
		addActor(part4);
		addActor(battery);

		addActor(new FinLayer(false));
	}

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room2/5_1.jpg", Texture.class);

		GameMain.getGame().getManager()
				.load("data/rooms/room2/6.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/7.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/8.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/9.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/10.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/11.jpg", Texture.class);

		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		private Actor touchArea;

		public FinLayer(boolean main) {
			super(main);
			touchArea = new Actor();
			// The starting x of 190 is the "no parts placed" state.
			touchArea.setBounds(190, 106, 377, 280);
			touchArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The order is puzzle_2, then puzzle_4, then puzzle_3, then puzzle_1. For
					// example, at x 190 with puzzle_2 selected, the item is consumed, part1
					// appears and x becomes 191. Selecting puzzle_4 first instead does nothing.
					// The exact float comparisons work because these whole numbers are stored
					// exactly.
					if (touchArea.getX() == 190) {
						if (Inventory.getSelectedItemName().equals("puzzle_2")) {
							Inventory.clearInventorySlot("puzzle_2");
							part1.addAction(visible());
							touchArea.setX(191);
						}
					} else if (touchArea.getX() == 191) {
						if (Inventory.getSelectedItemName().equals("puzzle_4")) {
							Inventory.clearInventorySlot("puzzle_4");
							part2.addAction(visible());
							touchArea.setX(192);
						}
					} else if (touchArea.getX() == 192) {
						if (Inventory.getSelectedItemName().equals("puzzle_3")) {
							Inventory.clearInventorySlot("puzzle_3");
							part3.addAction(visible());
							touchArea.setX(193);
						}
					} else if (touchArea.getX() == 193) {
						if (Inventory.getSelectedItemName().equals("puzzle_1")) {
							Inventory.clearInventorySlot("puzzle_1");
							part4.addAction(visible());
							// The table scene is told the puzzle is complete at the same moment
							// the last part is placed.
							Room2.getTableScene().setPuzzle();
							bg2.addAction(visible());
							battery.addAction(visible());
							// The new bounds put the area over the battery. x 319 is the final
							// state and cannot collide with 190–193.
							touchArea.setBounds(319, 85, 145, 133);
						}
					} else if (touchArea.getX() == 319) {
						Inventory.addItemToInventory("battery", getGroup());
						battery.addAction(unVisible());
						// After the battery is taken, the hidden area stops all further clicks, so
						// it can be collected only once.
						touchArea.setVisible(false);
					}
					// super.clicked runs on every path, including clicks that change nothing.
					super.clicked(event, x, y);
				}
			});
			addActor(touchArea);
		}

	}

}
