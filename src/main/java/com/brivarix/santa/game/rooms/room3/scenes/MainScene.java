/*
 * Builds the room's main view from a background, five overlay images hidden at start, and a final
 * layer with ten click areas. Each area hands off to a Room3 navigation method. Overlays appear
 * only through the package-private setters, which other room scenes call as puzzles are solved;
 * for example, LastScene calls setOd and LockerScene calls setLocker. Nothing in this class hides
 * an overlay again, so each setter is a one-way change.
 */
package com.brivarix.santa.game.rooms.room3.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room3.Room3;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {

    private Image oFridge, od, oLocker, od2, light;

    public MainScene() {
        setVisible(true);
        // alpha(1, 0) sets full opacity with a zero-length fade on the scene's next act.
        addAction(Actions.alpha(1, 0));
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/1.jpg", Texture.class));
        oFridge = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2.png", Texture.class));
        od = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2-1.png", Texture.class));
        oLocker = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2-2.png", Texture.class));
        od2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2-3.png", Texture.class));
        light = new Image(GameMain.getGame().getManager().get("data/rooms/room3/2-4.png", Texture.class));
        // All five overlays start hidden so the room first appears in its untouched state.
        od.setVisible(false);
        light.setVisible(false);
        oLocker.setVisible(false);
        od2.setVisible(false);
        oFridge.setVisible(false);
        // Overlays draw in the order od, oLocker, light, od2, oFridge, so where they overlap the
        // later one covers the earlier.
        addActor(backGround);
        addActor(od);
        addActor(oLocker);
        addActor(light);
        addActor(od2);
        addActor(oFridge);
        // This layer passes true to the base final layer, whereas the sub-scenes pass false.
        addActor(new FinLayer(true));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/2-4.png", Texture.class);
        super.loadResources();
    }

    /**
     * LastScene calls this when its zombie code is accepted.
     */
    void setOd() {
        od.setVisible(true);
    }

    /**
     * Called by LockerScene and BoxScene when their codes are solved.
     */
    void setLocker() {
        oLocker.setVisible(true);
    }

    void setLight() {
        light.setVisible(true);
    }

    void setOd2() {
        od2.setVisible(true);
    }

    void setFridge() {
        oFridge.setVisible(true);
    }

    /**
     * Each area only calls one Room3 transition and then the base click handler; none of them
     * checks game state.
     */
    private class FinLayer extends FinalLayer {

        private Actor cardArea = new Actor(), tableArea, lockerArea, boxArea,
                catArea, lampArea, fridgeArea, tvArea, doorArea, lastArea;

        public FinLayer(boolean main) {
            super(main);
            // cardArea is created at its declaration, while the other nine areas are created here.
            cardArea.setBounds(489, 151, 80, 60);
            cardArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToCard();
                    super.clicked(event, x, y);
                }
            });
            tableArea = new Actor();
            tableArea.setBounds(141, 116, 213, 77);
            tableArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToTable();
                    super.clicked(event, x, y);
                }
            });
            lockerArea = new Actor();
            lockerArea.setBounds(418, 73, 84, 90);
            lockerArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToLocker();
                    super.clicked(event, x, y);
                }
            });
            boxArea = new Actor();
            boxArea.setBounds(237, 231, 62, 68);
            boxArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToBox();
                    super.clicked(event, x, y);
                }
            });
            catArea = new Actor();
            catArea.setBounds(638, 130, 68, 63);
            catArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToCat();
                    super.clicked(event, x, y);
                }
            });
            lampArea = new Actor();
            // lampArea overlaps boxArea for x 243 to 299 and y 296 to 299. Scene2d hit-tests
            // children from last added to first, so lampArea, added later, takes clicks there.
            lampArea.setBounds(243, 296, 75, 79);
            lampArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToLamp();
                    super.clicked(event, x, y);
                }
            });
            fridgeArea = new Actor();
            fridgeArea.setBounds(36,38,99,217);
            fridgeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToFridge();
                    super.clicked(event, x, y);
                }
            });
            tvArea = new Actor();
            // tvArea overlaps cardArea for x 567 to 569 and y 151 to 211, and wins there because
            // it is added after cardArea.
            tvArea.setBounds(567, 147, 75, 78);
            tvArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToTv();
                    super.clicked(event, x, y);
                }
            });
            doorArea = new Actor();
            // doorArea overlaps catArea for x 698 to 706 and y 130 to 193, and wins there because
            // it is added after catArea.
            doorArea.setBounds(698, 61, 97, 238);
            doorArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToDoor();
                    super.clicked(event, x, y);
                }
            });
            lastArea = new Actor();
            // lastArea overlaps tableArea for x 335 to 354 and y 156 to 193, and wins there
            // because it is added after tableArea.
            lastArea.setBounds(335,156,79,133);
            lastArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room3.goFromMainToLast();
                    super.clicked(event, x, y);
                }
            });
            // The order of these calls decides which area wins wherever bounds overlap, so
            // reordering them changes which scene a click opens.
            addActor(cardArea);
            addActor(tableArea);
            addActor(lockerArea);
            addActor(boxArea);
            addActor(catArea);
            addActor(lampArea);
            addActor(doorArea);
            addActor(fridgeArea);
            addActor(tvArea);
            addActor(lastArea);
        }
    }
}
