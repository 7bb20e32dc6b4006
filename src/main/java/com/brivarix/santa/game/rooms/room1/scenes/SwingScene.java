/*
 * Shows the swing area with three pickups and two exits, each an invisible hit actor in FinLayer.
 * Clicks collect the brick, move to the stump or tree scene through Room1, or collect the shovel.
 * The shovel and its area stay hidden until another scene calls setShovel(). setAxe() lets the
 * stump scene hide the axe here once the axe has been taken there.
 */
package com.brivarix.santa.game.rooms.room1.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SwingScene extends Scene {
    private Image axe, brick, shovel;
    /**
     * Kept on the scene rather than in FinLayer so setShovel() can reach it; it is assigned when
     * the constructor builds FinLayer.
     */
    private Actor shovelArea;

    public SwingScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/16.jpg", Texture.class));
        axe = new Image(GameMain.getGame().getManager().get("data/rooms/room1/15.png", Texture.class));
        brick = new Image(GameMain.getGame().getManager().get("data/rooms/room1/15-1.png", Texture.class));
        shovel = new Image(GameMain.getGame().getManager().get("data/rooms/room1/15-2.png", Texture.class));
        // Hidden from the start with setVisible, so it appears only through setShovel().
        shovel.setVisible(false);
        addActor(backGround);
        addActor(axe);
        addActor(brick);
        addActor(shovel);
        addActor(new FinLayer(false));
    }

    /**
     * Shows the shovel image and its click area together; this needs the constructor to have
     * finished, because shovelArea is null until FinLayer is built.
     */
    void setShovel() {
        shovelArea.setVisible(true);
        shovel.setVisible(true);
    }

    /**
     * Called from the stump scene's click handler when its axe is taken.
     */
    void setAxe() {
        axe.setVisible(false);
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/16.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/15.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/15-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/15-2.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor brickArea, stumpArea, treeArea;

        public FinLayer(boolean main) {
            super(main);
            brickArea = new Actor();
            brickArea.setBounds(239, 241, 133, 69);
            brickArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    brick.addAction(unVisible());
                    Inventory.addItemToInventory("brick", getGroup());
                    // Hidden actors get no hits in scene2d, so the brick can be taken only once.
                    brickArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            stumpArea = new Actor();
            stumpArea.setBounds(423, 185, 164, 198);
            stumpArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The stump exit has no state and stays active on every visit.
                    Room1.goFromSwingToStump();
                    super.clicked(event, x, y);
                }
            });

            treeArea = new Actor();
            treeArea.setBounds(177, 306, 114, 117);
            treeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromSwingToTree();
                    super.clicked(event, x, y);
                }
            });

            // hidden until setShovel() is called
            shovelArea = new Actor();
            // This wide strip along the bottom, x 144 to 677 and y 13 to 164, overlaps none of the
            // other areas.
            shovelArea.setBounds(144, 13, 533, 151);
            shovelArea.setVisible(false);
            shovelArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    shovel.addAction(unVisible());
                    shovelArea.setVisible(false);
                    Inventory.addItemToInventory("shovel", getGroup());
                    super.clicked(event, x, y);
                }
            });

            // scene2d hit tests children from last added to first. Where treeArea (x 177 to 291, y
            // 306 to 423) overlaps brickArea (x 239 to 372, y 241 to 310), in x 239 to 291 and y
            // 306 to 310, the tree click wins.
            addActor(brickArea);
            addActor(stumpArea);
            addActor(shovelArea);
            addActor(treeArea);
        }
    }
}
