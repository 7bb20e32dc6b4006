/*
 * Wraps the room2 panel background, which must already be loaded, in a separate Image returned by
 * getBackgroud. The Fon actor itself gets no drawable.
 */
package com.brivarix.santa.game.rooms.room2.panel;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Fon extends Image {
	
	private Image bgtexture;
	
	public Fon() {

		bgtexture = new Image(GameMain.getGame().getManager().get("data/panel2/fon.jpg", Texture.class));
		
	}


	public Image getBackgroud() {
		return bgtexture;
	}
}
