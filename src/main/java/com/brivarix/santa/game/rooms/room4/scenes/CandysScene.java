/*
 * Runs a three-step sequence on one click area whose x position records progress: 187 waits for
 * the "club" item, 536 hands out "smt", and 537 hands out "horn", after which the area is hidden.
 * Hitting with the club reveals bg2, smt1 and horn, plays the "bat" sound and moves the area over
 * the revealed items. The "horn" given here is the item BullScene consumes.
 */
package com.brivarix.santa.game.rooms.room4.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class CandysScene extends Scene {

    private Image bg2;
    private Image smt1;
    private Image horn;

	public CandysScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/19.jpg", Texture.class));
		smt1 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/20.png", Texture.class));
		horn = new Image(GameMain.getGame().getManager().get("data/rooms/room4/21.png", Texture.class));
		bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room4/22.png", Texture.class));
		smt1.addAction(vis0());
		horn.addAction(vis0());
		bg2.addAction(vis0());
		addActor(backGround);
		addActor(bg2);
		addActor(smt1);
		addActor(horn);
		addActor(new FinLayer(false));
	}

	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room4/19.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room4/20.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room4/21.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room4/22.png", Texture.class);
		super.loadResources();
	}

	private class FinLayer extends FinalLayer{

		private Actor touchArea = new Actor();
		
		public FinLayer(boolean main) {
			super(main);
			// The starting bounds, 481 by 263 at (187, 112), are the widest; later steps use 215
			// by 148 at (536, 40).
			touchArea.setBounds(187, 112, 481, 263);
			
			touchArea.addListener(new ClickListenerMod(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if(touchArea.getX() == 187){
						// Any other selection on the first step does nothing, and the club is not
						// cleared from the inventory here.
						if(Inventory.getSelectedItemName().equals("club")){
							bg2.addAction(visible());
							smt1.addAction(visible());
							horn.addAction(visible());
							touchArea.setBounds(536, 40, 215, 148);
							SoundManager.play("bat");
						}
					}else if(touchArea.getX() == 536){
						Inventory.addItemToInventory("smt", getGroup());
						// Moving one pixel keeps the area over the same spot while advancing the
						// state, so the next click yields the horn instead of another "smt".
						touchArea.setX(537);
                        smt1.addAction(unVisible());
					}else if(touchArea.getX() == 537){
                        Inventory.addItemToInventory("horn", getGroup());
                        horn.addAction(unVisible());
						touchArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}				
			});
			addActor(touchArea);
		}
	}

}
