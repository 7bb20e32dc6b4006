/*
 * Fake loading bar: a line image starts 800 to the left, outside the background, and moves right
 * to show progress, reaching x 0 when full. Each animation step starts after a 1 s timer delay,
 * and when the bar finishes it fades over 1 s and then hides. The camera is lowered while the bar
 * runs. After finishImitationOfLoading the camera is raised and game elements are added; after
 * startLoadingAndFinish the camera is raised only outside the menu.
 */
package com.brivarix.santa.basic;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.game.GameScreen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class ProgressBar extends Group {

    private Image bg, line;
    private Timer timer;
    /**
     * How far left of full the line stops in startLoading: a random value from 0 to 699.
     */
    private int moveLine;


    public ProgressBar() {
        loadResources();
        timer = new Timer();
        bg = new Image(GameMain.getGame().getManager().get("data/progressBar/bg.jpg", Texture.class));
        line = new Image(GameMain.getGame().getManager().get("data/progressBar/line.png", Texture.class));
        line.setX(-800);
        addActor(bg);
        addActor(line);
    }

    private void loadResources() {
        GameMain.getGame().getManager().load("data/progressBar/bg.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/progressBar/line.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    public void startLoading() {
        // Example: a Math.random() of 0.5 gives 350, so after the delay the line slides to x -350
        // over 1 s.
        moveLine = (int) (Math.random() * 700);
        GameScreen.setCameraPosition(false);
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                line.addAction(Actions.moveTo(-moveLine, 0, 1));
            }
        }, 1);
    }

    /**
     * Fills from empty over 1 s. After 1 s the bar fades out and hides, and the camera is raised
     * for the inventory unless menu is true.
     */
    public void startLoadingAndFinish(final boolean menu) {
        GameScreen.setCameraPosition(false);
        // Reset to empty so the fill starts from nothing even after an earlier partial slide.
        line.setX(-800);
        line.addAction(Actions.moveTo(0, 0, 1));
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                ProgressBar.this.addAction(Actions.alpha(0, 1));
                // The 1 s delay matches the fade, so visibility turns off once alpha reaches 0.
                ProgressBar.this.addAction(Actions.delay(1, Actions.visible(false)));
                if (menu) {
                    GameScreen.setCameraPosition(false);
                } else {
                    GameScreen.setCameraPosition(true);
                }
            }
        }, 1);
    }


    public void finishImitationOfLoading() {
        // Clears any partial slide left by startLoading so the two moves do not run together.
        line.clearActions();
        line.addAction(Actions.moveTo(0, 0, 1));
        // Uses this bar's own Timer, while the other two methods schedule on the game's timer.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                GameScreen.setCameraPosition(true);
                ProgressBar.this.addAction(Actions.alpha(0, 1));
                ProgressBar.this.addAction(Actions.delay(1, Actions.visible(false)));
                GameMain.getGame().getGameScreen().addElementsToGame();
            }
        }, 1);
    }

}
