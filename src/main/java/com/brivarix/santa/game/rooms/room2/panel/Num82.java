/*
 * Builds an image of the "8-2" region from the panel2 atlas, placed at that region's packed
 * offsets, and hands it out through getBackgroud.
 */
package com.brivarix.santa.game.rooms.room2.panel;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Num82 extends Image {
	
	private Image bgtexture;
	
	public Num82() {

		// The atlas must already be loaded before this runs; ChestScene's loadResources queues it.
		TextureAtlas texture = GameMain.getGame().getManager().get("data/panel2/panel.pack", TextureAtlas.class);

		bgtexture = new Image(texture.findRegion("8-2"));
		bgtexture.setPosition(texture.findRegion("8-2").offsetX,
				texture.findRegion("8-2").offsetY);
		
	}


	public Image getBackgroud() {
		return bgtexture;
	}
}
