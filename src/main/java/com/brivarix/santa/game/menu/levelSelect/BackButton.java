/*
 * Builds the back button for the level select screen. Two textures from the game's asset manager
 * are cut to the same 220 by 64 region. They become the released and pressed images of an
 * ImageButton style, and the button is placed at a fixed spot. Callers get the button from
 * getImageButton and attach their own listener, as LevelSelect does.
 */
package com.brivarix.santa.game.menu.levelSelect;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class BackButton {
    public static boolean presButton = false;
    private Actor item;
    private Actor itemBefore;
    private Sprite sprite;
    private Sprite sprite1;
    private Texture textureNoPress = GameMain.getGame().getManager().get("data/menu/levelSelect/back-2.png", Texture.class);
    private TextureRegion textureRegionNP = new TextureRegion(textureNoPress, 580, 10, 220, 64);
    private Texture texturePress = GameMain.getGame().getManager().get("data/menu/levelSelect/back-1.png", Texture.class);
    /**
     * Uses the same rectangle as the released region so that the two images line up when the
     * button is pressed.
     */
    private TextureRegion textureRegionP = new TextureRegion(texturePress, 580, 10, 220, 64);
    private final ImageButton imageButton;


    public BackButton() {
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureRegionNP);
        style.imageDown = new TextureRegionDrawable(textureRegionP);

        imageButton = new ImageButton(style);
        imageButton.setBounds(580, 400, 220, 64);

    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}
