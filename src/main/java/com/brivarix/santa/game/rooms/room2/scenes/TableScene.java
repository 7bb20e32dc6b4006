/*
 * Table close-up where items are collected and a puzzle view is opened. Clicking the scotch or
 * knife takes it into the inventory with no selected-item check, and each hotspot then hides so
 * the pickup happens only once; the scotch taken here is the item the rails close-up accepts. A
 * third hotspot opens the puzzle scene through Room2 on every click. setPuzzle reveals the puzzle
 * overlay, which starts hidden.
 */
package com.brivarix.santa.game.rooms.room2.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TableScene extends Scene {

    /**
     * scotch and knife start shown and are removed with unVisible() on pickup; puzzle starts
     * hidden and only setPuzzle shows it.
     */
    private Image scotch, knife, puzzle;

    public TableScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/4.jpg", Texture.class));
        scotch = new Image(GameMain.getGame().getManager().get("data/rooms/room2/4-1.png", Texture.class));
        knife = new Image(GameMain.getGame().getManager().get("data/rooms/room2/3.png", Texture.class));
        puzzle = new Image(GameMain.getGame().getManager().get("data/rooms/room2/4-2.png", Texture.class));
        puzzle.setVisible(false);

        addActor(backGround);
        addActor(scotch);
        addActor(knife);
        addActor(puzzle);
        addActor(new FinLayer(false));
    }

    /**
     * One-way: calling it again leaves the puzzle shown.
     */
    void setPuzzle() {
        puzzle.setVisible(true);
    }

    @Override
    protected void loadResources() {
        // Must list every path the constructor fetches with get, because the constructor reads
        // them straight from the manager.
        GameMain.getGame().getManager().load("data/rooms/room2/4.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/4-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/4-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/3.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor scotchArea = new Actor();

        private Actor knifeArea;

        private Actor puzzleArea;

        public FinLayer(boolean main) {
            super(main);
            // The three hotspot rectangles do not overlap, so no click reaches more than one of
            // them.
            scotchArea.setBounds(32, 345, 129, 76);
            scotchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // One click hides the image, adds the item and disables the area, with no
                    // selected item required.
                    scotch.addAction(unVisible());
                    Inventory.addItemToInventory("scotch", getGroup());
                    scotchArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            knifeArea = new Actor();
            knifeArea.setBounds(496, 77, 263, 104);
            knifeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    knife.addAction(unVisible());
                    Inventory.addItemToInventory("knife", getGroup());
                    knifeArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });
            puzzleArea = new Actor();
            puzzleArea.setBounds(26, 172, 137, 134);
            puzzleArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Navigates whether or not the puzzle overlay is shown.
                    Room2.goFromTableToPuzzle();
                    super.clicked(event, x, y);
                }
            });
            addActor(scotchArea);
            addActor(knifeArea);
            addActor(puzzleArea);
        }
    }
}
