/*
 * Runs a code-locked box scene: three images start with vis0 applied under a click layer and a
 * code panel. The first click opens the panel. Entering 8, 9, 0, 1 hides it, reveals the contents,
 * tells Room2's main scene through setOb, and moves the touch area. Two further clicks collect
 * puzzle_2 and then the sock. The touch area's x value (243, then 327, then 328) is the step state
 * shared by the panel callback and the click listener.
 */
package com.brivarix.santa.game.rooms.room2.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Panel;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoxScene extends Scene {
	
	private Actor touchArea;
	private Image puzzle;
	private Image sock;
	private Image ob;
	private Panel panel;

	public BoxScene() {
		super();
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/36.jpg", Texture.class));
		puzzle = new Image(GameMain.getGame().getManager().get("data/rooms/room2/37.png", Texture.class));
		sock = new Image(GameMain.getGame().getManager().get("data/rooms/room2/38.png", Texture.class));
		ob = new Image(GameMain.getGame().getManager().get("data/rooms/room2/39.png", Texture.class));

		puzzle.addAction(vis0());
		sock.addAction(vis0());
		ob.addAction(vis0());

		panel = new Panel() {
			protected void checkRightCombination() {
				// The panel calls this for each check; only the four matching visible symbols
				// unlock, and super runs in every case.
				if (panel.firstLineSymbol8.isVisible()
						&& panel.secondLineSymbol9.isVisible()
						&& panel.thirdLineSymbol0.isVisible()
						&& panel.fourthLineSymbol1.isVisible()) {
					panel.setVisible(false);
					ob.addAction(visible());
					sock.addAction(visible());
					puzzle.addAction(visible());
					// x 327 is the value the listener reads as the puzzle step, so it must stay in
					// step with the test below.
					touchArea.setBounds(327, 141, 166, 156);
					// Lets Room2's main scene react to the box being opened.
					Room2.getMainScene().setOb();
				}
				super.checkRightCombination();
			}
		};

		addActor(backGround);
		addActor(ob);
		addActor(puzzle);
		addActor(sock);
		// Added after the images so its touch area sits above them; the panel goes last so it
		// covers the touch area while open.
		addActor(new FinLayer(false));
		addActor(panel);

	}
	
	@Override
	protected void loadResources() {
		
		GameMain.getGame().getManager().load("data/rooms/room2/36.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/37.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/38.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/39.png", Texture.class);
		// The scene's four textures are queued before super.loadResources runs.
		super.loadResources();
		} 


	
	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			
			touchArea = new Actor();
			touchArea.setBounds(243, 82, 300, 282);
			touchArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// the x position of the touch area tells which step the scene is at
					if (touchArea.getX() == 243) {
						panel.setVisible(true);
					} else if (touchArea.getX() == 327) {
						Inventory.addItemToInventory("puzzle_2", getGroup());
						puzzle.addAction(unVisible());
						touchArea.setX((int) touchArea.getX() + 1);
					} else if (touchArea.getX() == 328) {
						Inventory.addItemToInventory("sock", getGroup());
						sock.addAction(unVisible());
						// Hiding the area ends the scene's clicks after the sock is taken.
						touchArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}
			});
			addActor(touchArea);

		}

	}
	
}
