/*
 * Runs a code-locked box scene: a background with three images that start with vis0 applied, a
 * click layer, and a code panel on top. Clicking the box opens the panel. The right code hides the
 * panel, shows the images and moves the touch area, and two more clicks then give the rails and
 * then puzzle_4. The touch area's x position is the only step state, so the bounds set in the
 * panel callback must match the values the click listener tests.
 */
package com.brivarix.santa.game.rooms.room2.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Panel;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Box2Scene extends Scene {

	private Actor touchArea;
	private Image puzzle;
	private Image rail;
	private Image ob;
	private Panel panel;	
	
	public Box2Scene() {
		super();
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/45.jpg", Texture.class));
		puzzle = new Image(GameMain.getGame().getManager().get("data/rooms/room2/47.png", Texture.class));
		rail = new Image(GameMain.getGame().getManager().get("data/rooms/room2/46.png", Texture.class));
		ob = new Image(GameMain.getGame().getManager().get("data/rooms/room2/48.png", Texture.class));

		puzzle.addAction(vis0());
		rail.addAction(vis0());
		ob.addAction(vis0());

		// The callback only reads touchArea when a check runs, so touchArea can still be unset
		// here; FinLayer creates it further down in this constructor.
		panel = new Panel() {
			protected void checkRightCombination() {
				// Solved when symbol 7, 7, 4 and 8 show on lines one to four; super runs on every
				// check, whether solved or not.
				if (panel.firstLineSymbol7.isVisible()
						&& panel.secondLineSymbol7.isVisible()
						&& panel.thirdLineSymbol4.isVisible()
						&& panel.fourthLineSymbol8.isVisible()) {
					panel.setVisible(false);
					ob.addAction(visible());
					rail.addAction(visible());
					puzzle.addAction(visible());
					// Moving the area to x 418 switches the listener to the rails step, and the
					// new bounds shrink it onto the revealed items.
					touchArea.setBounds(418, 236, 294, 181);
				}
				super.checkRightCombination();
			}
		};
		
		
		// Later actors draw on top and are hit first, so the touch layer lies above the images and
		// the panel above everything.
		addActor(backGround);
		addActor(ob);
		addActor(puzzle);
		addActor(rail);
		addActor(new FinLayer(false));
		addActor(panel);

	}

	@Override
	protected void loadResources() {
		
		GameMain.getGame().getManager().load("data/rooms/room2/45.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/46.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/47.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/48.png", Texture.class);
				// The four textures are queued before super.loadResources runs.
				super.loadResources();
	}	
	
	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			
			touchArea = new Actor();
			touchArea.setBounds(413, 159, 308, 258);
			touchArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// the x position of the touch area tells which step the scene is at
					if (touchArea.getX() == 413) {
						panel.setVisible(true);
					} else if (touchArea.getX() == 418) {
						Inventory.addItemToInventory("rails", getGroup());
						rail.addAction(unVisible());
						// 418 becomes 419, so the next click takes the puzzle; the int cast keeps
						// x whole, and the exact test on 419 depends on that.
						touchArea.setX((int) touchArea.getX() + 1);
					} else if (touchArea.getX() == 419) {
						Inventory.addItemToInventory("puzzle_4", getGroup());
						puzzle.addAction(unVisible());
						// A hidden actor takes no touches, so the scene stops responding once both
						// items are taken.
						touchArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}
			});
			addActor(touchArea);

		}

	}	
	
}
