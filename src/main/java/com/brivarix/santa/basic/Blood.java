/*
 * Overlay that fades in and out as a whole while its image pulses on its own. A timer task that
 * starts at once and repeats every two seconds fades the image to transparent over one second and
 * back over the next. start and stop fade the whole group over half a second, which scales that
 * pulse.
 */
package com.brivarix.santa.basic;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class Blood extends Group {
    private Image blood;

    public Blood() {
        // Must come first: finishLoading blocks until the texture is ready, so the get call below
        // finds it.
        loadTextures();
        addAction(Actions.alpha(0));

        blood = new Image(GameMain.getGame().getManager().get("data/blood.png", Texture.class));

        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                blood.addAction(new SequenceAction(Actions.alpha(0, 1), Actions.alpha(1, 1)));
            }
        }, 0, 2);

        addActor(blood);
    }

    private void loadTextures() {
        GameMain.getGame().getManager().load("data/blood.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    public void start() {
        addAction(Actions.alpha(1, .5f));
    }

    public void stop() {
        addAction(Actions.alpha(0, .5f));
    }
}
