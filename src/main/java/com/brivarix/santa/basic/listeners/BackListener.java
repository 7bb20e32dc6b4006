/*
 * Swaps the Back move button to its pressed image while a touch is held and back on release;
 * release also hides the item pick-up window, if one exists, and re-checks inventory visibility.
 */
package com.brivarix.santa.basic.listeners;

import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.game.GameScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/*
 * Класс слушателя кнопки Назад
 */
public class BackListener extends ClickListenerMod {

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        GameScreen.getMoveButtons().getBack().setVisible(false);
        GameScreen.getMoveButtons().getBackPressed().setVisible(true);
        // The stage sends touchUp here only if this returns true, so the base result is passed on.
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        GameScreen.getMoveButtons().getBack().setVisible(true);
        GameScreen.getMoveButtons().getBackPressed().setVisible(false);

        if (Inventory.pickUpItemWindow != null) {
            Inventory.pickUpItemWindow.setVisible(false);
            Inventory.checkInventoryVisible();
        }

        super.touchUp(event, x, y, pointer, button);
    }
}
