package com.brivarix.santa.basic.listeners;

import com.brivarix.santa.basic.Inventory;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/*
 * Класс с измененным включением-выключением инвенторя для любой кнопки, исли по кнопке не нужно включать-выключать инвентори, нужно использовать обычный ClickListener
 */
public class ClickListenerMod extends ClickListener {

    /**
     * Every click rechecks inventory visibility before the normal click handling. All subclasses
     * inherit this.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        Inventory.checkInventoryVisible();
        super.clicked(event, x, y);
    }
}
