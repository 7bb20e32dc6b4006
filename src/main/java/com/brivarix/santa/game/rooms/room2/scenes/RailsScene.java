/*
 * Wider view of the rails that mostly reflects progress made in the rails close-up. Pencils are
 * placed here from the inventory, while the rails, scotch, train, puzzle and lamps overlays start
 * hidden and change only through the package-private setters. A second hotspot leads on to the
 * close-up through Room2 on every click. setScotch, setRails and setTrain only show their overlay,
 * whereas setPuzzle and setLamps flip it, so callers must keep the number of calls in step with
 * what the close-up shows.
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

public class RailsScene extends Scene {

    private Image pencils, rails, scotch, puzzle, lamps, train;

    public RailsScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/41.jpg", Texture.class));
        pencils = new Image(GameMain.getGame().getManager().get("data/rooms/room2/41.png", Texture.class));
        rails = new Image(GameMain.getGame().getManager().get("data/rooms/room2/41-1.png", Texture.class));
        scotch = new Image(GameMain.getGame().getManager().get("data/rooms/room2/41-2.png", Texture.class));
        puzzle = new Image(GameMain.getGame().getManager().get("data/rooms/room2/42.png", Texture.class));
        lamps = new Image(GameMain.getGame().getManager().get("data/rooms/room2/43.png", Texture.class));
        train = new Image(GameMain.getGame().getManager().get("data/rooms/room2/44.png", Texture.class));
        // Pencils use the vis0() and visible() actions like the close-up, while the other overlays
        // use the plain visibility flag because setPuzzle and setLamps read it back with
        // isVisible().
        pencils.addAction(vis0());
        rails.setVisible(false);
        scotch.setVisible(false);
        puzzle.setVisible(false);
        lamps.setVisible(false);
        train.setVisible(false);

        addActor(backGround);
        addActor(pencils);
        addActor(rails);
        addActor(scotch);
        // Same stacking as the close-up: train under lamps, lamps under puzzle.
        addActor(train);
        addActor(lamps);
        addActor(puzzle);
        addActor(new FinLayer(false));
    }


    void setScotch() {
        scotch.setVisible(true);
    }

    void setRails() {
        rails.setVisible(true);
    }

    /**
     * A toggle, not a setter: with the puzzle hidden, the close-up's step one call shows it and
     * its step two call hides it again; a missed or extra call leaves it inverted.
     */
    void setPuzzle() {
        if (!puzzle.isVisible()) {
            puzzle.setVisible(true);
        } else puzzle.setVisible(false);
    }

    /**
     * Toggles the same way as setPuzzle: shown at the close-up's step one, hidden at its step
     * three.
     */
    void setLamps() {
        if (!lamps.isVisible()) {
            lamps.setVisible(true);
        } else lamps.setVisible(false);
    }

    void setTrain() {
        train.setVisible(true);
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room2/41.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/41.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/41-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/41-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/42.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/43.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/44.png", Texture.class);
        super.loadResources();
    }

    /**
     * Hotspot layer added on top of all overlays.
     */
    private class FinLayer extends FinalLayer {

        private Actor pencilsArea = new Actor();

        private Actor rails2Area;

        public FinLayer(boolean main) {
            super(main);
            pencilsArea.setBounds(239, 17, 422, 284);
            pencilsArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Works only while pencils are the selected item; afterwards the area is
                    // hidden so the pencils cannot be placed twice.
                    if (Inventory.getSelectedItemName().equals("pencils")) {
                        pencils.addAction(visible());
                        Inventory.clearInventorySlot("pencils");
                        pencilsArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });
            rails2Area = new Actor();
            rails2Area.setBounds(79, 161, 351, 172);
            // This hotspot overlaps pencilsArea where x is 239 to 430 and y is 161 to 301; being
            // added later, it is hit-tested first, so clicks there go to the close-up rather than
            // placing pencils.
            rails2Area.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room2.goFromRailsToRails2();
                    super.clicked(event, x, y);
                }
            });
            addActor(pencilsArea);
            addActor(rails2Area);
        }
    }
}
