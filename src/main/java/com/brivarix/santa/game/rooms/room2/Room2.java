/*
 * Builds one game room from thirteen scene actors and moves the player between them with
 * half-second cross-fades. The constructor creates every scene and back listener and stores them
 * in static fields, which the static go and back methods then read, so a Room2 must be constructed
 * before any of those methods runs. Each move checks and sets the inherited go flag, fades the
 * target scene in and the current one out, plays a walk sound, and attaches to the shared backArea
 * actor the listener that reverses the move. firOn runs a repeating light animation across three
 * scenes, toggled by the static fir flag.
 */
package com.brivarix.santa.game.rooms.room2;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Room;
import com.brivarix.santa.basic.listeners.BackListener;
import com.brivarix.santa.game.GameScreen;
import com.brivarix.santa.game.rooms.room2.scenes.Box2Scene;
import com.brivarix.santa.game.rooms.room2.scenes.BoxScene;
import com.brivarix.santa.game.rooms.room2.scenes.ChestScene;
import com.brivarix.santa.game.rooms.room2.scenes.DoorScene;
import com.brivarix.santa.game.rooms.room2.scenes.FireplaceScene;
import com.brivarix.santa.game.rooms.room2.scenes.Firtree2Scene;
import com.brivarix.santa.game.rooms.room2.scenes.FirtreeScene;
import com.brivarix.santa.game.rooms.room2.scenes.GiftsScene;
import com.brivarix.santa.game.rooms.room2.scenes.MainScene;
import com.brivarix.santa.game.rooms.room2.scenes.PuzzleScene;
import com.brivarix.santa.game.rooms.room2.scenes.Rails2Scene;
import com.brivarix.santa.game.rooms.room2.scenes.RailsScene;
import com.brivarix.santa.game.rooms.room2.scenes.TableScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Timer;

/**
 * The scene graph is one level deep from the main scene, plus three second-level scenes (puzzle
 * under table, firtree2 under firtree, rails2 under rails). A back from a second-level scene
 * returns to its first-level parent, and a back from a first-level scene returns to main.
 */
public class Room2 extends Room {
    /**
     * Unlike the other scenes, chestScene is public and read directly. Only main, rails and table
     * have getters.
     */
    public static ChestScene chestScene;
    private static MainScene mainScene;
    private static PuzzleScene puzzleScene;
    private static TableScene tableScene;
    private static FireplaceScene fireplaceScene;
    private static GiftsScene giftsScene;
    private static RailsScene railsScene;
    private static Rails2Scene rails2Scene;
    private static BoxScene boxScene;
    private static Box2Scene box2Scene;
    private static FirtreeScene firtreeScene;
    private static Firtree2Scene firtree2Scene;
    private static DoorScene doorScene;
    /**
     * Tracks which way the firOn task faded last time: false means the next run fades the lights
     * to full alpha, true means it fades them out.
     */
    private static boolean fir = false;
    /**
     * One listener per back direction, built once in the constructor and reused on every visit, so
     * no new listener objects are created while moving between scenes.
     */
    private static BackListener box2Main, puzzleTable, tableMain, rails2Rails, firtree2fir, fireplaceMain, doorMain, giftMain, firtreeMain, chestMain, railsMain, boxMain;


