/*
 * Shows the electric box close-up, where one touch area leads the player through four clicks:
 * unscrewing with the screwdriver, opening the box, taking gun3 and taking key8. The touch area's
 * x position records which step comes next, and each step moves it to the x that the following
 * click tests. Opening the box also calls setElectricBox() on Room5's main scene.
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

public class ElectricBoxScene extends Scene {

    private Image electricBox;
    private Image gun;
    private Image screws, keys;

    public ElectricBoxScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/30.jpg", Texture.class));
        electricBox = new Image(GameMain.getGame().getManager().get("data/rooms/room5/33.png", Texture.class));
        gun = new Image(GameMain.getGame().getManager().get("data/rooms/room5/31.png", Texture.class));
        screws = new Image(GameMain.getGame().getManager().get("data/rooms/room5/31-1.png", Texture.class));
        keys = new Image(GameMain.getGame().getManager().get("data/rooms/room5/32.png", Texture.class));

        // The box, gun and keys all start with the vis0() action, and the opening click later
        // gives each of them visible().
        gun.addAction(vis0());
        keys.addAction(vis0());
        electricBox.addAction(vis0());


        // Children draw in the order they are added, so the screws sit under the box, and the
        // touch layer added last stays above every image.
        addActor(backGround);
        addActor(screws);
        addActor(electricBox);
        addActor(gun);
        addActor(keys);

        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        // Queues the five textures that the constructor fetches with get(). Any path added to the
        // constructor needs a matching load here.
        GameMain.getGame().getManager().load("data/rooms/room5/30.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/31.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/31-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/32.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/33.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor();

        public FinLayer(boolean main) {
            super(main);
            // Starting x 261 is the first step. A click here without the screwdriver selected
            // matches no branch and changes nothing.
            touchArea.setBounds(261, 2, 297, 391);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The screwdriver test runs before the step tests. Example: at x 261 with the
                    // screwdriver selected, its slot is cleared, the screws are hidden and x
                    // becomes 262, while the size stays 297 by 391.
                    if (Inventory.getSelectedItemName().equals("screwdriver")) {
                        Inventory.clearInventorySlot("screwdriver");
                        screws.addAction(unVisible());
                        touchArea.setX(262);
                    } else if (touchArea.getX() == 262) {
                        electricBox.addAction(visible());
                        gun.addAction(visible());
                        keys.addAction(visible());
                        touchArea.setBounds(275, 5, 245, 287);
                        Room5.getMainScene().setElectricBox();
                    } else if (touchArea.getX() == 275) {
                        Inventory.addItemToInventory("gun3", getGroup());
                        gun.addAction(unVisible());
                        // Moving one pixel to 276 records that the gun is taken, so the next click
                        // takes the keys.
                        touchArea.setX(276);
                    } else if (touchArea.getX() == 276) {
                        keys.addAction(unVisible());
                        Inventory.addItemToInventory("key8", getGroup());
                        // Hiding the area ends the sequence, because scene2d gives no hits to an
                        // invisible actor.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
