/*
 * Runs the third room of the game as a set of full-screen scenes with one visible at a time,
 * switching between them by cross-fades driven by static navigation methods. The constructor
 * builds every scene, stacks them on this room, and builds one back-button listener for each way
 * back. Each go/back method, when the inherited go flag is clear, sets it, plays the walk sound,
 * fades the target scene in while fading the current one out, and updates the back button. The
 * methods read the static fields, so a Room3 must have been constructed before any of them is
 * called; before that the scene fields are null.
 */
package com.brivarix.santa.game.rooms.room3;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Room;
import com.brivarix.santa.basic.listeners.BackListener;
import com.brivarix.santa.game.GameScreen;
import com.brivarix.santa.game.rooms.room3.scenes.BankScene;
import com.brivarix.santa.game.rooms.room3.scenes.BoxScene;
import com.brivarix.santa.game.rooms.room3.scenes.CardScene;
import com.brivarix.santa.game.rooms.room3.scenes.CatScene;
import com.brivarix.santa.game.rooms.room3.scenes.DeadZombieScene;
import com.brivarix.santa.game.rooms.room3.scenes.DoorScene;
import com.brivarix.santa.game.rooms.room3.scenes.FridgeScene;
import com.brivarix.santa.game.rooms.room3.scenes.LampScene;
import com.brivarix.santa.game.rooms.room3.scenes.LastScene;
import com.brivarix.santa.game.rooms.room3.scenes.LockerScene;
import com.brivarix.santa.game.rooms.room3.scenes.MainScene;
import com.brivarix.santa.game.rooms.room3.scenes.TableScene;
import com.brivarix.santa.game.rooms.room3.scenes.TestTubeScene;
import com.brivarix.santa.game.rooms.room3.scenes.TvScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * Scenes hang off the main scene like a tree: table, tv, fridge, door, lamp, cat, box, locker,
 * card and last are entered from main, bank and test tube from table, and the dead-zombie scene
 * from last. Every edge has a go method and a matching back method.
 */
public class Room3 extends Room {

    /**
     * Back-button listeners, one per way back, named target-then-source in reverse (tableMain
     * returns from table to main). They are static and are replaced each time a Room3 is built, so
     * they always call into the newest set of scenes.
     */
    private static BackListener tableMain;
    private static BackListener testTubeTable;
    private static BackListener cardMain;
    private static BackListener lockerMain;
    private static BackListener doorMain;
    private static BackListener boxMain;
    private static BackListener catMain;
    private static BackListener lampMain;
    private static BackListener fridgeMain;
    private static BackListener tvMain;
    private static BackListener bankTable;
    /**
     * Attached to the back area both when main opens the last scene and when the dead-zombie scene
     * returns to it, so a click from the last scene always leads to main.
     */
    private static BackListener lastMain;
    /**
     * Attached when the dead-zombie scene opens; a click returns to the last scene.
     */
    private static BackListener deadLast;

    /**
     * One instance per scene, shared through static fields so the static navigation methods and
     * the listeners can reach them without a Room3 reference. Each field holds whichever scene the
     * latest constructor created.
     */
    private static MainScene mainScene;
    private static CardScene cardScene;
    private static TestTubeScene testTubeScene;
    private static TableScene tableScene;
    private static LockerScene lockerScene;
    private static BoxScene boxScene;
    private static CatScene catScene;
    private static LampScene lampScene;
    private static DoorScene doorScene;
    private static FridgeScene fridgeScene;
    private static BankScene bankScene;
    private static TvScene tvScene;
    private static LastScene lastScene;
    private static DeadZombieScene deadZombieScene;

