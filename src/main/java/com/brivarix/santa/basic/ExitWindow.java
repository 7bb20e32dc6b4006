/*
 * Exit dialog with cancel, exit and rate buttons over a dimmed backdrop. The constructor loads its
 * textures and stacks a translucent blackout, the background and each button's normal and pressed
 * images. It then adds a layer of invisible hit areas last, so touches reach those areas before
 * the images. The dialog starts hidden at alpha 0; cancel fades it away again, exit closes the
 * application, and rate only swaps its images.
 */
package com.brivarix.santa.basic;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ExitWindow extends Group {
    private Image backGround;
    private Image cancel1;
    private Image cancel2;
    private Image exit1;
    private Image exit2;
    private Image rate1;
    private Image rate2;
    private boolean loaded;
    private Image blackOut;

    public ExitWindow() {
        loadTextures();
        // Starts transparent and hidden. Whatever shows the dialog must restore both alpha and
        // visibility, since visibleOff clears both as well.
        addAction(Actions.alpha(0));
        setVisible(false);
        backGround = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/backGround.png", Texture.class));
        cancel1 = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/cancel-1.png", Texture.class));
        cancel2 = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/cancel-2.png", Texture.class));
        cancel2.setVisible(false);
        exit1 = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/exit-1.png", Texture.class));
        exit2 = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/exit-2.png", Texture.class));
        exit2.setVisible(false);
        rate1 = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/rate-1.png", Texture.class));
        rate2 = new Image(GameMain.getGame().getManager().get("data/mainMenu/exitWindow/rate-2.png", Texture.class));



        blackOut = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
        // Tinted to 40% alpha so it dims what lies behind the dialog.
        blackOut.addAction(Actions.alpha(.4f));

        rate2.setVisible(false);

        addActor(blackOut);
        addActor(backGround);
        addActor(cancel1);
        addActor(cancel2);
        addActor(exit1);
        addActor(exit2);
        addActor(rate1);
        addActor(rate2);

        // Inside this class the name resolves to the private nested FinalLayer, not to the package
        // class of the same name, whose only constructor takes a boolean.
        addActor(new FinalLayer());
    }

    /**
     * Queues every path and then blocks in finishLoading, so it must run before the constructor's
     * get calls for them to succeed.
     */
    private void loadTextures() {
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/backGround.png", Texture.class);
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/cancel-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/cancel-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/exit-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/exit-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/rate-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/mainMenu/exitWindow/rate-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/zzzz.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    /**
     * Fades to zero over 0.2 seconds and only then hides, so the fade is seen before the group
     * becomes invisible.
     */
    private void visibleOff() {
        addAction(new SequenceAction(Actions.alpha(0, .2f), Actions.visible(false)));
    }

    /**
     * Holds the three hit areas in one row at y 135 to 206: cancel spans x 152 to 327 (152 + 175),
     * exit spans 328 to 499 and rate spans 499 to 670.
     */
    private class FinalLayer extends Group {
        private Actor cancel;
        private Actor exit;
        private Actor rate;

        public FinalLayer() {
            cancel = new Actor();
            cancel.setBounds(152, 135, 175, 71);
            cancel.addListener(new ClickListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The tick plays on press, unlike Button, which plays it on release.
                    GameMain.getGame().getSoundManager().playTik();
                    cancel1.setVisible(false);
                    cancel2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    cancel1.setVisible(true);
                    cancel2.setVisible(false);
                    // The images are reset first so the dialog shows its normal state the next
                    // time it appears.
                    visibleOff();
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            exit = new Actor();
            exit.setBounds(328, 135, 171, 71);
            exit.addListener(new ClickListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameMain.getGame().getSoundManager().playTik();
                    exit1.setVisible(false);
                    exit2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    exit1.setVisible(true);
                    exit2.setVisible(false);
                    // The images are reset before exit is requested, and super still runs
                    // afterwards.
                    Gdx.app.exit();
                    super.touchUp(event, x, y, pointer, button);
                }
            });

            rate = new Actor();
            rate.setBounds(499, 135, 171, 71);
            rate.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameMain.getGame().getSoundManager().playTik();
                    rate1.setVisible(false);
                    rate2.setVisible(true);
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Rate only restores its images; its release triggers nothing else.
                    rate1.setVisible(true);
                    rate2.setVisible(false);
                    super.touchUp(event, x, y, pointer, button);
                }
            });
            addActor(cancel);
            addActor(exit);
            addActor(rate);
        }
    }
}
