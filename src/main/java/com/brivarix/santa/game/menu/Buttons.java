/*
 * Builds the title screen's button group: it loads its textures synchronously, creates the play,
 * two social page, reset and volume buttons, and adds every actor the Button constructors gathered
 * in Button.buttons plus the volume toggle. Play fades in the level selector that MenuItems
 * assigns after construction, reset opens the game screen's Reset dialog, and the volume toggle
 * switches SoundManager.volume between 0 and 1 while stopping or starting the main music.
 */
package com.brivarix.santa.game.menu;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Button;
import com.brivarix.santa.basic.SoundManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Buttons extends Group {

    private Button play;
    private Button facebook;
    private Button instagram;
    private Button reset;
    private ImageButton volume;
    /**
     * Set by MenuItems right after construction; play's handler reads it only on a click, so it is
     * not needed inside the constructor.
     */
    public Actor levelSelect;

    public Buttons() {

        // Must run first: the get calls below throw for textures not yet loaded.
        loadResources();

        play = new Button(GameMain.getGame().getManager().get("data/menu/buttons/play1.png", Texture.class),
                GameMain.getGame().getManager().get("data/menu/buttons/play2.png", Texture.class), true) {
            @Override
            protected void toDo() {
                super.toDo();
                // visible(true) comes before the half-second fade so the selector can be seen and
                // touched while it fades in.
                Buttons.this.levelSelect.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1.f, 0.5f)));
            }
        };
        facebook = new Button(GameMain.getGame().getManager().get("data/menu/buttons/fb1.png", Texture.class),
                GameMain.getGame().getManager().get("data/menu/buttons/fb2.png", Texture.class)) {
            @Override
            protected void toDo() {
                super.toDo();
                // Opens the Facebook page in the device's browser.
                Gdx.net.openURI("https://www.facebook.com/pages/example-studio/1000000000");
            }
        };
        instagram = new Button(GameMain.getGame().getManager().get("data/menu/buttons/in-2.png", Texture.class),
                GameMain.getGame().getManager().get("data/menu/buttons/in-1.png", Texture.class)) {
            @Override
            protected void toDo() {
                super.toDo();
                Gdx.net.openURI("https://www.instagram.com/example_studio/");
            }
        };

        reset = new Button(GameMain.getGame().getManager().get("data/menu/buttons/reset1.png", Texture.class),
                GameMain.getGame().getManager().get("data/menu/buttons/reset2.png", Texture.class)) {
            @Override
            protected void toDo() {
                super.toDo();
                // Opens the Reset dialog the way the Back key opens Exit.
                GameMain.getGame().getGameScreen().reset.setVisible(true);
                GameMain.getGame().getGameScreen().reset.addAction(Actions.alpha(1, 0.5f));
            }
        };
        // The ImageButton flips its own checked image on each click; MuteListener only changes the
        // sound.
        volume = new VolumeButton().getImageButton();
        volume.addListener(new MuteListener());

        play.setButtonArea(292, 202, 210, 60);
        facebook.setButtonArea(448, 23, 80, 77);
        instagram.setButtonArea(360, 23, 80, 77);
        reset.setButtonArea(536, 23, 80, 77);

        // Adds the images and hit areas that the buttons above put in the static Button.buttons
        // list. play, built with newBox true, started that list.
        for (Actor actor : Button.buttons) {
            addActor(actor);
        }

        // Starting checked when muted keeps the image in step with the sound; setChecked raises a
        // change event, which MuteListener, being a ClickListener, ignores.
        if (SoundManager.volume == 0f) {
            volume.setChecked(true);
        }
        addActor(volume);
    }

    private void loadResources() {
        GameMain.getGame().getManager().load("data/menu/buttons/in-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/in-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/fb1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/fb2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/play1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/play2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/vol1_1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/vol1_2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/vol2_1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/vol2_2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/reset1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/reset2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/remove_ads-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/buttons/remove_ads-2.png", Texture.class);

        // finishLoading blocks until every queued texture is in memory.
        GameMain.getGame().getManager().finishLoading();
    }

    /**
     * Toggles the menu music on release of a touch that began on the volume button.
     */
    private class MuteListener extends ClickListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Returning true claims the touch so the stage sends the matching touchUp here.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Exactly 1 goes to 0 and stops the music; any other value, such as 0.5, becomes 1 and
            // restarts it.
            if (SoundManager.volume == 1f) {
                SoundManager.volume = 0f;
                GameMain.getGame().getSoundManager().stopMain();
            } else {
                SoundManager.volume = 1f;
                GameMain.getGame().getSoundManager().playMain();
            }
        }
    }
}
