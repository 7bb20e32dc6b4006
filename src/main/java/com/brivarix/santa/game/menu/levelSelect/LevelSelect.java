/*
 * Builds a level select overlay: a dimmed backdrop, a strip of five level cards with lock images
 * over cards two to five, and a back button. The saved "level" preference decides which locks are
 * hidden at construction. Each card and lock shares a gesture listener that reads and writes one
 * index, levelSelect. A fling moves the strip 455 sideways and raises the newly selected card by
 * 125, and a tap starts the selected level if it is open. The group starts hidden and fully
 * transparent, so whatever shows it must make it visible and raise its alpha, while the back
 * button fades it out again.
 */
package com.brivarix.santa.game.menu.levelSelect;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class LevelSelect extends Group {

    /**
     * Holds the cards and locks so that one horizontal moveBy on this group scrolls all of them
     * together, while each card still moves vertically on its own inside it.
     */
    private final Group levelsButton;
    /**
     * Runs as a field initializer, before the constructor body that attaches the Back listener.
     */
    private final ImageButton back = new BackButton().getImageButton();
    private final Image bg;
    private final ImageButton btnLevel1;
    private final ImageButton btnLevel2;
    private final ImageButton btnLevel3;
    private final ImageButton btnLevel4;
    private final ImageButton btnLevel5;
    private final Image lockLVL2;
    private final Image lockLVL3;
    private final Image lockLVL4;
    private final Image lockLVL5;

    /**
     * Each flag gates a tap on its level in MyDrag.tap. A flag is only set through the matching
     * setLevelNOpen method.
     */
    private boolean level2Open;
    private boolean level3Open;
    private boolean level4Open;
    private boolean level5Open;


    /**
     * Index 0 to 4 of the currently selected card. Fling keeps it in that range, and tap acts on
     * it instead of on whichever actor was touched.
     */
    private int levelSelect;

    public LevelSelect() {

        back.addListener(new Back());
        levelsButton = new Group();

        bg = new Image(GameMain.getGame().getManager().get("data/menu/levelSelect/black.jpg", Texture.class));

        btnLevel1 = new Level1Button().getImageButton();
        // Every card and lock gets its own MyDrag instance, but all of them share this outer
        // object's levelSelect and open flags, so a gesture on any of them has the same effect.
        btnLevel1.addListener(new MyDrag());
        btnLevel2 = new Level2Button().getImageButton();
        btnLevel2.addListener(new MyDrag());
        btnLevel3 = new Level3Button().getImageButton();
        btnLevel3.addListener(new MyDrag());
        btnLevel4 = new Level4Button().getImageButton();
        btnLevel4.addListener(new MyDrag());
        btnLevel5 = new Level5Button().getImageButton();
        btnLevel5.addListener(new MyDrag());

        lockLVL2 = new Background().getBackgroud();
        // Each lock is placed at exactly its card's bounds so it covers the card, and it receives
        // the same vertical moves in fling so the two stay together.
        lockLVL2.setPosition(656, 37);
        // Locks need the listener too, because a fling or tap that lands on a lock would otherwise
        // never reach MyDrag.
        lockLVL2.addListener(new MyDrag());
        lockLVL3 = new Background().getBackgroud();
        lockLVL3.setPosition(1111, 37);
        lockLVL3.addListener(new MyDrag());
        lockLVL4 = new Background().getBackgroud();
        lockLVL4.setPosition(1566, 37);
        lockLVL4.addListener(new MyDrag());
        lockLVL5 = new Background().getBackgroud();
        lockLVL5.setPosition(2021, 37);
        lockLVL5.addListener(new MyDrag());

        levelsButton.addActor(btnLevel1);
        levelsButton.addActor(btnLevel2);
        levelsButton.addActor(btnLevel3);
        levelsButton.addActor(btnLevel4);
        levelsButton.addActor(btnLevel5);

        // Added after the cards, so they draw on top and are hit-tested first, since scene2d
        // checks children from last to first. A hidden lock is skipped by hit testing, which lets
        // touches reach the card beneath.
        levelsButton.addActor(lockLVL2);
        levelsButton.addActor(lockLVL3);
        levelsButton.addActor(lockLVL4);
        levelsButton.addActor(lockLVL5);

        // An alpha action with no duration is applied on the group's first act, leaving the
        // backdrop at 60 percent opacity behind the cards.
        bg.addAction(alpha(0.6f));
        addActor(bg);
        addActor(levelsButton);
        // The order of addition sets the drawing order: the backdrop goes at the bottom, the strip
        // above it and the back button on top.
        addActor(back);

        // Falls through to unlock every level up to the saved progress
        switch (GameMain.getPreferences().getInteger("level")) {
            case 4:
                setLevel5Open();
            case 3:
                setLevel4Open();
            case 2:
                setLevel3Open();
            case 1:
                setLevel2Open();
        }

        // Hidden and at alpha 0 until shown from outside, so the screen can fade in rather than
        // appear at once.
        setVisible(false);
        addAction(alpha(0));

    }

    /**
     * Fades the outer group to alpha 0 over 0.5 seconds and then hides it. levelSelect and the
     * strip's offset are left as they are, so the screen reopens on the same card.
     */
    private class Back extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            GameMain.getGame().getSoundManager().playTik();
            addAction(sequence(alpha(0, 0.5f), visible(false)));
        }
    }

    /**
     * Public, so code outside can unlock a level while the screen exists. Hiding the lock both
     * reveals the card and lets touches through to it.
     */
    public void setLevel2Open() {
        level2Open = true;
        lockLVL2.setVisible(false);
    }

    public void setLevel3Open() {
        level3Open = true;
        lockLVL3.setVisible(false);
    }

    public void setLevel4Open() {
        level4Open = true;
        lockLVL4.setVisible(false);
    }

    public void setLevel5Open() {
        level5Open = true;
        lockLVL5.setVisible(false);
    }

    private class MyDrag extends ActorGestureListener {

        public MyDrag() {
        }

        @Override
        public void tap(InputEvent event, float x, float y, int count, int button) {
            GameMain.getGame().getSoundManager().playTik();
            switch (levelSelect) {
                case 0: {
                    // The level number written to GameMain.level equals levelSelect, so the first
                    // card is level 0.
                    GameMain.level = 0;
                    GameMain.getGame().getGameScreen().startGame();


                    // Clearing this card's listeners stops a repeated tap from starting the game a
                    // second time, and taking touch from the whole select stops a tap on another
                    // card or a lock.
                    btnLevel1.clearListeners();
                    setTouchable(Touchable.disabled);
                }
                break;
                case 1:
                    if (level2Open) {
                        GameMain.level = 1;
                        GameMain.getGame().getGameScreen().startGame();


                        btnLevel2.clearListeners();
                        setTouchable(Touchable.disabled);
                    }
                    break;
                case 2:
                    if (level3Open) {
                        GameMain.level = 2;
                        GameMain.getGame().getGameScreen().startGame();

                        btnLevel3.clearListeners();
                        setTouchable(Touchable.disabled);
                    }
                    break;
                case 3:
                    if (level4Open) {
                        GameMain.level = 3;
                        GameMain.getGame().getGameScreen().startGame();


                        btnLevel4.clearListeners();
                        setTouchable(Touchable.disabled);
                    }
                    break;
                case 4:
                    if (level5Open) {
                        GameMain.level = 4;
                        GameMain.getGame().getGameScreen().startGame();

                        btnLevel5.clearListeners();
                        setTouchable(Touchable.disabled);
                    }
                    break;
            }
            super.tap(event, x, y, count, button);
        }

        @Override
        public void fling(InputEvent event, float velocityX, float velocityY, int button) {

            if (velocityX > 0) {
                // Example: levelSelect at 1 becomes 0. The strip moves 455 right over one second,
                // card 1 rises 125, and card 2 with its lock drops 125. Because moveBy is
                // relative, a fling made while an earlier move is still running adds to it instead
                // of replacing it.
                levelSelect--;
                if (levelSelect > -1) {
                    levelsButton.addAction(Actions.moveBy(455, 0, 1));
                    switch (levelSelect) {
                        case 0:
                            btnLevel1.addAction(Actions.moveBy(0, 125, 1));
                            btnLevel2.addAction(Actions.moveBy(0, -125, 1));
                            lockLVL2.addAction(Actions.moveBy(0, -125, 1));
                            break;
                        case 1:
                            btnLevel2.addAction(Actions.moveBy(0, 125, 1));
                            lockLVL2.addAction(Actions.moveBy(0, 125, 1));
                            btnLevel3.addAction(Actions.moveBy(0, -125, 1));
                            lockLVL3.addAction(Actions.moveBy(0, -125, 1));
                            break;
                        case 2:
                            btnLevel3.addAction(Actions.moveBy(0, 125, 1));
                            lockLVL3.addAction(Actions.moveBy(0, 125, 1));
                            btnLevel4.addAction(Actions.moveBy(0, -125, 1));
                            lockLVL4.addAction(Actions.moveBy(0, -125, 1));
                            break;
                        case 3:
                            btnLevel4.addAction(Actions.moveBy(0, 125, 1));
                            lockLVL4.addAction(Actions.moveBy(0, 125, 1));
                            btnLevel5.addAction(Actions.moveBy(0, -125, 1));
                            lockLVL5.addAction(Actions.moveBy(0, -125, 1));
                            break;
                        case 4:
                            btnLevel5.addAction(Actions.moveBy(0, 125, 1));
                            lockLVL5.addAction(Actions.moveBy(0, 125, 1));
                            break;
                    }
                }
                // From index 0, a rightward fling gives -1, which fails the check above, so
                // nothing moves and the index returns to 0.
                if (levelSelect < 0) levelSelect = 0;
            } else {
                // Example: levelSelect at 1 becomes 2. The strip moves 455 left, card 3 and its
                // lock rise 125, and card 2 and its lock drop 125.
                levelSelect++;
                if (levelSelect < 5) {
                    levelsButton.addAction(Actions.moveBy(-455, 0, 1));
                    switch (levelSelect) {
                        case 0:
                            btnLevel1.addAction(Actions.moveBy(0, 125, 1));
                            break;
                        case 1:
                            btnLevel2.addAction(Actions.moveBy(0, 125, 1));
                            lockLVL2.addAction(Actions.moveBy(0, 125, 1));
                            btnLevel1.addAction(Actions.moveBy(0, -125, 1));
                            break;
                        case 2:
                            btnLevel3.addAction(Actions.moveBy(0, 125, 1));
                            lockLVL3.addAction(Actions.moveBy(0, 125, 1));
                            btnLevel2.addAction(Actions.moveBy(0, -125, 1));
                            lockLVL2.addAction(Actions.moveBy(0, -125, 1));
                            break;
                        case 3:
                            btnLevel4.addAction(Actions.moveBy(0, 125, 1));
                            lockLVL4.addAction(Actions.moveBy(0, 125, 1));
                            btnLevel3.addAction(Actions.moveBy(0, -125, 1));
                            lockLVL3.addAction(Actions.moveBy(0, -125, 1));
                            break;
                        case 4:
                            btnLevel5.addAction(Actions.moveBy(0, 125, 1));
                            lockLVL5.addAction(Actions.moveBy(0, 125, 1));
                            btnLevel4.addAction(Actions.moveBy(0, -125, 1));
                            lockLVL4.addAction(Actions.moveBy(0, -125, 1));
                            break;
                    }
                }
                // From index 4, a leftward fling gives 5, which fails the check at the branch
                // start, so nothing moves and the index is held at 4.
                if (levelSelect > 4) levelSelect = 4;
            }
            // Calls the parent's fling after the index and moves have been updated, once the work
            // above is done.
            super.fling(event, velocityX, velocityY, button);
        }


    }
}
