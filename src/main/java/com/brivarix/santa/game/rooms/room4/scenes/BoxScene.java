/*
 * Presents a box locked by a symbol panel; solving the panel shows two hidden images and lets the
 * player take the "hummer" item. The shared touchArea's x position doubles as the state: at 240 a
 * click opens the panel, and the solved combination moves it to 241, where a click gives "hummer",
 * hides its image and disables the area.
 */
package com.brivarix.santa.game.rooms.room4.scenes;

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

public class BoxScene extends Scene{
	
	private Image hummer;
    private Image ob;
    private Panel panel;
    private Actor touchArea;

	public BoxScene() {
		backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room4/47.jpg", Texture.class));
		hummer = new Image(GameMain.getGame().getManager().get("data/rooms/room4/48.png", Texture.class));
		ob = new Image(GameMain.getGame().getManager().get("data/rooms/room4/49.png", Texture.class));
		hummer.addAction(vis0());
		panel = new Panel(){
			// The box opens only when the panel shows symbol 4 on the first line, 6 on the second,
			// 2 on the third and 1 on the fourth; it then hides the panel and shifts the area one
			// pixel so the next click takes the item.
			protected void checkRightCombination() {
				if(panel.firstLineSymbol4.isVisible() &&
				   panel.secondLineSymbol6.isVisible() &&
				   panel.thirdLineSymbol2.isVisible() &&
				   panel.fourthLineSymbol1.isVisible()){
					ob.addAction(visible());
					hummer.addAction(visible());
					panel.setVisible(false);
					touchArea.setX(241);
				}
				super.checkRightCombination();
			}
		};
		ob.addAction(vis0());
		addActor(backGround);
		addActor(ob);
        addActor(hummer);
        // touchArea is assigned inside the FinLayer constructor, so the panel's callback relies on
        // this line having run; the panel is added after it so it sits above the click area.
        addActor(new FinLayer(false));
        addActor(panel);
	}

	protected void loadResources() {
		GameMain.getGame().getManager().load("data/rooms/room4/47.jpg", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room4/48.png", Texture.class);
		GameMain.getGame().getManager().load("data/rooms/room4/49.png", Texture.class);
		super.loadResources();
	}
	
	private class FinLayer extends FinalLayer{

		public FinLayer(boolean main) {
			super(main);
			touchArea = new Actor();
			touchArea.setBounds(240, 105, 377, 234);
			
			touchArea.addListener(new ClickListenerMod(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if(touchArea.getX() == 240){
						panel.setVisible(true);
					}else if(touchArea.getX() == 241){
                        Inventory.addItemToInventory("hummer", getGroup());
                        hummer.addAction(unVisible());
						touchArea.setVisible(false);
					}
					super.clicked(event, x, y);
				}				
			});
			addActor(touchArea);
		}
	}

}
