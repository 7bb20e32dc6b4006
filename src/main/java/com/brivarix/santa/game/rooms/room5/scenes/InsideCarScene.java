/*
 * Stacks six textured images into one scene and puts an invisible hit layer on top with two click
 * hotspots. One hotspot adds the "brush" item to the inventory once. The other accepts the "key8"
 * item only after the main scene's gates image is visible; it then calls the game's video method
 * and clears the asset manager. That hotspot's x position records that the key was used, and a
 * later click reveals the panel only once setWind2 has made wind2 visible.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class InsideCarScene extends Scene {

    private Image brush;
    private Image wind1;
    private Image wind2;
    private Image key;
    private Image panel;

    public InsideCarScene() {
        // loadResources queues these same six paths, and they have to be loaded before this
        // constructor fetches them.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/50.jpg", Texture.class));
        brush = new Image(GameMain.getGame().getManager().get("data/rooms/room5/49.png", Texture.class));
        wind1 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/53.jpg", Texture.class));
        wind2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/56.jpg", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room5/51.png", Texture.class));
        panel = new Image(GameMain.getGame().getManager().get("data/rooms/room5/52.png", Texture.class));

        panel.addAction(vis0());

        wind1.setVisible(false);
        wind2.setVisible(false);

        key.addAction(unVisible());

        // Children draw in add order, so the hit layer added last sits on top. Scene2d hit-tests
        // the last child first, so that layer receives clicks before any image does.
        addActor(backGround);
        addActor(brush);
        addActor(wind1);
        addActor(wind2);
        addActor(panel);
        addActor(key);
        addActor(new FinLayer(false));
    }

    void setWind1(){
        wind1.setVisible(true);
    }

    /**
     * The key hotspot's panel step works only after this has made wind2 visible.
     */
    void setWind2(){
        wind2.setVisible(true);
    }

    @Override
    protected void loadResources(){
        GameMain.getGame().getManager().load("data/rooms/room5/50.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/53.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/56.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/51.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/52.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/49.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea = new Actor();
        private Actor keyArea;

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(539, 181, 238, 101);
            touchArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    brush.addAction(unVisible());
                    Inventory.addItemToInventory("brush", getGroup());
                    // Scene2d hit testing skips an invisible actor, so hiding the area means the
                    // pickup happens only once.
                    touchArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            keyArea = new Actor();
            keyArea.setBounds(426, 27, 130, 122);
            keyArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // This branch is checked first on every click: with key8 selected and the
                    // gates shown, the key goes in. Otherwise the x position decides whether the
                    // panel step applies.
                    if (Inventory.getSelectedItemName().equals("key8") && Room5.getMainScene().getGates().isVisible()) {
                        Inventory.clearInventorySlot("key8");
                        key.addAction(visible());
                        // Moving from 426 to 427 shifts the hotspot by one pixel and acts as the
                        // flag that the key was inserted, which the branch below reads.
                        keyArea.setX(427);
                        GameMain.getGame().video();
                        GameMain.getGame().getManager().clear();
                    } else if (keyArea.getX() == 427 && wind2.isVisible()){
                        panel.addAction(visible());
                        keyArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(touchArea);
            addActor(keyArea);
        }
    }
}
