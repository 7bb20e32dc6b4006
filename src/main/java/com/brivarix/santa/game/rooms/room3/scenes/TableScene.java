/*
 * Builds a table close-up of room 3. It has a background, overlay images for the window, ice,
 * antenna and binoculars, and on top a layer of invisible hit rectangles that react to clicks.
 * Clicks either move to other scenes through Room3 or change the overlays and the inventory,
 * depending on the selected item. Using the fly on the window reveals three overlays and unlocks
 * the ice and antenna areas, each of which gives its item once. The inner layer changes the outer
 * scene's image fields directly, so the two share that state.
 */
package com.brivarix.santa.game.rooms.room3.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TableScene extends Scene {

    /**
     * Overlay images; the inner click layer shows and hides them through actions.
     */
    private Image window;
    private Image ice;
    private Image antenna;
    private Image binoculars;


    public TableScene() {
        // Textures are fetched with get, so each path must be one of those queued in loadResources
        // and must have finished loading before this constructor runs.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/39.jpg", Texture.class));
        window = new Image(GameMain.getGame().getManager().get("data/rooms/room3/42.png", Texture.class));
        ice = new Image(GameMain.getGame().getManager().get("data/rooms/room3/40.png", Texture.class));
        antenna = new Image(GameMain.getGame().getManager().get("data/rooms/room3/41.png", Texture.class));
        binoculars = new Image(GameMain.getGame().getManager().get("data/rooms/room3/47.jpg", Texture.class));

        window.addAction(vis0());
        ice.addAction(vis0());
        antenna.addAction(vis0());
        // Stays hidden until the binoculars are used on the table, then shows for three seconds
        // before a delayed action hides it again.
        binoculars.setVisible(false);

        // Add order sets draw order: background at the back, overlays above it, and the click
        // layer last so it lies over every image.
        addActor(backGround);
        addActor(window);
        addActor(ice);
        addActor(antenna);
        addActor(binoculars);

        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/39.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/40.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/41.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/42.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/47.jpg", Texture.class);
        super.loadResources();
    }

    /**
     * Click layer made of empty Actors that serve only as rectangles and draw nothing. Scene2d hit
     * testing skips a hidden actor, so setVisible decides whether an area can be clicked.
     */
    private class FinLayer extends FinalLayer {

        private Actor tubeArea = new Actor();
        private Actor binocularsArea;
        private Actor bankArea;
        private Actor windowArea;
        private Actor antennaArea, iceArea;

        public FinLayer(boolean main) {
            super(main);
            tubeArea.setBounds(210, 19, 277, 96);
            tubeArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromTableToTestTube();
                    super.clicked(event, x, y);
                }
            });

            binocularsArea = new Actor();
            binocularsArea.setBounds(158, 205, 451, 215);
            binocularsArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Nothing is consumed here, so the binoculars view reappears on every such
                    // click.
                    if (Inventory.getSelectedItemName().equals("binoculars")) {
                        binoculars.setVisible(true);
                        binoculars.addAction(Actions.delay(3, Actions.visible(false)));
                    }
                    super.clicked(event, x, y);
                }
            });

            bankArea = new Actor();
            bankArea.setBounds(440, 156, 97, 86);
            bankArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromTableToBank();
                    super.clicked(event, x, y);
                }
            });

            windowArea = new Actor();
            windowArea.setBounds(408, 211, 197, 212);
            windowArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("fly")) {
                        // Removes the fly, reveals the three overlays and swaps the window area
                        // for the antenna and ice areas. Hiding windowArea means this branch can
                        // run only once.
                        Inventory.clearInventorySlot("fly");
                        window.addAction(TableScene.this.visible());
                        ice.addAction(TableScene.this.visible());
                        antenna.addAction(TableScene.this.visible());
                        antennaArea.setVisible(true);
                        iceArea.setVisible(true);
                        windowArea.setVisible(false);
                        SoundManager.play("glass");
                    }
                    super.clicked(event, x, y);
                }
            });

            antennaArea = new Actor();
            antennaArea.setVisible(false);
            antennaArea.setBounds(408, 218, 191, 115);
            antennaArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("stick")) {
                        // Trades the stick for the antenna. Hiding the area afterwards stops a
                        // second pickup.
                        Inventory.clearInventorySlot("stick");
                        antenna.addAction(TableScene.this.unVisible());
                        Inventory.addItemToInventory("antenna", TableScene.this.getGroup());
                        antennaArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            iceArea = new Actor();
            iceArea.setVisible(false);
            iceArea.setBounds(494, 329, 62, 96);
            iceArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Needs no selected item, but the area only becomes clickable after the window
                    // is opened.
                    Inventory.addItemToInventory("ice", TableScene.this.getGroup());
                    ice.addAction(TableScene.this.unVisible());
                    iceArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            // Later children are hit-tested first, so areas added later take clicks over those
            // added earlier. For example, a click at (500, 300) lies inside binocularsArea,
            // windowArea and antennaArea. Before the fly it goes to windowArea; after the fly it
            // goes to antennaArea.
            addActor(binocularsArea);
            addActor(tubeArea);
            addActor(bankArea);
            addActor(windowArea);
            addActor(iceArea);
            addActor(antennaArea);

        }

    }

}
