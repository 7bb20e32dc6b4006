/*
 * Wraps region "4-2" of the room2 panel atlas, which must already be loaded, in a separate Image
 * placed at the region's packing offset and returned by getBackgroud. The Num42 actor itself gets
 * no drawable.
 */
package com.brivarix.santa.game.rooms.room2.panel;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Num42 extends Image {
	
	private Image bgtexture;
	
	public Num42() {

		TextureAtlas texture = GameMain.getGame().getManager().get("data/panel2/panel.pack", TextureAtlas.class);

		bgtexture = new Image(texture.findRegion("4-2"));
		// Placing the image at the region's offset keeps it where it sat before the atlas packer
		// stripped blank edges.
		bgtexture.setPosition(texture.findRegion("4-2").offsetX,
				texture.findRegion("4-2").offsetY);
		
	}


	public Image getBackgroud() {
		return bgtexture;
	}
}
