/*
 * A close-up of a gift where a knife cuts out two items. Each click area stores its own progress
 * in its x coordinate, and each area reads the other's coordinate to decide when the knife is used
 * up. Collecting the puzzle piece adds "puzzle_3" to the inventory. Collecting the pencils adds
 * "pencils" and calls setGift on the room's main scene.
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

public class GiftsScene extends Scene {

	private Image pencil;
	private Image puzzle;
	private Image ob1;
	private Image ob2;

	public GiftsScene() {
		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/31.jpg", Texture.class));
		pencil = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/32.png", Texture.class));
		puzzle = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/33.png", Texture.class));
		ob1 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/34.png", Texture.class));
		ob2 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/34-1.png", Texture.class));

		// The item images and the two cut-open overlays (ob1, ob2) start with vis0(). The knife
		// handlers later switch them with visible() and unVisible().
		pencil.addAction(vis0());
		puzzle.addAction(vis0());

		ob1.addAction(vis0());
		ob2.addAction(vis0());

		addActor(backGround);
		addActor(ob1);
		addActor(ob2);
		addActor(puzzle);
		addActor(pencil);
		// The click layer goes on top of all images, so its areas receive the clicks.
		addActor(new FinLayer(false));
	}

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room2/31.jpg", Texture.class);

		GameMain.getGame().getManager()
				.load("data/rooms/room2/32.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/33.png", Texture.class);

		GameMain.getGame().getManager()
				.load("data/rooms/room2/34.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/34-1.png", Texture.class);

		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		private Actor puzzleArea;
		private Actor pencilsArea;

		public FinLayer(boolean main) {
			super(main);
			puzzleArea = new Actor();
			// puzzleArea.x is the state: 145 means uncut and 146 means cut and ready to take. For
			// example, a click with the knife at x 145 reveals puzzle and ob1 and moves to 146.
			// The next click, whatever is selected, gives "puzzle_3" and hides the area.
			puzzleArea.setBounds(145, 75, 189, 180);
			puzzleArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (puzzleArea.getX() == 145) {
						if (Inventory.getSelectedItemName().equals("knife")) {
							puzzle.addAction(visible());
							ob1.addAction(visible());
							// The one-pixel shift is only a state marker. The other handler
							// compares against 145, so the two values must stay in step.
							puzzleArea.setX(146);
							// The knife is kept unless the pencils were already cut.
							if (pencilsArea.getX() != 440)
								Inventory.clearInventorySlot("knife");
						}
					} else if (puzzleArea.getX() == 146) {
						puzzle.addAction(unVisible());
						// Once hidden, the area no longer takes clicks, so the piece can be
						// collected only once.
						Inventory.addItemToInventory("puzzle_3", getGroup());
						puzzleArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}
			});
			pencilsArea = new Actor();
			// pencilsArea.x is the state: 440 means uncut. After cutting, setBounds both shrinks
			// the area onto the pencils and sets x to 476, the collect state checked below.
			pencilsArea.setBounds(440, 8, 188, 160);
			pencilsArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (pencilsArea.getX() == 440) {
						if (Inventory.getSelectedItemName().equals("knife")) {
							pencil.addAction(visible());
							ob2.addAction(visible());
							// The puzzle handler reads this x: any value other than 440 counts as
							// already cut.
							pencilsArea.setBounds(476, 22, 126, 75);
							// The knife is kept unless the puzzle piece was already cut.
							if (puzzleArea.getX() != 145)
								Inventory.clearInventorySlot("knife");
						}
					} else if (pencilsArea.getX() == 476) {
						Inventory.addItemToInventory("pencils", getGroup());
						pencil.addAction(unVisible());
						pencilsArea.setVisible(false);
						// This reveals the gift overlay in MainScene through its package-private
						// setter.
						Room2.getMainScene().setGift();
					}
					super.clicked(event, x, y);
				}
			});
			addActor(puzzleArea);
			addActor(pencilsArea);
		}

	}

}
