/*
 * Builds the title screen's volume toggle from two regions of the menu.pack atlas: the unchecked
 * image shows vol1a and the checked one vol2b, which the ImageButton swaps itself as clicks flip
 * its checked state.
 */
package com.brivarix.santa.game.menu;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class VolumeButton {

    private final TextureRegion textureNoPress;
    private final TextureRegion texturePress;
    private final ImageButton imageButton;


    public VolumeButton() {
        // get throws unless the atlas is already loaded, which MenuItems.loadResources does before
        // Buttons creates this.
        TextureAtlas buttons = GameMain.getGame().getManager().get("data/menu/buttons/menu.pack", TextureAtlas.class);
        textureNoPress = buttons.findRegion("vol1a");
        texturePress = buttons.findRegion("vol2b");
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureNoPress);
        style.imageChecked = new TextureRegionDrawable(texturePress);
        imageButton = new ImageButton(style);
        imageButton.setPosition(270, 20);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}
