/*
 * Presents the zombie close-up of room 5, which holds a screwdriver that can be taken at once and
 * nippers locked behind a code panel. One touch actor drives the locked part. At x 466 a click
 * opens the panel, and a right code reveals a second background and the nippers and moves the
 * actor to x 467. A click there takes the nippers and hides the actor.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Panel;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ZombieScene extends Scene {

    private Image screwdriver;
    private Image nippers;
    private Image bg2;
    /**
     * Both click actors are fields of the scene so the panel override and FinLayer can share them,
     * and FinLayer assigns them during construction.
     */
    private Actor touchArea;
    private Actor screwdriverArea;
    private Panel panel;

    public ZombieScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/78.jpg", Texture.class));
        screwdriver = new Image(GameMain.getGame().getManager().get("data/rooms/room5/77.png", Texture.class));
        nippers = new Image(GameMain.getGame().getManager().get("data/rooms/room5/79.png", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/80.jpg", Texture.class));

        // Only the panel's success branch shows these two, while the screwdriver is visible from
        // the start.
        bg2.addAction(vis0());
        nippers.addAction(vis0());

        panel = new Panel(){
            @Override
            protected void checkRightCombination() {
                // All four named symbol actors must be visible together; any other pattern leaves
                // the stage at 466.
                if (panel.firstLineSymbol5.isVisible() && panel.secondLineSymbol3.isVisible() &&
                        panel.thirdLineSymbol8.isVisible() && panel.fourthLineSymbol4.isVisible()){
                    bg2.addAction(ZombieScene.this.visible());
                    nippers.addAction(ZombieScene.this.visible());
                    // shifting the touch area marks the solved state
                    touchArea.setX(467);
                    panel.setVisible(false);
                }
                super.checkRightCombination();
            }
        };

        // Add order sets drawing and hit priority, so FinLayer's actors sit above the images and
        // the panel above all.
        addActor(backGround);
        addActor(bg2);
        addActor(screwdriver);
        addActor(nippers);
        addActor(new FinLayer(false));
        addActor(panel);

    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room5/78.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/80.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/77.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/79.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            touchArea = new Actor();
            touchArea.setBounds(466, 17, 325 , 255);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                     // The exact float compare holds because x is only set to the literal 466 or
                     // 467.
                     if (touchArea.getX() == 466) {
                         panel.setVisible(true);
                     } else if (touchArea.getX() == 467) {
                         nippers.addAction(ZombieScene.this.unVisible());
                         Inventory.addItemToInventory("nippers", ZombieScene.this.getGroup());
                         // Hiding it stops the nippers from being added a second time.
                         touchArea.setVisible(false);
                     }
                    super.clicked(event, x, y);
                }
            });

            // Spans x 331 to 434, left of touchArea at 466 onward, so the two targets never
            // compete for a click.
            screwdriverArea = new Actor();
            screwdriverArea.setBounds(331, 48, 103, 110);
            screwdriverArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Inventory.addItemToInventory("screwdriver", ZombieScene.this.getGroup());
                    screwdriver.addAction(ZombieScene.this.unVisible());
                    screwdriverArea.setVisible(false);
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
            addActor(screwdriverArea);
        }
    }

}
