package com.brivarix.santa.game.menu.levelSelect;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Card for level 2. Only imageUp is set, so a press shows no separate pressed image. Taps are
 * handled by LevelSelect's listener.
 */
public class Level2Button {
    public static boolean presButton = false;
    private Texture textureNoPress = GameMain.getGame().getManager().get("data/menu/levelSelect/2.png", Texture.class);
    private TextureRegion textureRegionNP = new TextureRegion(textureNoPress, 0, 0, 400, 240);
    private Texture texturePress;
    private TextureRegion textureRegionP;
    private final ImageButton imageButton;

    public Level2Button() {
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureRegionNP);

        imageButton = new ImageButton(style);
        // This is the first card's x plus 455, the step fling scrolls by. LevelSelect's lock for
        // this level is placed at the same coordinates.
        imageButton.setBounds(656, 37, 400, 240);

    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}
