/*
 * Wraps the zamok.png texture from the asset manager in a new Image on each construction and hands
 * it out through getBackgroud. LevelSelect places these images over the cards of locked levels.
 */
package com.brivarix.santa.game.menu.levelSelect;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Background extends Image {
    private Image bgtexture;

    public Background() {
        bgtexture = new Image(GameMain.getGame().getManager().get("data/menu/levelSelect/zamok.png", Texture.class));

    }

    public Image getBackgroud() {
        return bgtexture;
    }

}
