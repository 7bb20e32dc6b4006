/*
 * Invisible click layer whose areas each call Inventory.checkInventoryVisible on a click. With
 * main true, one area covers 800 by 425; otherwise two areas leave one corner free.
 */
package com.brivarix.santa.basic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class FinalLayer extends Group {
    private Actor first;
    private Actor sec;
    private Actor firstMain;

    public FinalLayer(boolean main) {
        if (main) {
            firstMain = new Actor();
            firstMain.setBounds(0, 0, 800, 425);
            firstMain.addListener(new ClickListener() {
                // clicked fires only when the touch is released over the same area it pressed.
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    FinalLayer.checkInventoryVisible();
                    super.clicked(event, x, y);
                }
            });
            addActor(firstMain);
        } else {
            first = new Actor();
            // The first area spans x 0 to 719 at full height. The second spans x 719 to 800 and y
            // 81 to 425 (81 + 344 = 425). That leaves the 81 by 81 square at the bottom right
            // uncovered, so clicks there reach no listener of this layer.
            first.setBounds(0, 0, 719, 425);
            first.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    FinalLayer.checkInventoryVisible();
                    super.clicked(event, x, y);
                }
            });

            sec = new Actor();
            sec.setBounds(719, 81, 81, 344);
            sec.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    FinalLayer.checkInventoryVisible();
                    super.clicked(event, x, y);
                }
            });
            addActor(first);
            addActor(sec);
        }
    }

    protected static void checkInventoryVisible() {
        Inventory.checkInventoryVisible();
    }

}
