/*
 * Shows the fountain with two click areas: one picks up the bamboo, and one runs a three-step ice
 * puzzle of drilling with the ice screw, fishing with the hooked bamboo and taking key7. The
 * bamboo pickup gives hookbamboo straight away if a hook is already held, and plain bamboo if not.
 * The ice area's x position records the puzzle step, and each step moves the area's bounds to the
 * spot the next click must hit. The drill and hook effects are timed with delayed visibility
 * actions.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class FountainScene extends Scene {

    private Image bamboo;
    private Image is1, is2, is3;
    private Image key, hole;
    private Image hookbamboo;

    public FountainScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/23.jpg", Texture.class));
        bamboo = new Image(GameMain.getGame().getManager().get("data/rooms/room5/22_1.png", Texture.class));
        is1 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/24.png", Texture.class));
        is2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/25.png", Texture.class));
        is3 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/26.png", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room5/29.png", Texture.class));
        hole = new Image(GameMain.getGame().getManager().get("data/rooms/room5/29-1.png", Texture.class));
        hookbamboo = new Image(GameMain.getGame().getManager().get("data/rooms/room5/28.png", Texture.class));

        // The effect frames, the hole and the key all start hidden, and only the timed actions in
        // the ice area's listener reveal them.
        hookbamboo.setVisible(false);
        is1.setVisible(false);
        is2.setVisible(false);
        is3.setVisible(false);
        hole.setVisible(false);
        key.setVisible(false);

        // Images added later draw on top, so the drill frames, hole, key and hooked bamboo all
        // cover the background and the bamboo.
        addActor(backGround);
        addActor(bamboo);
        addActor(is1);
        addActor(is2);
        addActor(is3);
        addActor(hole);
        addActor(key);
        addActor(hookbamboo);


        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        // Queues the eight textures that the constructor fetches with get().
        GameMain.getGame().getManager().load("data/rooms/room5/23.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/22_1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/24.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/25.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/26.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/29.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/28.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/29-1.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();
        private Actor iceScrewArea;

        public FinLayer(boolean main) {
            super(main);
            touchArea.setBounds(569, 70, 201, 185);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // If a hook is already held, picking up the bamboo combines them at once:
                    // hookbamboo is added and the hook slot is cleared. Otherwise plain bamboo is
                    // added.
                    if (Inventory.Slots.containSlot("hook")) {
                        Inventory.addItemToInventory("hookbamboo", getGroup());
                        Inventory.clearInventorySlot("hook");
                    } else {
                        Inventory.addItemToInventory("bamboo", getGroup());
                    }
                    // Both branches hide the bamboo and the area, so this pickup runs only once.
                    bamboo.addAction(unVisible());
                    touchArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            iceScrewArea = new Actor();
            // This wide area overlaps the bamboo area for x 569 to 580. Because it is added later,
            // scene2d hits it first in that strip.
            iceScrewArea.setBounds(152, 17, 428, 239);
            iceScrewArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The ice screw test runs before the step tests.
                    if (Inventory.getSelectedItemName().equals("ice_screw")) {
                        Inventory.clearInventorySlot("ice_screw");
                        is1.setVisible(true);
                        // Each delay counts from this click, since all actions on an actor run
                        // side by side. Timeline: is1 shows from 0 to 0.5 s, is2 from 0.5 to 1 s
                        // and is3 from 1 to 1.5 s, and the hole appears at 1.5 s.
                        is1.addAction(Actions.delay(0.5f, Actions.visible(false)));
                        is2.addAction(Actions.delay(0.5f, Actions.visible(true)));
                        is2.addAction(Actions.delay(1f, Actions.visible(false)));
                        is3.addAction(Actions.delay(1f, Actions.visible(true)));
                        is3.addAction(Actions.delay(1.5f, Actions.visible(false)));
                        hole.addAction(Actions.delay(1.5f, Actions.visible(true)));

                        // Shrinking the area to 118 by 114 at x 304 marks the second step.
                        iceScrewArea.setBounds(304, 8, 118, 114);
                        SoundManager.play("ice_drill");
                    } else if (iceScrewArea.getX() == 304) {
                        // At this step only hookbamboo does anything. Any other click leaves the
                        // step unchanged.
                        if (Inventory.getSelectedItemName().equals("hookbamboo")) {
                            Inventory.clearInventorySlot("hookbamboo");
                            hookbamboo.setVisible(true);
                            // The hooked bamboo shows for one second, and the key appears at the
                            // moment it hides.
                            hookbamboo.addAction(Actions.delay(1f, Actions.visible(false)));
                            key.addAction(Actions.delay(1f, Actions.visible(true)));
                            // Moving x to 369 marks the third step, where the next click takes the
                            // key.
                            iceScrewArea.setBounds(369, 8, 118, 114);

                        }
                    } else if (iceScrewArea.getX() == 369) {
                        key.addAction(unVisible());
                        Inventory.addItemToInventory("key7", getGroup());
                        // Hiding the area ends the puzzle once key7 is taken.
                        iceScrewArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
            addActor(iceScrewArea);
        }
    }
}
