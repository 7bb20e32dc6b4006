/*
 * Builds the first level card, an ImageButton whose only image is the whole 400 by 240 region of
 * 1.png, with no pressed image set. getImageButton returns it so that LevelSelect can place it in
 * its scrolling strip.
 */
package com.brivarix.santa.game.menu.levelSelect;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Level1Button {
    public static boolean presButton = false;
    private Texture textureNoPress = GameMain.getGame().getManager().get("data/menu/levelSelect/1.png", Texture.class);
    private TextureRegion textureRegionNP = new TextureRegion(textureNoPress, 0, 0, 400, 240);
    private Texture texturePress;
    private TextureRegion textureRegionP;
    private final ImageButton imageButton;

    public Level1Button() {
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureRegionNP);

        imageButton = new ImageButton(style);
        // y is 162, which is 125 above the other cards at 37, because this card starts selected
        // and the selected card sits raised by 125.
        imageButton.setBounds(201, 162, 400, 240);

    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}