    /**
     * Order matters here: sounds are set up before scenes are created, scenes are created before
     * they are stacked, and listeners are created last. No listener is attached to the back area
     * yet; the go methods do that as the player moves.
     */
    public Room3() {
        // Loads the sound set for room number 3, so the walk and zombie sounds used by the
        // navigation methods are ready before any scene can trigger them.
        GameMain.getGame().getSoundManager().initGameSounds(3);
        mainScene = new MainScene();
        cardScene = new CardScene();
        testTubeScene = new TestTubeScene();
        tableScene = new TableScene();
        lockerScene = new LockerScene();
        boxScene = new BoxScene();
        catScene = new CatScene();
        lampScene = new LampScene();
        doorScene = new DoorScene();
        fridgeScene = new FridgeScene();
        bankScene = new BankScene();
        tvScene = new TvScene();
        lastScene = new LastScene();
        deadZombieScene = new DeadZombieScene();

        // Actors added later draw above earlier ones. During a cross-fade, the scene that comes
        // earlier in this list sits underneath, and deadZombieScene is topmost.
        addActor(mainScene);
        addActor(cardScene);
        addActor(testTubeScene);
        addActor(tableScene);
        addActor(lockerScene);
        addActor(boxScene);
        addActor(catScene);
        addActor(lampScene);
        addActor(doorScene);
        addActor(fridgeScene);
        addActor(bankScene);
        addActor(tvScene);
        addActor(lastScene);
        addActor(deadZombieScene);

        // Each listener calls its static back method first and only then the base class handling.
        // If the transition guard is set, the back method does nothing, but super.clicked still
        // runs.
        cardMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromCardToMain();
                super.clicked(event, x, y);
            }
        };

        // Built with the others even though it is attached only later, by goFromLastToDead.
        deadLast = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromDeadToLast();
                super.clicked(event, x, y);
            }
        };

        // Shared by two paths, main to last and dead-zombie back to last, so both end with a back
        // click taking the player to main.
        lastMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromLastToMain();
                super.clicked(event, x, y);
            }
        };

        doorMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromDoorToMain();
                super.clicked(event, x, y);
            }
        };

        // Returns from the test tube close-up to the table, not to main, matching the path in
        // through goFromTableToTestTube.
        testTubeTable = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromTestTubeToTable();
                super.clicked(event, x, y);
            }
        };

        // Attached in three places: when main opens the table, and again when the bank or test
        // tube returns to the table, so the back button from the table always leads to main.
        tableMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromTableToMain();
                super.clicked(event, x, y);
            }
        };

        lockerMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromLockerToMain();
                super.clicked(event, x, y);
            }
        };

        boxMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromBoxToMain();
                super.clicked(event, x, y);
            }
        };

        catMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromCatToMain();
                super.clicked(event, x, y);
            }
        };

        lampMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromLampToMain();
                super.clicked(event, x, y);
            }
        };

        fridgeMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromFridgeToMain();
                super.clicked(event, x, y);
            }
        };

        tvMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromTvToMain();
                super.clicked(event, x, y);
            }
        };

        // Returns from the bank to the table; attached by goFromTableToBank.
        bankTable = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                Room3.backFromBankToTable();
                super.clicked(event, x, y);
            }
        };

    }

    /**
     * Returns the main scene of the most recently built Room3, or null if none has been built yet.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }


    /**
     * Template for every navigation method below. Traced from t = 0: the guard flag is set, the
     * going task is queued for t = 0.5 s, the table becomes visible and its alpha moves to 1 over
     * 0.5 s, and main's alpha moves to 0 over the same half second and is hidden at t = 0.5 s.
     * Both scenes are drawn during the fade, with the table on top because it was added after
     * main.
     */
    public static void goFromMainToTable() {
        // go is inherited shared state. A second call arriving while it is true (for example a
        // double tap during the 0.5 s fade) does nothing, so two fades never run at once.
        if (!go) {
            go = true;
            // The delay equals the fade length, so going runs just as the outgoing scene is
            // hidden. Only that scheduled task is queued here to follow up on the guard.
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1.0F, 0.5F));

            // Hiding comes after the fade-out within the sequence; hiding first would cut the
            // outgoing scene off at once instead of fading it.
            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            mainScene.addAction(action);
            // Main has no back button; every step out of main turns it on and every step back into
            // main turns it off.
            GameScreen.getMoveButtons().setBackVisible(true);
            // Adds a listener to the back area each time this runs; nothing here removes the
            // listeners added by earlier moves.
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * Hides the back button rather than attaching a listener, since main is the root scene and has
     * nowhere further back to go.
     */
    public static void backFromTableToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            tableScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Leaves the back button as it is: it is already showing from goFromMainToLast, and the
     * dead-zombie scene needs it to return.
     */
    public static void goFromLastToDead() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            deadZombieScene.setVisible(true);
            // The dead-zombie scene was added last and so draws above the last scene while they
            // cross-fade.
            deadZombieScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            lastScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(deadLast);
        }
    }

    /**
     * Reached through the deadLast listener. It attaches lastMain so the next back click goes on
     * to main instead of looping to the dead-zombie scene.
     */
    public static void backFromDeadToLast() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            lastScene.setVisible(true);
            lastScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            deadZombieScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lastMain);
        }
    }

    /**
     * Same cross-fade as the other main exits, plus a zombie sound chosen by the last scene's
     * state when the player arrives.
     */
    public static void goFromMainToLast() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            lastScene.setVisible(true);
            lastScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lastMain);
            // The zombie sound starts only when the last scene reports isZombieLive3 as true at
            // the moment of entry; otherwise the scene opens silently.
            if (lastScene.isZombieLive3()) {
                GameMain.getGame().getSoundManager().zombiePlay();
            }
        }
    }

    /**
     * Undoes goFromMainToLast: besides the fade and hiding the back button, it stops the zombie
     * sound so it does not carry over into main.
     */
    public static void backFromLastToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            lastScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
            // Called whether or not goFromMainToLast started the zombie sound.
            GameMain.getGame().getSoundManager().zombieStop();
        }
    }

    /**
     * Main-to-tv step with the standard cross-fade; the tvMain listener brings the player back.
     */
    public static void goFromMainToTv() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            tvScene.setVisible(true);
            tvScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tvMain);
        }
    }

    /**
     * Mirror of goFromMainToTv: main fades in underneath while tv fades out on top, then tv is
     * hidden at 0.5 s.
     */
    public static void backFromTvToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            tvScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Second-level step from the table. The back button stays visible because the table already
     * showed it.
     */
    public static void goFromTableToBank() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            bankScene.setVisible(true);
            bankScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            tableScene.addAction(action);
            // bankTable leads back to the table, not to main.
            GameScreen.getMoveButtons().findActor("backArea").addListener(bankTable);
        }
    }

    /**
     * Re-attaches tableMain after leaving the bank, so the back button again leads from the table
     * to main.
     */
    public static void backFromBankToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            bankScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }

    /**
     * Main-to-fridge step using the standard cross-fade and guard.
     */
    public static void goFromMainToFridge() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            fridgeScene.setVisible(true);
            fridgeScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(fridgeMain);
        }
    }

    /**
     * Return from the fridge; hides the back button because the player is back at main.
     */
    public static void backFromFridgeToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            fridgeScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Main-to-door step; doorMain is the listener that brings the player back.
     */
    public static void goFromMainToDoor() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            doorScene.setVisible(true);
            doorScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(doorMain);
        }
    }

    /**
     * Return from the door; main fades in while the door scene fades out and is hidden.
     */
    public static void backFromDoorToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            doorScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Main-to-lamp step using the shared 0.5 s fade and guard.
     */
    public static void goFromMainToLamp() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            lampScene.setVisible(true);
            lampScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lampMain);
        }
    }

    /**
     * Return from the lamp to main, hiding the back button.
     */
    public static void backFromLampToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            lampScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Main-to-cat step; attaches catMain for the return.
     */
    public static void goFromMainToCat() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            catScene.setVisible(true);
            catScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(catMain);
        }
    }

    /**
     * Return from the cat to main.
     */
    public static void backFromCatToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            catScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Main-to-box step; attaches boxMain for the return.
     */
    public static void goFromMainToBox() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            boxScene.setVisible(true);
            boxScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
        }
    }

    /**
     * Return from the box to main, hiding the back button.
     */
    public static void backFromBoxToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            boxScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Main-to-locker step; attaches lockerMain for the return.
     */
    public static void goFromMainToLocker() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            lockerScene.setVisible(true);
            lockerScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lockerMain);
        }
    }

    /**
     * Return from the locker to main.
     */
    public static void backFromLockerToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            lockerScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Main-to-card step; attaches cardMain for the return.
     */
    public static void goFromMainToCard() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            cardScene.setVisible(true);
            cardScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(cardMain);
        }
    }

    /**
     * Return from the card to main, hiding the back button.
     */
    public static void backFromCardToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            cardScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Second-level step from the table into the test tube close-up; the back button stays visible
     * from the table.
     */
    public static void goFromTableToTestTube() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            testTubeScene.setVisible(true);
            testTubeScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            tableScene.addAction(action);
            // testTubeTable leads back to the table rather than to main.
            GameScreen.getMoveButtons().findActor("backArea").addListener(testTubeTable);
        }
    }

    /**
     * Mirror of goFromTableToTestTube. The table fades in underneath, since it was added before
     * the test tube scene, while the test tube fades out on top.
     */
    public static void backFromTestTubeToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5F);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(Actions.alpha(1.0F, 0.5F));

            SequenceAction action = new SequenceAction(Actions.alpha(0.0F, 0.5F), Actions.visible(false));
            testTubeScene.addAction(action);
            // Re-attaches tableMain so that, once back at the table, the next back click returns
            // to main.
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableMain);
        }
    }
}
