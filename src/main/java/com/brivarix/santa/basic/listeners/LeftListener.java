/*
 * Swaps the left move button to its pressed image while a touch is held and back on release; the
 * click itself is handled by the inherited ClickListenerMod, which re-checks inventory visibility.
 */
package com.brivarix.santa.basic.listeners;

import com.brivarix.santa.game.GameScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/*
 * Класс слушателя кнопки Лево
 */
public class LeftListener extends ClickListenerMod {

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        GameScreen.getMoveButtons().getLeftImage().setVisible(false);
        GameScreen.getMoveButtons().getLeftPressed().setVisible(true);
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        GameScreen.getMoveButtons().getLeftPressed().setVisible(false);
        GameScreen.getMoveButtons().getLeftImage().setVisible(true);
        // Passing the release on lets ClickListener decide whether a click happened.
        super.touchUp(event, x, y, pointer, button);
    }
}