    /**
     * Creating a Room2 overwrites every static scene and listener field, so after a second
     * construction the static methods act on the newest instance's scenes.
     */
    public Room2() {
        // Called with 2 before any scene is constructed, so the sound manager call happens ahead
        // of all scene setup.
        GameMain.getGame().getSoundManager().initGameSounds(2);
        mainScene = new MainScene();
        tableScene = new TableScene();
        giftsScene = new GiftsScene();
        railsScene = new RailsScene();
        rails2Scene = new Rails2Scene();
        boxScene = new BoxScene();
        box2Scene = new Box2Scene();
        fireplaceScene = new FireplaceScene();
        firtreeScene = new FirtreeScene();
        firtree2Scene = new Firtree2Scene();
        chestScene = new ChestScene();
        puzzleScene = new PuzzleScene();
        doorScene = new DoorScene();
        // Children added later draw above earlier ones in a scene2d group, so mainScene is at the
        // bottom and doorScene on top. Hidden scenes do not cover the visible one because each
        // fade-out ends with visible(false).
        addActor(mainScene);
        addActor(tableScene);
        addActor(giftsScene);
        addActor(railsScene);
        addActor(rails2Scene);
        addActor(boxScene);
        addActor(box2Scene);
        addActor(fireplaceScene);
        addActor(firtreeScene);
        addActor(firtree2Scene);
        addActor(chestScene);
        addActor(puzzleScene);
        addActor(doorScene);
        // Each back listener only forwards to its back method, whose go check ignores clicks
        // during a fade. backArea keeps only its newest listener, so each addListener below
        // replaces the previous back target.
        tableMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromTableToMain();
                super.clicked(event, x, y);
            }
        };
        chestMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromChestToMain();
                super.clicked(event, x, y);
            }
        };
        firtree2fir = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromFir2ToFir();
                super.clicked(event, x, y);
            }
        };
        firtreeMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromFirtreeToMain();
                super.clicked(event, x, y);
            }
        };
        boxMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBoxToMain();
                super.clicked(event, x, y);
            }
        };
        box2Main = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBox2ToMain();
                super.clicked(event, x, y);
            }
        };
        fireplaceMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromFireplaceToMain();
                super.clicked(event, x, y);
            }
        };
        giftMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromGiftToMain();
                super.clicked(event, x, y);
            }
        };
        railsMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromRailsToMain();
                super.clicked(event, x, y);
            }
        };
        rails2Rails = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromRails2ToRails();
                super.clicked(event, x, y);
            }
        };
        puzzleTable = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromPuzzleToTable();
                super.clicked(event, x, y);
            }
        };
        doorMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromDoorToMain();
                super.clicked(event, x, y);
            }
        };
    }

    // Fades the tree lights in and out, switching every 2 seconds
    public static void firOn() {
        // Scheduled with a delay of 0 and an interval of 2 seconds, so the first run happens at
        // once and the task then repeats. Each fade also lasts 2 seconds, so the lights never
        // rest. Example: at t=0 fir is false and the lights fade to 1; at t=2 they fade to 0; at
        // t=4 they fade to 1 again. This uses the game's timer, not the room's timer field.
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                // All three actors get the same target and duration in one run, so the tree in the
                // main view, the garlands and the close-up light stay in step.
                if (!fir) {
                    mainScene.firTree.addAction(Actions.alpha(1, 2));
                    firtreeScene.garlands2.addAction(Actions.alpha(1, 2));
                    firtree2Scene.light.addAction(Actions.alpha(1, 2));
                    fir = true;
                } else {
                    mainScene.firTree.addAction(Actions.alpha(0, 2));
                    firtreeScene.garlands2.addAction(Actions.alpha(0, 2));
                    firtree2Scene.light.addAction(Actions.alpha(0, 2));
                    fir = false;
                }
            }
        }, 0, 2);
    }

    /**
     * Returns the scene built by the most recent constructor, or null if no Room2 has been created
     * yet.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    public static RailsScene getRailsScene() {
        return railsScene;
    }

    public static TableScene getTableScene() {
        return tableScene;
    }

    /**
     * Every go and back method follows the same steps. A call made while go is true does nothing,
     * which drops repeat clicks during the half-second fade.
     */
    public static void goFromMainToFireplace() {
        if (!go) {
            go = true;
            // The going task is handed to the inherited timer with a 0.5 second delay, the same
            // length as both fades, so the lock covers the whole cross-fade.
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // The incoming scene is made visible first so that its fade from its current alpha up
            // to 1 can be seen. A scene that was faded out earlier sits at alpha 0, so this
            // becomes a full half-second fade-in.
            fireplaceScene.setVisible(true);
            fireplaceScene.addAction(Actions.alpha(1, 0.5f));
            // Alpha goes to 0 first, and only then is the actor hidden. Hiding it at the end stops
            // the faded scene from being drawn or hit-tested behind the new one.
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            // Leaving main always shows the back control, because every non-main scene offers a
            // way back.
            GameScreen.getMoveButtons().setBackVisible(true);
            // The listener attached here decides where the next back press leads. In this case it
            // leads to backFromFireplaceToMain.
            GameScreen.getMoveButtons().findActor("backArea").addListener(fireplaceMain);
        }
    }

    /**
     * Reverses goFromMainToFireplace. It hides the back control because main has nowhere to go
     * back to, and it attaches no listener.
     */
    public static void backFromFireplaceToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            fireplaceScene.addAction(action);
            // Only visibility changes here. The listener attached on the way in stays on backArea
            // until the next go call attaches another one.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same cross-fade as the other main exits, plus a zombie sound that depends on the door
     * scene's state at the moment of entry.
     */
    public static void goFromMainToDoor() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            doorScene.setVisible(true);
            doorScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(doorMain);
            // The zombie sound starts only when isZombieLive2 is true, so entering after that
            // state has changed is silent.
            if (doorScene.isZombieLive2()) {
                GameMain.getGame().getSoundManager().zombiePlay();
            }
        }
    }

    /**
     * Returns from the door view to main and always stops the zombie sound, whether or not it was
     * started on entry.
     */
    public static void backFromDoorToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            doorScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
            // Called even when no zombie sound was playing, so it must tolerate a stop with
            // nothing to stop.
            GameMain.getGame().getSoundManager().zombieStop();
        }
    }

    /**
     * Second-level move from table to puzzle. It does not call setBackVisible, because the back
     * control is already showing from goFromMainToTable.
     */
    public static void goFromTableToPuzzle() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            puzzleScene.setVisible(true);
            puzzleScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            tableScene.addAction(action);
            // Pointing back at puzzleTable means the next back press returns to the table, not to
            // main.
            GameScreen.getMoveButtons().findActor("backArea").addListener(puzzleTable);
        }
    }

    /**
     * Returns from puzzle to table and keeps the back control showing, since the table is still
     * one step away from main.
     */
    public static void backFromPuzzleToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            puzzleScene.addAction(action);
            // Re-attaches tableMain so that the back press after this one leads from the table to
            // main.
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * Opens the chest view from main. Its back listener is chestMain.
     */
    public static void goFromMainToChest() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            chestScene.setVisible(true);
            chestScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(chestMain);
        }
    }

    /**
     * Reverses goFromMainToChest. Main becomes visible again and the back control is hidden.
     */
    public static void backFromChestToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            chestScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * First-level move to the fir tree. Its back listener firtreeMain is also reused by
     * backFromFir2ToFir.
     */
    public static void goFromMainToFirtree() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            firtreeScene.setVisible(true);
            firtreeScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(firtreeMain);
        }
    }

    /**
     * Returns from the fir tree to main and hides the back control, ending the fir tree branch.
     */
    public static void backFromFirtreeToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            firtreeScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Second-level move from firtree to firtree2. The back control is already visible, so only the
     * listener changes.
     */
    public static void goFromFirToFir2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            firtree2Scene.setVisible(true);
            firtree2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            firtreeScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(firtree2fir);
        }
    }

    /**
     * Returns from firtree2 to firtree. The back control stays visible.
     */
    public static void backFromFir2ToFir() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            firtreeScene.setVisible(true);
            firtreeScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            firtree2Scene.addAction(action);
            // Restores firtreeMain so that the next back press continues from firtree to main.
            GameScreen.getMoveButtons().findActor("backArea").addListener(firtreeMain);
        }
    }

    /**
     * Table entry from main. This is also the only path into the puzzle scene, which is reached
     * through goFromTableToPuzzle.
     */
    public static void goFromMainToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * Leaves the table for main. If the player is in the puzzle, the back press first leads to
     * backFromPuzzleToTable and only the next one reaches here.
     */
    public static void backFromTableToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            tableScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the first box view from main. Box and box2 are separate first-level scenes, each with
     * its own listener.
     */
    public static void goFromMainToBox() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            boxScene.setVisible(true);
            boxScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
        }
    }

    /**
     * Reverses goFromMainToBox, fading boxScene out and hiding the back control.
     */
    public static void backFromBoxToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            boxScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the second box view directly from main, not from boxScene, so its back listener
     * box2Main also leads to main.
     */
    public static void goFromMainToBox2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            box2Scene.setVisible(true);
            box2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(box2Main);
        }
    }

    /**
     * Reverses goFromMainToBox2 in the same way as the other first-level back methods.
     */
    public static void backFromBox2ToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            box2Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * First-level move to the rails view. Its listener railsMain is re-attached later when
     * returning from rails2.
     */
    public static void goFromMainToRails() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            railsScene.setVisible(true);
            railsScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(railsMain);
        }
    }

    /**
     * Returns from rails to main and hides the back control.
     */
    public static void backFromRailsToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            railsScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Second-level move from rails to rails2. The back control stays as it was, because
     * goFromMainToRails already made it visible.
     */
    public static void goFromRailsToRails2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            rails2Scene.setVisible(true);
            rails2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            railsScene.addAction(action);
            // With rails2Rails attached, a back press from rails2 returns to rails rather than to
            // main.
            GameScreen.getMoveButtons().findActor("backArea").addListener(rails2Rails);
        }
    }

    /**
     * Returns from rails2 to rails. The back control stays visible for the remaining step to main.
     */
    public static void backFromRails2ToRails() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            railsScene.setVisible(true);
            railsScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            rails2Scene.addAction(action);
            // Restores railsMain so that the following back press finishes the path from rails to
            // main.
            GameScreen.getMoveButtons().findActor("backArea").addListener(railsMain);
        }
    }

    /**
     * Opens the gifts view from main, fading mainScene out and attaching giftMain.
     */
    public static void goFromMainToGift() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            giftsScene.setVisible(true);
            giftsScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(giftMain);
        }
    }

    /**
     * Reverses goFromMainToGift. Main fades back in, giftsScene fades out and is hidden, and the
     * back control is hidden.
     */
    public static void backFromGiftToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
            giftsScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }
}
