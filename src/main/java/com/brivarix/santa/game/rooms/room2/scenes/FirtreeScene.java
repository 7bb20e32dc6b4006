/*
 * A close-up of the fir tree where the player hangs garlands. The constructor stacks a background
 * and two garland images, then adds a FinLayer of click areas on top. Clicking the tree with
 * "garlands" selected removes that item from the inventory, reveals garlands1 and shows a second
 * area that leads on through Room2.goFromFirToFir2. garlands2 is created and given the same
 * starting action, but no handler here reveals it.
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

public class FirtreeScene extends Scene {

	private Image garlands1;
	public Image garlands2;

	public FirtreeScene() {
		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/19.jpg", Texture.class));
		garlands1 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/20.png", Texture.class));
		garlands2 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/21.jpg", Texture.class));

		// Both garland images get vis0() at construction. Only garlands1 is later changed, by the
		// visible() action in the click handler.
		garlands1.addAction(vis0());
		garlands2.addAction(vis0());

		addActor(backGround);
		addActor(garlands1);
		addActor(garlands2);
		// The click layer is added last so it sits above every image and is hit-tested first.
		addActor(new FinLayer(false));
	}

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room2/19.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/20.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/21.jpg", Texture.class);

		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		private Actor garlandsArea;
		private Actor fir2Area;

		public FinLayer(boolean main) {
			super(main);
			garlandsArea = new Actor();
			garlandsArea.setBounds(367, 8, 307, 402);
			garlandsArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					// This check runs on every click. With any other item selected, the click only
					// reaches super.clicked and changes nothing.
					if (Inventory.getSelectedItemName().equals("garlands")) {
						Inventory.clearInventorySlot("garlands");
						garlands1.addAction(visible());
						// fir2Area starts hidden, and scene2d skips invisible actors when
						// hit-testing. Its link only works after the garlands are placed.
						fir2Area.setVisible(true);
					}
					super.clicked(event, x, y);
				}
			});

			fir2Area = new Actor();
			// fir2Area overlaps garlandsArea at x 367–431, y 8–139. It is added after
			// garlandsArea, so once visible it takes clicks in that overlap.
			fir2Area.setBounds(296, 3, 135, 136);
			fir2Area.setVisible(false);
			fir2Area.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromFirToFir2();
					super.clicked(event, x, y);
				}
			});
			addActor(garlandsArea);
			addActor(fir2Area);
		}

	}

}
