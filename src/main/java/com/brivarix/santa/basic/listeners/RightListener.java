/*
 * Swaps the right move button to its pressed image while a touch is held and back on release,
 * leaving click handling, and its inventory visibility re-check, to ClickListenerMod.
 */
package com.brivarix.santa.basic.listeners;

import com.brivarix.santa.game.GameScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/*
 * Класс слушателя кнопки Право
 */
public class RightListener extends ClickListenerMod {

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        GameScreen.getMoveButtons().getRightImage().setVisible(false);
        GameScreen.getMoveButtons().getRightPressed().setVisible(true);
        // Returning the base result keeps touchUp coming only for touches ClickListener accepted.
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        GameScreen.getMoveButtons().getRightPressed().setVisible(false);
        GameScreen.getMoveButtons().getRightImage().setVisible(true);
        super.touchUp(event, x, y, pointer, button);
    }
}
