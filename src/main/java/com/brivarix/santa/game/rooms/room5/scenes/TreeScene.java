/*
 * Shows the tree overview with three touch areas that each hand navigation to Room5. The trunk
 * area leads to the close-up tree scene, the upper-left area to the lamp and the right area to the
 * deer. A plank overlay stays hidden until Tree2Scene calls setPlank after the nails are used, so
 * the overview matches the close-up.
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
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TreeScene extends Scene {

    private Image plank;

    public TreeScene() {

        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/10.jpg", Texture.class));
        plank = new Image(GameMain.getGame().getManager().get("data/rooms/room5/11.png", Texture.class));
        // Starts hidden until setPlank reveals it.
        plank.setVisible(false);

        addActor(backGround);
        addActor(plank);

        addActor(new FinLayer(false));
    }

    /**
     * Package-private so Tree2Scene, in the same package, can reveal the plank.
     */
    void setPlank() {
        plank.setVisible(true);
    }


    @Override
    protected void loadResources() {

        GameMain.getGame().getManager().load("data/rooms/room5/10.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room5/11.png", Texture.class);
        super.loadResources();
    }

    private class FinLayer extends FinalLayer {

        private Actor touchArea, lampArea, deerArea;

        public FinLayer(boolean main) {
            super(main);

            touchArea = new Actor();
            touchArea.setBounds(243, 14, 146, 223);
            touchArea.addListener(new ClickListenerMod(){

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromTreeToTree2();
                    super.clicked(event, x, y);
                }
            });

            lampArea = new Actor();
            // lampArea spans x 193-290 and y 229-340, and it overlaps touchArea (x 243-389, y
            // 14-237) in the strip x 243-290, y 229-237. Because it is added later, it is hit
            // first in that strip, so a click at (260, 232) opens the lamp rather than the
            // close-up.
            lampArea.setBounds(193, 229, 97, 111);
            lampArea.addListener(new ClickListenerMod(){

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromTreeToLamp();
                    super.clicked(event, x, y);
                }
            });

            deerArea = new Actor();
            // deerArea starts at x 404, right of touchArea's edge at 389, so these two never
            // compete for a click.
            deerArea.setBounds(404, 11, 156, 248);
            deerArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Room5.goFromTreeToDeer();
                    super.clicked(event, x, y);
                }
            });


            addActor(touchArea);
            addActor(lampArea);
            addActor(deerArea);

        }
    }
}
