/*
 * Hub view of room one: a background, five hidden overlays, and a top layer of nine invisible
 * hotspots that each hand off to a Room1 transition. Other scenes change the hub's look through
 * the package-private setters; the chest, basement and door scenes call setOb, setOd2 and setOd
 * once their steps are done. Unlike those scenes, this one is made visible and fully opaque in its
 * constructor and passes true to its FinalLayer.
 */
package com.brivarix.santa.game.rooms.room1.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room1.Room1;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainScene extends Scene {

    /**
     * Stacked in this order over the background. None of the setters ever hides an overlay again.
     */
    private Image ob, post, snowman, od, od2;

    /**
     * Package-private, so only classes in this package can turn these overlays on.
     */
    void setOb() {
        ob.setVisible(true);
    }

    void setPost() {
        post.setVisible(true);
    }

    void setSnowman() {
        snowman.setVisible(true);
    }

    void setOd() {
        od.setVisible(true);
    }

    void setOd2() {
        od2.setVisible(true);
    }

    public MainScene() {
        setVisible(true);
        // alpha(1, 0) has zero duration, so the scene becomes fully opaque on its first act
        // instead of fading in.
        addAction(Actions.alpha(1, 0));

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room1/1.jpg", Texture.class));
        ob = new Image(GameMain.getGame().getManager().get("data/rooms/room1/2-3.png", Texture.class));
        post = new Image(GameMain.getGame().getManager().get("data/rooms/room1/2.png", Texture.class));
        snowman = new Image(GameMain.getGame().getManager().get("data/rooms/room1/2-1.png", Texture.class));
        od = new Image(GameMain.getGame().getManager().get("data/rooms/room1/2-2.png", Texture.class));
        od2 = new Image(GameMain.getGame().getManager().get("data/rooms/room1/2-4.png", Texture.class));

        // libGDX actors start visible, so each overlay is hidden here until its setter runs.
        ob.setVisible(false);
        snowman.setVisible(false);
        post.setVisible(false);
        od.setVisible(false);
        od2.setVisible(false);

        addActor(backGround);
        addActor(ob);
        addActor(post);
        addActor(snowman);
        addActor(od);
        addActor(od2);
        addActor(new FinLayer(true));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room1/1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/2-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/2-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/2-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room1/2-4.png", Texture.class);

        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        /**
         * Plain Actors draw nothing, so each of these only marks a click rectangle.
         */
        private Actor swingArea, chestArea, sleighArea, snowArea, snowmanArea, waterArea, postArea, basementArea, doorArea;

        public FinLayer(boolean main) {
            super(main);
            swingArea = new Actor();
            swingArea.setBounds(524, 52, 106, 147);
            swingArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Each hotspot only calls Room1 and then the base ClickListenerMod handler;
                    // the scene change itself happens in Room1.
                    Room1.goFromMainToSwing();

                    super.clicked(event, x, y);
                }
            });

            chestArea = new Actor();
            chestArea.setBounds(441, 111, 75, 51);
            chestArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToChest();

                    super.clicked(event, x, y);
                }
            });

            sleighArea = new Actor();
            // sleighArea (x 68–175, y 82–176) overlaps snowArea (x 99–205, y 15–89) in x 99–175, y
            // 82–89. snowArea is added later, so a click at (120, 85) goes to the snow scene.
            sleighArea.setBounds(68, 82, 107, 94);
            sleighArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToSleigh();

                    super.clicked(event, x, y);
                }
            });

            snowArea = new Actor();
            snowArea.setBounds(99, 15, 106, 74);
            snowArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToSnow();

                    super.clicked(event, x, y);
                }
            });

            snowmanArea = new Actor();
            // snowmanArea (x 187–250, y 103–217) overlaps postArea (x 210–351, y 22–152) in x
            // 210–250, y 103–152. postArea is added later and wins, so a click at (230, 120) goes
            // to the post scene, not the snowman.
            snowmanArea.setBounds(187, 103, 63, 114);
            snowmanArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToSnowman();

                    super.clicked(event, x, y);
                }
            });

            waterArea = new Actor();
            waterArea.setBounds(364, 103, 61, 66);
            waterArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToWater();

                    super.clicked(event, x, y);
                }
            });

            postArea = new Actor();
            postArea.setBounds(210, 22, 141, 130);
            postArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToPost();

                    super.clicked(event, x, y);
                }
            });

            basementArea = new Actor();
            basementArea.setBounds(665, 121, 109, 73);
            basementArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToBasement();

                    super.clicked(event, x, y);
                }
            });

            doorArea = new Actor();
            // doorArea sits above postArea's top edge at y 152 and to the right of snowmanArea, so
            // it overlaps neither.
            doorArea.setBounds(272, 176, 65, 117);
            doorArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room1.goFromMainToDoor();

                    super.clicked(event, x, y);
                }
            });

            // Insertion order matters where rectangles overlap, because libGDX hit-tests a group's
            // children from the last added to the first.
            addActor(swingArea);
            addActor(chestArea);
            addActor(sleighArea);
            addActor(snowArea);
            addActor(snowmanArea);
            addActor(waterArea);
            addActor(postArea);
            addActor(basementArea);
            addActor(doorArea);
        }
    }
}
