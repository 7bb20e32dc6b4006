/*
 * Close-up of the rails where the player fits two inventory items, then works through a three-step
 * button sequence that hands out two more items. Image overlays are stacked over the background
 * and start with the vis0() action, and a transparent FinLayer on top holds the click hotspots.
 * Each change here is mirrored into the rails scene through Room2.getRailsScene(), and the first
 * button press also calls setTrain on the main scene, so both of those scenes follow this one's
 * click order. The button hotspot's own x position is the only state recording which step comes
 * next.
 */
package com.brivarix.santa.game.rooms.room2.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Rails2Scene extends Scene {

    /**
     * Overlays receive the visible() action as steps complete; puzzle and lamps later receive
     * unVisible() again when their items are taken.
     */
    private Image scotch, rails, puzzle, lamps, train;

    public Rails2Scene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/49.jpg", Texture.class));
        scotch = new Image(GameMain.getGame().getManager().get("data/rooms/room2/50.png", Texture.class));
        rails = new Image(GameMain.getGame().getManager().get("data/rooms/room2/51.png", Texture.class));
        puzzle = new Image(GameMain.getGame().getManager().get("data/rooms/room2/52.png", Texture.class));
        lamps = new Image(GameMain.getGame().getManager().get("data/rooms/room2/53.png", Texture.class));
        train = new Image(GameMain.getGame().getManager().get("data/rooms/room2/54.jpg", Texture.class));
        scotch.addAction(vis0());
        rails.addAction(vis0());
        lamps.addAction(vis0());
        puzzle.addAction(vis0());
        train.addAction(vis0());

        addActor(backGround);
        addActor(scotch);
        addActor(rails);
        // Stacking order matters: train is drawn under lamps, and lamps under puzzle, because
        // later children of a scene2d group paint on top.
        addActor(train);
        addActor(lamps);
        addActor(puzzle);
        // Added last so its hotspots sit above every image and are hit-tested first.
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        // Must queue every path the constructor fetches with get, because the constructor reads
        // them straight from the manager.
        GameMain.getGame().getManager().load("data/rooms/room2/49.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/50.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/51.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/52.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/53.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/54.jpg", Texture.class);
        super.loadResources();
    }

    /**
     * Transparent hotspot layer whose listeners reach the outer scene's images and the other Room2
     * scenes directly.
     */
    private class FinLayer extends FinalLayer {

        private Actor scotchArea = new Actor();

        /**
         * Assigned later in the constructor than the scotch listener is created; that listener
         * reads them only on a click, by which time both are set.
         */
        private Actor railsArea, buttonArea;

        public FinLayer(boolean main) {
            super(main);
            scotchArea.setBounds(414, 73, 141, 102);
            scotchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Only a click while scotch is the selected item does anything; other clicks
                    // just fall through to the base listener.
                    if (Inventory.getSelectedItemName().equals("scotch")) {
                        Inventory.clearInventorySlot("scotch");
                        scotch.addAction(visible());
                        scotchArea.setVisible(false);
                        Room2.getRailsScene().setScotch();
                        // Whichever of the two items is placed second reveals the button: a hidden
                        // railsArea means the rails were already fitted.
                        if (!railsArea.isVisible()) {
                            buttonArea.setVisible(true);
                        }
                    }
                    super.clicked(event, x, y);
                }
            });
            railsArea = new Actor();
            railsArea.setBounds(163, 79, 441, 149);
            railsArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("rails")) {
                        Inventory.clearInventorySlot("rails");
                        rails.addAction(visible());
                        railsArea.setVisible(false);
                        Room2.getRailsScene().setRails();
                        // Mirror of the scotch check: a hidden scotchArea means the scotch is
                        // already on, so this placement enables the button.
                        if (!scotchArea.isVisible()) {
                            buttonArea.setVisible(true);
                        }
                    }
                    super.clicked(event, x, y);
                }
            });
            buttonArea = new Actor();
            // Hidden until both items are placed; its listener branches on the x coordinate, which
            // starts at 619 and is moved to 522, then 523, as steps complete.
            buttonArea.setVisible(false);
            buttonArea.setBounds(619, 77, 163, 126);
            buttonArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // the button's x position marks the current step
                    if (buttonArea.getX() == 619) {
                        // Step one, reached only from the initial bounds: train, puzzle and lamps
                        // appear here and in the rails scene, where the two toggles take puzzle
                        // and lamps from hidden to shown.
                        Room2.getMainScene().setTrain();
                        train.addAction(visible());
                        puzzle.addAction(visible());
                        lamps.addAction(visible());
                        // setPuzzle and setLamps flip visibility, so each must be called exactly
                        // once whenever this scene shows or hides its puzzle or lamps.
                        Room2.getRailsScene().setPuzzle();
                        Room2.getRailsScene().setLamps();
                        Room2.getRailsScene().setTrain();
                        // Moving the hotspot onto the revealed overlays also sets x to 522, which
                        // selects step two on the next click; the exact float comparisons work
                        // because x is only ever set to these literal values.
                        buttonArea.setBounds(522, 323, 151, 85);
                        SoundManager.play("lamp_switch");
                        SoundManager.play("train");
                    } else if (buttonArea.getX() == 522) {
                        // Step two hands over puzzle_1 and hides the puzzle here, and the
                        // setPuzzle toggle turns the rails scene's puzzle back to hidden to match.
                        Inventory.addItemToInventory("puzzle_1", getGroup());
                        puzzle.addAction(unVisible());
                        Room2.getRailsScene().setPuzzle();
                        // Shifting x by one unit keeps the hotspot in place while marking step
                        // three.
                        buttonArea.setX(523);
                    } else if (buttonArea.getX() == 523) {
                        // Step three hands over garlands and toggles the rails scene's lamps off;
                        // hiding the button ends the sequence, so no branch runs again.
                        Inventory.addItemToInventory("garlands", getGroup());
                        Room2.getRailsScene().setLamps();
                        lamps.addAction(unVisible());
                        buttonArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            addActor(railsArea);
            addActor(scotchArea);
            addActor(buttonArea);
        }
    }
}
