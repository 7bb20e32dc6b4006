/*
 * The room's overview scene. The player navigates from here to close-up scenes. The constructor
 * builds a background and seven overlay images, then adds a FinLayer of nine click areas. Each
 * area calls a Room2 navigation method before passing the click to super.clicked. Six overlays
 * start hidden with setVisible(false) and are shown by the package-private setters, which other
 * scenes in this package call (GiftsScene calls setGift). firTree is instead hidden by alpha and
 * is public.
 */
package com.brivarix.santa.game.rooms.room2.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {

	private Image oFireplace;
	private Image oChest;
	private Image od;
	private Image ob;
	private Image train;

	public Image firTree;
	private Image gift;

	public MainScene() {
		// Unlike the other scenes here, which use vis0(), this one is made visible and given alpha
		// 1 with zero duration. It is opaque as soon as its actions run.
		setVisible(true);
		addAction(Actions.alpha(1, 0));
		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/1.jpg", Texture.class));
		oFireplace = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/2-1.png", Texture.class));
		oChest = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/2-2.png", Texture.class));
		od = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/2-3.png", Texture.class));
		ob = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/2-4.png", Texture.class));
		train = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/2-5.png", Texture.class));
		firTree = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/2-6.png", Texture.class));
		gift = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room2/2-7.png", Texture.class));

		oFireplace.setVisible(false);
		ob.setVisible(false);
		oChest.setVisible(false);
		od.setVisible(false);
		train.setVisible(false);
		gift.setVisible(false);
		// Alpha here has no duration, so it applies on the next act. The setVisible-based setters
		// below never touch firTree. It can only be faded in through its alpha, for example by
		// code holding the public field.
		firTree.addAction(Actions.alpha(0));

		addActor(backGround);
		addActor(oFireplace);
		addActor(oChest);
		addActor(ob);
		addActor(od);
		addActor(train);
		addActor(firTree);
		addActor(gift);
		// This scene passes true to its FinalLayer, while the close-up scenes pass false.
		addActor(new FinLayer(true));
	}

	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room2/1.jpg", Texture.class);

		GameMain.getGame().getManager()
				.load("data/rooms/room2/2-1.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/2-2.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/2-3.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/2-4.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/2-5.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/2-6.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room2/2-7.png", Texture.class);

		super.loadResources();
	}

	/**
	 * Each setter only turns its overlay on, and nothing in this class turns one off. Calling a
	 * setter again has no further effect.
	 */
	void setFireplace() {
		oFireplace.setVisible(true);
	}

	void setChest() {
		oChest.setVisible(true);
	}

	void setOb() {
		ob.setVisible(true);
	}

	void setOd() {
		od.setVisible(true);
	}

	void setTrain() {
		train.setVisible(true);
	}

	void setGift() {
		gift.setVisible(true);
	}

	/**
	 * A transparent overlay of bare Actors, used purely as rectangular hotspots over the
	 * background art. Coordinates are in the scene's own units.
	 */
	private class FinLayer extends FinalLayer {

		private Actor tableArea;
		private Actor giftArea;
		private Actor railsArea;
		private Actor boxArea;
		private Actor fireplaceArea;
		private Actor box2Area;
		private Actor firtreeArea;
		private Actor chestArea;
		private Actor doorArea;

		public FinLayer(boolean main) {
			super(main);
			tableArea = new Actor();
			// Each hotspot has a listener that always navigates, whatever the inventory selection
			// or puzzle state.
			tableArea.setBounds(225, 30, 165, 78);
			tableArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToTable();
					super.clicked(event, x, y);
				}
			});
			giftArea = new Actor();
			giftArea.setBounds(437, 23, 97, 64);
			giftArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToGift();
					super.clicked(event, x, y);
				}
			});
			railsArea = new Actor();
			railsArea.setBounds(338, 1, 158, 50);
			railsArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToRails();
					super.clicked(event, x, y);
				}
			});
			boxArea = new Actor();
			boxArea.setBounds(93, 0, 85, 53);
			boxArea.addListener(new ClickListenerMod() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToBox();
					super.clicked(event, x, y);
				}
			});
			fireplaceArea = new Actor();
			// fireplaceArea spans y 35–191 and overlaps chestArea at its right edge.
			fireplaceArea.setBounds(563, 35, 74, 156);
			fireplaceArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToFireplace();
					super.clicked(event, x, y);
				}
			});
			box2Area = new Actor();
			// box2Area sits high on the right, at y 192–256, just above the fireplace hotspot, and
			// overlaps no other area.
			box2Area.setBounds(611, 192, 79, 64);
			box2Area.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToBox2();
					super.clicked(event, x, y);
				}
			});
			firtreeArea = new Actor();
			// firtreeArea covers x 435–556, y 82–269. The fir tree overlay drawn in the
			// constructor is not tied to this area's bounds.
			firtreeArea.setBounds(435, 82, 121, 187);
			firtreeArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToFirtree();
					super.clicked(event, x, y);
				}
			});
			chestArea = new Actor();
			// chestArea reaches x 763, into the door's column.
			chestArea.setBounds(633, 2, 130, 67);
			chestArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToChest();
					super.clicked(event, x, y);
				}
			});
			doorArea = new Actor();
			// The door area is the tallest at 275 units (y 64–339), covering the right edge of the
			// room.
			doorArea.setBounds(717, 64, 81, 275);
			doorArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room2.goFromMainToDoor();
					super.clicked(event, x, y);
				}
			});
			// Where areas overlap, the later-added actor gets the click. Rails beats table at x
			// 338–390, y 30–51. giftArea beats rails at x 437–496, y 23–51. firtreeArea beats
			// giftArea at y 82–87. chestArea beats fireplaceArea at x 633–637, y 35–69. doorArea
			// beats chestArea at x 717–763, y 64–69. Reordering changes which scene these clicks
			// open.
			addActor(tableArea);
			addActor(railsArea);
			addActor(giftArea);
			addActor(boxArea);
			addActor(fireplaceArea);
			addActor(box2Area);
			addActor(firtreeArea);
			addActor(chestArea);
			addActor(doorArea);
		}

	}

}
