/*
 * Builds a hub view: a background with seven overlay images that start hidden, plus a top layer of
 * invisible rectangular hotspots. Each overlay is revealed only through its package-private
 * setter. getGates exposes the gates image so other scenes can test its visibility, as the car
 * scene does before accepting the key. Clicking a hotspot hands navigation to a static Room5
 * method for the matching view, and the overlays carry no listeners of their own. Where hotspots
 * overlap, the order in which they are added to the layer decides which one gets the click.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room5.Room5;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {

    private Image yellow;
    private Image chest;
    private Image plank;
    private Image electricBox;
    private Image trunk;
    private Image door;
    private Image gates;

    public MainScene() {
        // The scene is made visible and set to full alpha up front. The alpha action has zero
        // duration, so it takes effect on the first act instead of fading in.
        setVisible(true);
        addAction(Actions.alpha(1,0));
        // Each of these paths is also queued in loadResources, and get needs them loaded before
        // construction.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/1.jpg", Texture.class));
        yellow = new Image(GameMain.getGame().getManager().get("data/rooms/room5/2.png", Texture.class));
        chest = new Image(GameMain.getGame().getManager().get("data/rooms/room5/2-1.png", Texture.class));
        plank = new Image(GameMain.getGame().getManager().get("data/rooms/room5/2-2.png", Texture.class));
        electricBox = new Image(GameMain.getGame().getManager().get("data/rooms/room5/2-3.png", Texture.class));
        trunk = new Image(GameMain.getGame().getManager().get("data/rooms/room5/2-4.png", Texture.class));
        door = new Image(GameMain.getGame().getManager().get("data/rooms/room5/2-5.png", Texture.class));
        gates = new Image(GameMain.getGame().getManager().get("data/rooms/room5/2-6.png", Texture.class));

        // All overlays start hidden, so only the background shows until a setter below is called.
        plank.setVisible(false);
        electricBox.setVisible(false);
        trunk.setVisible(false);
        chest.setVisible(false);
        yellow.setVisible(false);
        door.setVisible(false);
        gates.setVisible(false);

        // Add order sets draw order: later overlays cover earlier ones where they overlap, and the
        // hotspot layer added last is above all of them.
        addActor(backGround);
        addActor(yellow);
        addActor(chest);
        addActor(plank);
        addActor(electricBox);
        addActor(trunk);
        addActor(door);
        addActor(gates);

        addActor(new FinLayer(true));
    }

    @Override
    protected void loadResources(){
        GameMain.getGame().getManager().load("data/rooms/room5/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/2-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/2-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/2-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/2-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/2-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/2-6.png", Texture.class);
        super.loadResources();
    }

    /**
     * The setters only ever turn an overlay on; nothing in this class hides one again.
     */
    void setYellow() {
        yellow.setVisible(true);
    }

    void setPlank() {
        plank.setVisible(true);
    }

    void setElectricBox() {
        electricBox.setVisible(true);
    }

    void setChest(){
        chest.setVisible(true);
    }

    void setTrunk(){
        trunk.setVisible(true);
    }

    void setDoor(){
        door.setVisible(true);
    }

    void setGate(){
        gates.setVisible(true);
    }

    /**
     * Returns the live image rather than a flag, so callers read its current visibility; the car
     * scene checks it before letting the key be used.
     */
    public Image getGates() {
        return gates;
    }

    private class FinLayer extends FinalLayer {

        private Actor snowArea = new Actor();
        private Actor phoneArea;
        private Actor carArea;
        private Actor fountainArea;
        private Actor iceArea;
        private Actor EBArea;
        private Actor gateArea;
        private Actor bloodArea;
        private Actor treeArea;
        private Actor boxArea;
        private Actor wallArea;
        private Actor cupboardArea;
        private Actor chestArea;
        private Actor ladderArea;

        /**
         * Every hotspot is a bare Actor, which draws nothing but still takes part in hit testing
         * once its bounds are set.
         */
        public FinLayer(boolean main) {
            super(main);
            // Bounds are x, y, width and height in the layer's coordinates, with y measured upward
            // from the bottom as in scene2d.
            snowArea.setBounds(429, 6 , 232, 142);
            snowArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    // Navigation is delegated to Room5; this layer keeps no state of its own about
                    // which view is shown.
                    Room5.goFromMainToSnow();
                    super.clicked(event, x, y);
                }
            });
            phoneArea = new Actor();
            phoneArea.setBounds(406, 238 , 62, 67);
            phoneArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToPhone();
                    super.clicked(event, x, y);
                }
            });
            carArea = new Actor();
            // This rectangle overlaps gateArea. A click at (170, 200) lies in both, and the gate
            // wins because it is added later and hit-tested first.
            carArea.setBounds(150, 110 , 233, 154);
            carArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToCar();
                    super.clicked(event, x, y);
                }
            });
            fountainArea = new Actor();
            fountainArea.setBounds(650, 139 , 141, 158);
            fountainArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToFountain();
                    super.clicked(event, x, y);
                }
            });
            iceArea = new Actor();
            // This area spans x 0 to 123 and overlaps gateArea between x 85 and 123 for y 145 to
            // 246, where the gate hotspot takes the click.
            iceArea.setBounds(0, 74 , 123, 172);
            iceArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToIce();
                    super.clicked(event, x, y);
                }
            });
            EBArea = new Actor();
            EBArea.setBounds(323, 302 , 78, 89);
            EBArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToEB();
                    super.clicked(event, x, y);
                }
            });
            gateArea = new Actor();
            // This is the last child added, so it is the first hotspot the hit test reaches.
            gateArea.setBounds(85, 145 , 113, 197);
            gateArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToGate();
                    super.clicked(event, x, y);
                }
            });
            bloodArea = new Actor();
            bloodArea.setBounds(230, 29 , 138, 59);
            bloodArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                }
            });
            treeArea = new Actor();
            // The right edge at x 652 overlaps fountainArea, which starts at x 650. That two-pixel
            // strip goes to the fountain, because it is added after the tree.
            treeArea.setBounds(513, 160 , 139, 167);
            treeArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToTree();
                    super.clicked(event, x, y);
                }
            });
            boxArea = new Actor();
            boxArea.setBounds(675, 235 , 102, 56);
            boxArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                }
            });
            wallArea = new Actor();
            wallArea.setBounds(241, 227 , 102, 77);
            wallArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                }
            });
            cupboardArea = new Actor();
            cupboardArea.setBounds(344, 90 , 128, 248);
            cupboardArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                }
            });
            chestArea = new Actor();
            // Covers the lower right corner, x 677 to 803 and y 7 to 115, without overlapping any
            // other hotspot added below.
            chestArea.setBounds(677, 7 , 126, 108);
            chestArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromMainToChest();
                    super.clicked(event, x, y);
                }
            });
            ladderArea = new Actor();
            ladderArea.setBounds(677, 7 , 126, 108);
            ladderArea.addListener(new ClickListenerMod() {
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                }
            });

            // This order settles overlaps: scene2d hit-tests children from last to first, so
            // gateArea, then EBArea, are tried before the rest.
            addActor(snowArea);
            addActor(phoneArea);
            addActor(carArea);
            addActor(treeArea);
            addActor(fountainArea);
            addActor(iceArea);
            addActor(chestArea);
            addActor(EBArea);
            addActor(gateArea);

        }
    }
}
