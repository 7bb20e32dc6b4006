/*
 * Shows the second locker's close-up and runs its puzzle. A doorhandle from the inventory is
 * fitted first. A second click opens the locker and marks it in the main scene, and a third click
 * takes the vinil. The click handling sits in the inner FinLayer, which is added last so its hit
 * areas lie above the images. That layer creates the window hot spot but stores it on the outer
 * class, so setLadder, called from the main scene once the ladder is placed, can reveal it along
 * with the ladder image.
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

public class Locker2Scene extends Scene {
	
	/**
	 * Created in the FinLayer constructor and hidden until setLadder runs; the constructor always
	 * builds a FinLayer, so this field is set before any outside call can reach setLadder.
	 */
	private Actor windowArea;

	private Image doorhandle, ol, ladder, vinil;

	public Locker2Scene() {
		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/43.jpg", Texture.class));

		doorhandle = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/44.png", Texture.class));

		ol = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/45.png", Texture.class));

		ladder = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/46.png", Texture.class));

		vinil = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/45-1.png", Texture.class));

		doorhandle.addAction(vis0());
		ol.addAction(vis0());
		vinil.addAction(vis0());
		ladder.setVisible(false);

		this.addActor(backGround);
		this.addActor(doorhandle);
		this.addActor(ol);
		this.addActor(vinil);
		this.addActor(ladder);
		this.addActor(new FinLayer(false));
	}

	/**
	 * Called from MainScene's ladder hot spot; it makes the window area clickable, since scene2d
	 * hit testing skips invisible actors.
	 */
	public void setLadder() {
		ladder.setVisible(true);
		windowArea.setVisible(true);
	}

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room4/43.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/44.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/45.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/45-1.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/46.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer {

		private Actor touchArea;

		public FinLayer(boolean main) {
			super(main);

			touchArea = new Actor();
			// Starts at x 210, which matches no later step, so until the doorhandle is used a
			// click here only reaches the base handler.
			touchArea.setBounds(210, 104, 131, 131);
			touchArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {

					// the x position of the touch area marks the current puzzle step
					if (Inventory.getSelectedItemName().equals("doorhandle")) {
						Inventory.clearInventorySlot("doorhandle");
						doorhandle.addAction(visible());
						// A one-pixel shift serves only as the step marker; the exact float
						// compare below works because the code sets whole numbers, which floats
						// hold exactly.
						touchArea.setX(211);
					} else if (touchArea.getX() == 211) {
						ol.addAction(visible());
						vinil.addAction(visible());
						// Moving to x 214 also moves the box down onto the lower part for the
						// vinil step.
						touchArea.setBounds(214, 27, 134, 127);
						// Shows the opened second locker on the overview screen as well.
						Room4.getMainScene().setLocker2();
					} else if (touchArea.getX() == 214) {
						Inventory.addItemToInventory("vinil", getGroup());
						vinil.addAction(unVisible());
						// Hiding the area ends the puzzle, so the vinil can be taken only once.
						touchArea.setVisible(false);
					}
					
					super.clicked(event, x, y);

				}
			});
			windowArea = new Actor();
			windowArea.setVisible(false);
			windowArea.setBounds(208, 296, 287, 119);
			windowArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromLocker2ToWindow();
					super.clicked(event, x, y);
				}
			});

			addActor(touchArea);
			addActor(windowArea);
		}
	}
}
