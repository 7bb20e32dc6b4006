/*
 * Builds the animated title screen: it loads every menu texture and the menu atlas in one blocking
 * call, then creates the background, two characters, title label, four shine images, the Buttons
 * group and the level selector, and adds them in back-to-front draw order. Entrance animations are
 * timed from construction: zombie slides in at second 1, santa at 2, the label fades in at 3, the
 * buttons at 4, and from second 6 the shines fade in and out every 2 seconds. The level selector
 * is handed to Buttons so its play button can open it.
 */
package com.brivarix.santa.game.menu;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.game.menu.levelSelect.LevelSelect;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class MenuItems extends Group {

    private Image bg1;
    private Image santa;
    private Image zombie;
    private Image label;
    private Image labelbg;

    private Image shineImage1;
    private Image shineImage2;
    private Image shineImage3;
    private Image shineImage4;
    /**
     * Whether the shine images are currently faded in; startShine's task flips it on each run.
     */
    private boolean shine;

    private Buttons buttons;
    private LevelSelect levelSelect;

    public MenuItems() {

        // Has to finish before the get calls below and before new Buttons, whose VolumeButton
        // takes the menu.pack atlas loaded here.
        loadResources();

        bg1 = new Image(GameMain.getGame().getManager().get("data/menu/bg1.jpg", Texture.class));
        santa = new Image(GameMain.getGame().getManager().get("data/menu/santa.png", Texture.class));
        zombie = new Image(GameMain.getGame().getManager().get("data/menu/zombie.png", Texture.class));
        label = new Image(GameMain.getGame().getManager().get("data/menu/label.png", Texture.class));
        labelbg = new Image(GameMain.getGame().getManager().get("data/menu/labelbg.png", Texture.class));

        shineImage1 = new Image(GameMain.getGame().getManager().get("data/menu/b1.png", Texture.class));
        shineImage2 = new Image(GameMain.getGame().getManager().get("data/menu/b2.png", Texture.class));
        shineImage3 = new Image(GameMain.getGame().getManager().get("data/menu/b3.png", Texture.class));
        shineImage4 = new Image(GameMain.getGame().getManager().get("data/menu/b4.png", Texture.class));

        // Both characters start off the 800-wide stage, santa past the right edge and zombie left
        // of it, then each moves to 0,0 in one second.
        santa.setX(1200);
        zombie.setX(-400);
        // These alpha actions take effect on the first act, which render runs before draw, so the
        // label and shines start hidden.
        label.addAction(Actions.alpha(0));
        labelbg.addAction(Actions.alpha(0));

        shineImage1.addAction(Actions.alpha(0));
        shineImage2.addAction(Actions.alpha(0));
        shineImage3.addAction(Actions.alpha(0));
        shineImage4.addAction(Actions.alpha(0));

        santa.addAction(Actions.delay(2, Actions.moveTo(0, 0, 1)));
        zombie.addAction(Actions.delay(1, Actions.moveTo(0, 0, 1)));
        label.addAction(Actions.delay(3, Actions.alpha(1, 1)));
        labelbg.addAction(Actions.delay(3, Actions.alpha(1, 1)));

        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                startShine();
            }
        }, 3);


        buttons = new Buttons();
        // Hidden actors take no touches, so the buttons cannot be pressed until the delayed
        // visible(true) at second 4; their actions still run while hidden, so the delay counts.
        buttons.setVisible(false);
        buttons.addAction(Actions.alpha(0));
        buttons.addAction(Actions.delay(4, Actions.parallel(Actions.alpha(1, 1), Actions.visible(true))));

        levelSelect = new LevelSelect();
        buttons.levelSelect=levelSelect;

        addActor(bg1);
        addActor(santa);
        addActor(zombie);

        addActor(labelbg);
        addActor(label);

        addActor(shineImage1);
        addActor(shineImage2);
        addActor(shineImage3);
        addActor(shineImage4);

        addActor(buttons);
        // Added last, the level selector draws over the rest and gets touches first.
        addActor(levelSelect);
    }

    public LevelSelect getLevelSelect() {
        return levelSelect;
    }

    private void loadResources() {
        GameMain.getGame().getManager().load("data/menu/bg1.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/menu/zombie.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/santa.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/label.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/labelbg.png", Texture.class);

        GameMain.getGame().getManager().load("data/menu/b1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/b2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/b3.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/b4.png", Texture.class);

        // The level selector textures are loaded here with the rest, before LevelSelect is
        // created.
        GameMain.getGame().getManager().load("data/menu/levelSelect/1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/levelSelect/2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/levelSelect/3.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/levelSelect/4.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/levelSelect/5.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/levelSelect/back-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/levelSelect/back-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/levelSelect/zamok.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/levelSelect/black.jpg", Texture.class);

        GameMain.getGame().getManager().load("data/menu/buttons/menu.pack", TextureAtlas.class);

        GameMain.getGame().getManager().finishLoading();
    }

    private void startShine() {
        // Repeats every 2 seconds after a 3-second delay, and startShine itself runs at second 3,
        // so toggles come at seconds 6, 8, 10 and so on: in at 6, out at 8, in at 10.
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                if (!shine) {
                    shine = true;
                    // Each image uses a different easing curve over the same one second, so they
                    // brighten out of step.
                    shineImage1.addAction(Actions.alpha(1, 1, Interpolation.sineOut));
                    shineImage2.addAction(Actions.alpha(1, 1, Interpolation.exp10In));
                    shineImage3.addAction(Actions.alpha(1, 1, Interpolation.bounceIn));
                    shineImage4.addAction(Actions.alpha(1, 1, Interpolation.elasticOut));
                } else {
                    shineImage1.addAction(Actions.alpha(0, 1, Interpolation.sineOut));
                    shineImage2.addAction(Actions.alpha(0, 1, Interpolation.sine));
                    shineImage3.addAction(Actions.alpha(0, 1, Interpolation.pow2In));
                    shineImage4.addAction(Actions.alpha(0, 1, Interpolation.swingOut));
                    shine = false;
                }
            }
        }, 3, 2);
    }
}
