/*
 * Runs the chest scene, locked by a Panel3 code panel. Clicking the chest opens the panel. Once
 * parolOK is called, the gun, key and ob images are shown and the touch area moves to x 95. After
 * that, one click takes the gun and the next takes key2. The touch area's x value (158, then 95,
 * then 96) is the step state. loadResources also queues the panel2 background and atlas that the
 * panel images read.
 */
package com.brivarix.santa.game.rooms.room2.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room2.Room2;
import com.brivarix.santa.game.rooms.room2.panel.Panel3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ChestScene extends Scene {

	private Actor touchArea;
	private Image gun;
	private Image key;
	private Image ob;
	private Panel3 panel;

	public ChestScene() {
		super();
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/13.jpg", Texture.class));
		gun = new Image(GameMain.getGame().getManager().get("data/rooms/room2/14.png", Texture.class));
		key = new Image(GameMain.getGame().getManager().get("data/rooms/room2/15.png", Texture.class));
		ob = new Image(GameMain.getGame().getManager().get("data/rooms/room2/16.jpg", Texture.class));

		gun.addAction(vis0());
		key.addAction(vis0());
		ob.addAction(vis0());

		// The panel does not call back here itself; unlocking depends on something calling
		// parolOK.
		panel = new Panel3();

		addActor(backGround);
		addActor(ob);
		addActor(gun);
		addActor(key);
		addActor(new FinLayer(false));
		addActor(panel);

	}

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room2/13.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/14.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/15.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room2/16.jpg", Texture.class);

		// These panel2 assets must be loaded before the panel's symbol images are built from the
		// atlas.
		GameMain.getGame().getManager().load("data/panel2/fon.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/panel2/panel.pack", TextureAtlas.class);
		super.loadResources();
	}

	/**
	 * Reveals the contents and sets x to 95, the listener's gun step; it also calls setChest on
	 * Room2's main scene so that scene can update.
	 */
	public void parolOK() {
		ob.addAction(visible());
		key.addAction(visible());
		gun.addAction(visible());
		touchArea.setBounds(95, 141, 571, 224);
		Room2.getMainScene().setChest();
	}

	private class FinLayer extends FinalLayer {

		public FinLayer(boolean main) {
			super(main);
			
			touchArea = new Actor();
			touchArea.setBounds(158, 46, 506, 344);
			touchArea.addListener(new ClickListenerMod() {
				public void clicked(InputEvent event, float x, float y) {
					// the x position of the touch area tells which step the scene is at
					if (touchArea.getX() == 158) {
						panel.setVisible(true);
					} else if (touchArea.getX() == 95) {
						Inventory.addItemToInventory("gun", getGroup());
						gun.addAction(unVisible());
						// 95 becomes 96, so the next click takes the key rather than the gun
						// again.
						touchArea.setX((int) touchArea.getX() + 1);
					} else if (touchArea.getX() == 96) {
						Inventory.addItemToInventory("key2", getGroup());
						key.addAction(unVisible());
						touchArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}
			});
			addActor(touchArea);

		}

	}

}
