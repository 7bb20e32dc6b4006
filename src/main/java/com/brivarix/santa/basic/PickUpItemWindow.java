/*
 * Pop-up shown when an item is picked up: the picked texture, sized 400 by 213, is placed at (190,
 * 126) over an 800 by 425 window image. A click on the item or anywhere on the window hides the
 * whole group, which stays attached to its parent. The window texture is fetched from the asset
 * manager, so loadTexture must have run before either constructor.
 */
package com.brivarix.santa.basic;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PickUpItemWindow extends Group {
    TextureActor texture;
    public TextureActor item;
    private boolean playSound;

    public PickUpItemWindow(final Texture pickedItem) {
        // The pick-up sound plays as soon as the window is built, before it is shown.
        GameMain.getGame().getSoundManager().playTakeItem();
        item = new TextureActor(pickedItem);
        item.setSize(400, 213);
        item.setPosition(190, 126);
        item.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // This resolves to the window's own setVisible, because the listener has no such
                // method, so tapping the item hides the whole window and not only the item.
                setVisible(false);
                super.clicked(event, x, y);
            }
        });

        texture = new TextureActor(GameMain.getGame().getManager().get("data/menuItems/okno.png", Texture.class));
        texture.setSize(800, 425);
        texture.setPosition(0, 0);
        // The listener on the group also catches clicks on the window image, so a tap outside the
        // item closes the window too.
        addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setVisible(false);
                super.clicked(event, x, y);
            }
        });

        addActor(texture);
        addActor(item);
    }

    // same window without the pick-up sound
    public PickUpItemWindow(Texture pickedItem, boolean playSound){
        item = new TextureActor(pickedItem);
        item.setSize(400,213);
        item.setPosition(190,126);
        item.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setVisible(false);
                super.clicked(event, x, y);
            }
        });

        texture = new TextureActor(GameMain.getGame().getManager().get("data/menuItems/okno.png", Texture.class));
        texture.setSize(800, 425);
        texture.setPosition(0, 0);
        addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setVisible(false);
                super.clicked(event, x, y);
            }
        });

        addActor(texture);
        addActor(item);
    }
    /**
     * Queues the window texture and blocks until it is loaded; call this before creating a window.
     */
    public static void loadTexture() {
        GameMain.getGame().getManager().load("data/menuItems/okno.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }
}
