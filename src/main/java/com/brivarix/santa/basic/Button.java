package com.brivarix.santa.basic;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class Button extends Group {
    private Image buttonUnPressed;
    private Image buttonPressed;
    private Actor buttonArea;
    /**
     * Shared by every Button and reset only by the newBox constructor.
     */
    public static ArrayList<Actor> buttons;
    private Image vol2_1;
    private Image vol2_2;


    public Button(Texture unpressedTexture, Texture pressedTexture) {
        buttonUnPressed = new Image(unpressedTexture);
        buttonPressed = new Image(pressedTexture);
        buttonPressed.setVisible(false);
        // Not added as a child of this group; setButtonArea is what puts it into buttons.
        buttonArea = new Actor();
        buttons.add(buttonPressed);
        buttons.add(buttonUnPressed);
        buttonArea.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                buttonUnPressed.setVisible(false);
                buttonPressed.setVisible(true);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                buttonUnPressed.setVisible(true);
                buttonPressed.setVisible(false);
                toDo();
                super.touchUp(event, x, y, pointer, button);
            }
        });
        addActor(buttonUnPressed);
        addActor(buttonPressed);
    }


    /**
     * Sound toggle: the first pair of images shows the sound-on state and the second pair the
     * sound-off state. Image visibility holds the toggle's state. Only the first pair becomes
     * children of this group; the second pair is only put into buttons.
     */
    public Button(Texture unpressedTexture_1, Texture pressedTexture_1, Texture unpressedTexture_2, Texture pressedTexture_2) {
        buttonUnPressed = new Image(unpressedTexture_1);
        buttonPressed = new Image(pressedTexture_1);
        vol2_1 = new Image(unpressedTexture_2);
        vol2_2 = new Image(pressedTexture_2);

        // Exactly one image starts visible: vol2_1 when sound is off, buttonUnPressed otherwise.
        if (SoundManager.volumeOff) {
            buttonUnPressed.setVisible(false);
            buttonPressed.setVisible(false);
            vol2_2.setVisible(false);
        } else {
            vol2_1.setVisible(false);
            buttonPressed.setVisible(false);
            vol2_2.setVisible(false);
        }
        buttonArea = new Actor();
        buttons.add(buttonPressed);
        buttons.add(buttonUnPressed);
        buttons.add(vol2_1);
        buttons.add(vol2_2);
        buttonArea.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (buttonUnPressed.isVisible()) {
                    buttonUnPressed.setVisible(false);
                    buttonPressed.setVisible(true);
                } else if (vol2_1.isVisible()) {
                    vol2_1.setVisible(false);
                    vol2_2.setVisible(true);
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Trace with sound on: a press shows buttonPressed, and the release pauses music,
                // sets volumeOff and shows vol2_1. The next press and release plays music, clears
                // volumeOff and shows buttonUnPressed again.
                if (buttonPressed.isVisible()) {
                    vol2_1.setVisible(true);
                    buttonPressed.setVisible(false);
                    GameMain.getGame().getSoundManager().music.pause();
                    SoundManager.volumeOff = true;
                } else if (vol2_2.isVisible()) {
                    GameMain.getGame().getSoundManager().music.play();
                    SoundManager.volumeOff = false;
                    vol2_2.setVisible(false);
                    buttonUnPressed.setVisible(true);
                }
                toDo();
                super.touchUp(event, x, y, pointer, button);
            }
        });
        addActor(buttonUnPressed);
        addActor(buttonPressed);
    }

    public Button(Texture unpressedTexture, Texture pressedTexture, boolean newBox) {
        buttonUnPressed = new Image(unpressedTexture);
        buttonPressed = new Image(pressedTexture);
        buttonPressed.setVisible(false);
        buttonArea = new Actor();
        // The list is reset before this button's images are added, so they become the first
        // entries of the new list.
        if (newBox) {
            buttons = new ArrayList<Actor>();
        }
        buttons.add(buttonPressed);
        buttons.add(buttonUnPressed);
        buttonArea.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                buttonUnPressed.setVisible(false);
                buttonPressed.setVisible(true);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                buttonUnPressed.setVisible(true);
                buttonPressed.setVisible(false);
                toDo();
                super.touchUp(event, x, y, pointer, button);
            }
        });
        addActor(buttonUnPressed);
        addActor(buttonPressed);
    }

    /**
     * Each call appends the hit actor again, so calling it twice lists it twice.
     */
    public void setButtonArea(float x, float y, float width, float height) {
        buttonArea.setBounds(x, y, width, height);
        buttons.add(buttonArea);
    }

    protected void toDo() {
        GameMain.getGame().getSoundManager().playTik();
    }
}
