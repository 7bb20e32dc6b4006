/*
 * Builds the room's overview screen: a background with overlay images for changed furniture, plus
 * an input layer of rectangular hot spots that each send the player to a close-up through Room4.
 * The overlays start hidden and are shown by the package-private set methods. Close-up scenes call
 * those methods through Room4.getMainScene() as their puzzles advance, so the overview reflects
 * progress. The ladder hot spot is handled in place: with the ladder selected, it consumes it,
 * shows the ladder image and tells Locker2Scene to reveal its window area.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {

	private Image window, locker, locker2, chest, locker3, ladder, cabinet,
			zombie, pillow;

	public MainScene() {
		// Forces the scene visible and, through a zero-duration alpha action, fully opaque when
		// the action next runs, so the overview appears without a fade.
		this.setVisible(true);
		this.addAction(Actions.alpha(1, 0));
		backGround = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/2-1.jpg", Texture.class));

		window = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/2-2.png", Texture.class));

		locker = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/2-3.png", Texture.class));
		
		locker2 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/2-4.png", Texture.class));

		chest = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/2-5.png", Texture.class));

		locker3 = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/2-6.png", Texture.class));

		ladder = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/2-7.png", Texture.class));

		cabinet = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/2-8.png", Texture.class));

		zombie = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/2-9.png", Texture.class));

		pillow = new Image(GameMain.getGame().getManager()
				.get("data/rooms/room4/2-10.png", Texture.class));
		
		// Each overlay except the ladder has a set method below that turns it on; the ladder is
		// shown by the ladderArea handler.
		locker.setVisible(false);
		locker3.setVisible(false);
		locker2.setVisible(false);
		chest.setVisible(false);
		window.setVisible(false);
		ladder.setVisible(false);
		cabinet.setVisible(false);
		zombie.setVisible(false);
		pillow.setVisible(false);

		// Later actors draw on top, and the FinLayer goes last so its hot spots receive touches
		// before any image.
		this.addActor(backGround);
		this.addActor(locker);
		this.addActor(locker2);
		this.addActor(locker3);
		this.addActor(chest);
		this.addActor(window);
		this.addActor(ladder);
		this.addActor(cabinet);
		this.addActor(zombie);
		this.addActor(pillow);
		this.addActor(new FinLayer(true));
	}
	
	@Override
	protected void loadResources() {
		GameMain.getGame().getManager()
				.load("data/rooms/room4/2-1.jpg", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/2-2.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/2-3.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/2-4.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/2-5.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/2-6.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/2-7.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/2-8.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/2-9.png", Texture.class);
		GameMain.getGame().getManager()
				.load("data/rooms/room4/2-10.png", Texture.class);
		super.loadResources();
	}
	
	/**
	 * Called by close-up scenes through Room4.getMainScene(): LockerScene calls setLocker,
	 * Locker2Scene calls setLocker2 and PillowScene calls setPillow. Each method only shows its
	 * overlay, so calling it again changes nothing.
	 */
	void setWindow(){
		window.setVisible(true);
	}
	
	void setLocker(){
		locker.setVisible(true);
	}
	
	void setLocker2(){
		locker2.setVisible(true);
	}
	
	void setChest(){
		chest.setVisible(true);
	}
	
	void setLocker3(){
		locker3.setVisible(true);
	}
	
	void setCabinet(){
		cabinet.setVisible(true);
	}
	
	void setZombie(){
		zombie.setVisible(true);
	}
	
	void setPillow(){
		pillow.setVisible(true);
	}
	
	private class FinLayer extends FinalLayer {

		/**
		 * Plain Actors with bounds and no drawing; each is only a touch target over part of the
		 * background.
		 */
		private Actor ovenArea, candysArea, bullArea, pillowArea, lockerArea,
				locker2Area, gramophoneArea, bloodArea, doorArea, boxArea,
				wallArea, cupboardArea, chestArea, ladderArea;

		/**
		 * main is passed straight to FinalLayer; this scene passes true, while the close-ups here
		 * pass false.
		 */
		public FinLayer(boolean main) {
			super(main);

			ovenArea = new Actor();
			ovenArea.setBounds(227, 86, 128, 171);
			ovenArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromMainToOven();
					super.clicked(event, x, y);
				}
			});

			candysArea = new Actor();
			candysArea.setBounds(719, 133, 81, 81);
			candysArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromMainToCandys();
					super.clicked(event, x, y);
				}
			});

			bullArea = new Actor();
			bullArea.setBounds(21, 96, 102, 66);
			bullArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromMainToBull();
					super.clicked(event, x, y);
				}
			});

			pillowArea = new Actor();
			pillowArea.setBounds(457, 8, 118, 85);
			pillowArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromMainToPillow();
					super.clicked(event, x, y);
				}
			});

			lockerArea = new Actor();
			lockerArea.setBounds(12, 293, 107, 62);
			lockerArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromMainToLocker();
					super.clicked(event, x, y);
				}
			});
			
			locker2Area = new Actor();
			locker2Area.setBounds(116, 181, 87, 129);
			locker2Area.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromMainToLocker2();
					super.clicked(event, x, y);
				}
			});

			gramophoneArea = new Actor();
			gramophoneArea.setBounds(469, 175, 88, 94);
			gramophoneArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromMainToGromophone();
					super.clicked(event, x, y);
				}
			});

			bloodArea = new Actor();
			bloodArea.setBounds(230, 29, 138, 59);
			bloodArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromMainToBlood();
					super.clicked(event, x, y);
				}
			});

			doorArea = new Actor();
			doorArea.setBounds(562, 88, 118, 236);
			doorArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromMainToDoor();
					super.clicked(event, x, y);
				}
			});

			boxArea = new Actor();
			boxArea.setBounds(675, 235, 102, 56);
			boxArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromMainToBox();
					super.clicked(event, x, y);
				}
			});

			wallArea = new Actor();
			wallArea.setBounds(241, 227, 102, 77);
			wallArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromMainToWall();
					super.clicked(event, x, y);
				}
			});

			cupboardArea = new Actor();
			cupboardArea.setBounds(344, 90, 128, 248);
			cupboardArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromMainToCupboard();
					super.clicked(event, x, y);
				}
			});

			chestArea = new Actor();
			chestArea.setBounds(112, 50, 113, 86);
			chestArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Room4.goFromMainToChest();
					super.clicked(event, x, y);
				}
			});
			
			// This area partly overlaps chestArea and bloodArea, and scene2d hit testing tries the
			// last-added child first. A click at (200, 100) lies inside both chestArea (x 112–225,
			// y 50–136) and this area (x 194–284, y 23–132), so it comes here. Before the ladder
			// is placed, that click does nothing unless the ladder is selected. Afterwards this
			// area is hidden and the chest gets it.
			ladderArea = new Actor();
			ladderArea.setBounds(194, 23, 90, 109);
			ladderArea.addListener(new ClickListenerMod() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (Inventory.getSelectedItemName().equals("ladder")) {
						Inventory.clearInventorySlot("ladder");
						ladder.setVisible(true);
						// Hiding the area stops a second placement and uncovers the overlapping
						// hot spots beneath it.
						ladderArea.setVisible(false);
						// Links the two scenes: the ladder standing in the room is what makes
						// Locker2Scene's window reachable.
						Room4.getLocker2Scene().setLadder();
					}
					super.clicked(event, x, y);
				}
			});

			// Add order decides which hot spot wins where rectangles meet. For example, wallArea
			// (y 227–304) overlaps ovenArea (y 86–257) and, being added later, takes clicks in y
			// 227–257 between x 241 and 343.
			addActor(ovenArea);
			addActor(candysArea);
			addActor(bullArea);
			addActor(doorArea);
			addActor(pillowArea);
			addActor(lockerArea);
			addActor(locker2Area);
			addActor(gramophoneArea);
			addActor(bloodArea);
			addActor(boxArea);
			addActor(wallArea);
			addActor(cupboardArea);
			addActor(chestArea);
			addActor(ladderArea);
		}
	}
}
