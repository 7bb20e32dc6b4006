/*
 * Builds the pause overlay: a dimming layer plus a panel that slides down from the top with a
 * pause tab and a save button. The panel rests at y 425 with its tab hanging below it at local y
 * -46. Releasing the tab pauses or resumes the game and toggles the panel between y 425 and y 206,
 * showing or hiding the dimming image. The dimming Image is created by the inner BlockScreen but
 * stored in the outer field, so the panel's move methods can reach it. Releasing save pauses the
 * game, starts another menu on the game screen and writes the inventory slots.
 */
package com.brivarix.santa.basic;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PauseMenu extends Group {

    /**
     * Assigned by BlockScreen's constructor and shown only while the panel is open; MenuItems
     * reads it in both move methods.
     */
    private Image blockScreenActor;

    public PauseMenu() {
        loadTextures();
        // BlockScreen is added first so it draws beneath the panel and its Image exists before any
        // move call.
        addActor(new BlockScreen());
        addActor(new MenuItems());
    }

    private void loadTextures() {
        GameMain.getGame().getManager().load("data/menuItems/zzzz.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/p11.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/p22.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/window11.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/save1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/save2.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    /**
     * The sliding panel; isOpen records which resting place it is at or heading to, and every
     * release on the tab flips it.
     */
    class MenuItems extends Group {

        private boolean isOpen = false;

        private Image blackOut, blackOut2, pauseUp, pauseUpPressed, window, save, savePressed;
        private Actor pauseArea, saveArea;
        private MoveToAction close = new MoveToAction(), open = new MoveToAction();

        public MenuItems() {
            // This is the closed position that move() returns the panel to.
            setY(425);
            blackOut = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
            // alpha(0) is applied as an action when the group acts, so these darkening images
            // start transparent as well as hidden.
            blackOut.addAction(Actions.alpha(0));
            blackOut.setVisible(false);
            blackOut.setSize(800, 800);
            // At 800x800 from local y -384, this covers the whole screen once the menu has moved
            // down to y 206.
            blackOut.setPosition(0, -384);
            blackOut2 = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
            blackOut2.setBounds(0, -384,800,800);
            blackOut2.addAction(Actions.alpha(0));
            blackOut2.setVisible(false);
            pauseUp = new Image(GameMain.getGame().getManager().get("data/menuItems/p11.png", Texture.class));
            pauseUp.setX(369);
            pauseUp.setY(-46);
            pauseUpPressed = new Image(GameMain.getGame().getManager().get("data/menuItems/p22.png", Texture.class));
            pauseUpPressed.setVisible(false);
            pauseUpPressed.setX(369);
            pauseUpPressed.setY(-46);
            window = new Image(GameMain.getGame().getManager().get("data/menuItems/window11.png", Texture.class));
            window.setPosition(0, 1);
            pauseArea = new Actor();
            pauseArea.setName("pauseArea");
            // Sits 6 above the tab image's y of -46, so both the tab and its area lie below the
            // panel's origin.
            pauseArea.setBounds(369, -40, 64, 45);
            pauseArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameMain.getGame().getSoundManager().playTik();
                    pauseUp.setVisible(false);
                    pauseUpPressed.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    pauseUp.setVisible(true);
                    pauseUpPressed.setVisible(false);
                    // isOpen is read before move() flips it: a closed panel means the game is
                    // running, so this tap pauses it, and a tap on an open panel resumes it.
                    if (!isOpen) {
                        GameMain.getGame().pause();
                    } else {
                        GameMain.getGame().resume();
                    }
                    move();
                    super.touchUp(event, x, y, pointer, button);
                }
            });
            save = new Image(GameMain.getGame().getManager().get("data/menuItems/save1.png", Texture.class));
            savePressed = new Image(GameMain.getGame().getManager().get("data/menuItems/save2.png", Texture.class));
            savePressed.setVisible(false);
            saveArea = new Actor();
            // The save images keep the default position (0, 0) in the panel; only this 391 by 65
            // area decides where a tap counts.
            saveArea.setBounds(195, 116, 391, 65);
            saveArea.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameMain.getGame().getSoundManager().playTik();
                    save.setVisible(false);
                    savePressed.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // isOpen is left unchanged here, so the panel stays in place while the other
                    // menu starts.
                    GameMain.getGame().pause();
                    savePressed.setVisible(false);
                    save.setVisible(true);
                    GameMain.getGame().getGameScreen().startMenu2();
                    Inventory.Slots.saveSlots();
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            // The add order sets drawing and hit order: the touch areas come after the images they
            // cover, and the two darkening images are last, on top of everything.
            addActor(pauseUp);
            addActor(pauseUpPressed);
            addActor(window);
            addActor(save);
            addActor(savePressed);
            addActor(pauseArea);
            addActor(saveArea);
            addActor(blackOut);
            addActor(blackOut2);
            // Taps on any child bubble up to this listener, and its clicked only runs the default
            // handler.
            addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                }
            });
        }

        /**
         * Toggles the panel with a 0.4 s slide: closing moves it back to y 425 and hides the
         * dimming, while opening shows the dimming and moves the panel down to y 206.
         */
        void move() {
            if (isOpen) {
                addAction(Actions.moveTo(0, 425, 0.4f));
                isOpen = false;
                blockScreenActor.setVisible(false);
                close.reset();
            } else {
                blockScreenActor.setVisible(true);
                isOpen = true;
                addAction(Actions.moveTo(0, 206, 0.4f));
            }
        }

        /**
         * The same toggle with a caller-chosen duration and other targets: closing slides the
         * panel to y -100 and opening slides it to y 106.
         */
        void move(float time) {
            if (isOpen) {
                isOpen = false;
                addAction(Actions.moveTo(0, -100, time));
                blockScreenActor.setVisible(false);
            } else {
                blockScreenActor.setVisible(true);
                addAction(Actions.moveTo(0, 106, time));
                addAction(open);
                isOpen = true;
            }

        }
    }

    /**
     * Holds the dimming Image; its constructor assigns the outer field, so it must run before the
     * move methods of MenuItems.
     */
    class BlockScreen extends Group {

        public BlockScreen() {
            blockScreenActor = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
            // A tint alpha of 0.5 lets the game show through at half strength while the image is
            // visible.
            blockScreenActor.setColor(1, 1, 1, 0.5f);
            blockScreenActor.setVisible(false);
            addActor(blockScreenActor);
        }
    }

}
