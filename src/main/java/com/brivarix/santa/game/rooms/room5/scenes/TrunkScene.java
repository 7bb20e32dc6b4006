/*
 * Runs the car-trunk close-up of room 5 as a click puzzle in three stages, driven by one shared
 * touch actor whose x position marks the stage. The first click opens the trunk, reveals a second
 * background and a paper, and notifies the main scene. The next click shows a code panel, and a
 * right code reveals a box with tools and notifies the car scene. A last click takes the tools. A
 * separate actor lets the paper be taken at any time once the trunk is open.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Panel;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TrunkScene extends Scene {

    private Image bg2;
    private Image paper;
    private Image hummer;
    private Image nails;
    private Image box;
    /**
     * The shared click target, assigned by FinLayer, whose x of 84, 328 or 344 selects the branch
     * in its click listener.
     */
    private Actor touchArea;

    private Panel panel;

    public TrunkScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/3.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room5/4.jpg", Texture.class));
        paper = new Image(GameMain.getGame().getManager().get("data/rooms/room5/4_1.png", Texture.class));
        hummer = new Image(GameMain.getGame().getManager().get("data/rooms/room5/5.png", Texture.class));
        nails = new Image(GameMain.getGame().getManager().get("data/rooms/room5/6.png", Texture.class));
        box = new Image(GameMain.getGame().getManager().get("data/rooms/room5/7.png", Texture.class));

        bg2.setVisible(false);
        paper.setVisible(false);
        hummer.addAction(vis0());
        nails.addAction(vis0());
        box.addAction(vis0());

        // The override reads touchArea, which FinLayer assigns later in this constructor; this
        // works because the check only runs on panel input after construction.
        panel = new Panel(){
            @Override
            protected void checkRightCombination() {
                // All four named symbol actors must be visible together; any other pattern leaves
                // the scene unchanged before the base check runs.
                if (panel.firstLineSymbol5.isVisible() && panel.secondLineSymbol3.isVisible() &&
                        panel.thirdLineSymbol7.isVisible() && panel.fourthLineSymbol7.isVisible()){
                    box.addAction(TrunkScene.this.visible());
                    hummer.addAction(TrunkScene.this.visible());
                    nails.addAction(TrunkScene.this.visible());
                    panel.setVisible(false);
                    // the touch area now covers the tools inside the opened box
                    touchArea.setBounds(344, 160, 176, 152);
                    Room5.getCarScene().setTrunk();
                }
                super.checkRightCombination();
            }
        };
        // Actors added later draw on top and are hit-tested first, so the touch layer sits above
        // the images and the panel above everything.
        addActor(backGround);
        addActor(bg2);
        addActor(paper);
        addActor(box);
        addActor(hummer);
        addActor(nails);
        addActor(new FinLayer(false));
        addActor(panel);
    }

    @Override
    protected void loadResources() {
        // The constructor fetches these textures with get, so these loads must finish before it
        // runs.
        GameMain.getGame().getManager().load("data/rooms/room5/3.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/4.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/4_1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/7.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor paperArea;

        public FinLayer(boolean main) {
            super(main);

            touchArea = new Actor();
            touchArea.setBounds(84,  43, 687 , 374);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // the x position of the touch area encodes the current puzzle stage
                    if (touchArea.getX() == 84) {
                        bg2.setVisible(true);
                        // paperArea is assigned further down, but this listener only runs on a
                        // click after construction.
                        paperArea.setVisible(true);
                        paper.setVisible(true);
                        // Moving to x 328 advances to the second stage; the exact float compare
                        // above matches because the value is set verbatim.
                        touchArea.setBounds(328, 145, 158, 218);
                        Room5.getMainScene().setTrunk();
                        SoundManager.play("trunk");
                    } else if (touchArea.getX() == 328) {
                        panel.setVisible(true);
                    } else if (touchArea.getX() == 344) {
                        nails.addAction(TrunkScene.this.unVisible());
                        hummer.addAction(TrunkScene.this.unVisible());
                        Inventory.addItemToInventory("hummer_nails", TrunkScene.this.getGroup());
                        // Hiding the target ends the chain, so the tools can be taken only once.
                        touchArea.setVisible(false);
                    }
                    super.clicked(event, x, y);
                }
            });

            // Stays hidden until the first stage reveals it; one click takes the paper and hides
            // the area again, so the item is added once.
            paperArea = new Actor();
            paperArea.setBounds(510, 190, 108, 100);
            paperArea.setVisible(false);
            paperArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    paper.addAction(TrunkScene.this.unVisible());
                    paperArea.setVisible(false);
                    Inventory.addItemToInventory("paper", TrunkScene.this.getGroup());
                    super.clicked(event, x, y);
                }
            });

            // Added after touchArea, so where the two overlap (x 510 to 520 in the last stage) a
            // click goes to paperArea.
            addActor(touchArea);
            addActor(paperArea);
        }
    }
}
