/*
 * Drives navigation inside the fourth room. It builds one hub scene and fifteen close-up scenes as
 * actors of this room, then switches between them with half-second cross-fades. Each goFrom method
 * fades a target scene in over the current one and attaches the matching BackListener to the
 * shared backArea actor. Clicking that actor calls the paired backFrom method, which fades back
 * and, on returns to the hub, hides the back button. Scenes and listeners live in static fields so
 * the static transition methods can reach them, which means a Room4 must be constructed before any
 * transition runs. The inherited go flag and timer let only one transition start at a time.
 */
package com.brivarix.santa.game.rooms.room4;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Room;
import com.brivarix.santa.basic.listeners.BackListener;
import com.brivarix.santa.game.GameScreen;
import com.brivarix.santa.game.rooms.room4.scenes.BloodScene;
import com.brivarix.santa.game.rooms.room4.scenes.BoxScene;
import com.brivarix.santa.game.rooms.room4.scenes.BullScene;
import com.brivarix.santa.game.rooms.room4.scenes.CandysScene;
import com.brivarix.santa.game.rooms.room4.scenes.ChestScene;
import com.brivarix.santa.game.rooms.room4.scenes.CupBoard;
import com.brivarix.santa.game.rooms.room4.scenes.DoorScene;
import com.brivarix.santa.game.rooms.room4.scenes.GramophoneScene;
import com.brivarix.santa.game.rooms.room4.scenes.Locker2Scene;
import com.brivarix.santa.game.rooms.room4.scenes.LockerScene;
import com.brivarix.santa.game.rooms.room4.scenes.MainScene;
import com.brivarix.santa.game.rooms.room4.scenes.OvenScene;
import com.brivarix.santa.game.rooms.room4.scenes.PillowScene;
import com.brivarix.santa.game.rooms.room4.scenes.TableScene;
import com.brivarix.santa.game.rooms.room4.scenes.WallScene;
import com.brivarix.santa.game.rooms.room4.scenes.WindowScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * Extends Room, whose inherited static go flag, timer and going task are used by every transition
 * method below.
 */
public class Room4 extends Room {

    /**
     * The hub scene is added first, so it sits beneath every close-up, and each backFrom...ToMain
     * method fades it back in.
     */
    private static MainScene mainScene;
    private static OvenScene ovenScene;
    /**
     * Created once per constructor call, like every BackListener field here, and handed to
     * backArea when the oven close-up opens.
     */
    private static BackListener ovenMain;

    private static BloodScene bloodScene;
    private static BackListener bloodMain;
    private static BackListener bullMain;

    /**
     * Close-up scenes. All are reached from the hub except tableScene, which is reached from
     * doorScene, and windowScene, which is reached from locker2Scene.
     */
    private static BullScene bullScene;
    private static CandysScene candysScene;
    private static DoorScene doorScene;
    private static TableScene tableScene;
    private static LockerScene lockerScene;
    private static Locker2Scene locker2Scene;
    private static GramophoneScene gramophoneScene;
    private static PillowScene pillowScene;
    private static BoxScene boxScene;
    private static WallScene wallScene;
    private static CupBoard cupBoard;
    private static ChestScene chestScene;
    private static WindowScene windowScene;

    /**
     * Listeners named with a Main suffix return from their scene to the hub and hide the back
     * button on the way.
     */
    private static BackListener chestMain;
    private static BackListener boxMain;
    private static BackListener cupboardMain;
    private static BackListener wallMain;
    private static BackListener gramophoneMain;
    private static BackListener lockerMain;
    private static BackListener locker2Main;
    private static BackListener pillowMain;
    /**
     * Unlike the Main listeners, this one returns from the table to the door scene and keeps the
     * back button shown.
     */
    private static BackListener tableDoor;
    private static BackListener doorMain;
    private static BackListener candysMain;

    /**
     * Returns from the window close-up to locker2Scene, not to the hub.
     */
    private static BackListener windowLocker2;

    /**
     * Builds every scene, stacks them on this room and creates the back listeners. Each call
     * replaces all static fields, so the static methods work on the most recently built room.
     */
    public Room4() {
        // Game sounds are set up with the argument 4 before any scene is constructed.
        GameMain.getGame().getSoundManager().initGameSounds(4);
        mainScene = new MainScene();
        ovenScene = new OvenScene();
        candysScene = new CandysScene();
        bullScene = new BullScene();
        doorScene = new DoorScene();
        tableScene = new TableScene();
        pillowScene = new PillowScene();
        lockerScene = new LockerScene();
        locker2Scene = new Locker2Scene();
        gramophoneScene = new GramophoneScene();
        bloodScene = new BloodScene();
        boxScene = new BoxScene();
        cupBoard = new CupBoard();
        wallScene = new WallScene();
        chestScene = new ChestScene();
        windowScene = new WindowScene();

        // Actors are drawn and hit-tested in the order they are added, so later scenes sit above
        // earlier ones. A close-up that has been left stops covering the scenes below it because
        // the transitions make it invisible after its fade-out.
        addActor(mainScene);
        addActor(ovenScene);
        addActor(candysScene);
        addActor(bullScene);
        addActor(doorScene);
        addActor(tableScene);
        addActor(pillowScene);
        addActor(lockerScene);
        addActor(locker2Scene);
        addActor(gramophoneScene);
        addActor(bloodScene);
        addActor(boxScene);
        addActor(cupBoard);
        addActor(wallScene);
        addActor(chestScene);
        addActor(windowScene);

        // Each listener runs its transition before super.clicked. If a transition is already
        // running, the backFrom call returns without effect and the click still reaches the base
        // class.
        ovenMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromOvenToMain();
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

        bloodMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBloodToMain();
                super.clicked(event, x, y);
            }
        };

        gramophoneMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromGromophoneToMain();
                super.clicked(event, x, y);
            }
        };

        lockerMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromLockerToMain();
                super.clicked(event, x, y);
            }
        };

        locker2Main = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromLocker2ToMain();
                super.clicked(event, x, y);
            }
        };

        pillowMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromPillowToMain();
                super.clicked(event, x, y);
            }
        };

        // Clicked while the table close-up is shown. It leads to the door scene, whose own back
        // listener then leads to the hub.
        tableDoor = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromTableToDoor();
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

        candysMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromCandysToMain();
                super.clicked(event, x, y);
            }
        };

        bullMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromBullToMain();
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

        cupboardMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromCupboardToMain();
                super.clicked(event, x, y);
            }
        };

        wallMain = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromWallToMain();
                super.clicked(event, x, y);
            }
        };

        // Clicked from the window close-up. The return re-arms locker2Main so that the next back
        // click leaves locker2Scene for the hub.
        windowLocker2 = new BackListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                backFromWindowToLocker2();
                super.clicked(event, x, y);
            }
        };
    }

    /**
     * Returns the hub scene held by the latest constructor call; it is null until a Room4 has been
     * built.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    /**
     * Returns the locker2 scene from the latest constructor call; it is null before any Room4
     * exists.
     */
    public static Locker2Scene getLocker2Scene() {
        return locker2Scene;
    }

    /**
     * Every transition below follows this pattern. With go false, ovenScene fades from its current
     * alpha up to 1 over 0.5 s, while mainScene fades to 0 over the same 0.5 s and is then hidden,
     * so both finish together at t = 0.5 s.
     */
    public static void goFromMainToOven() {
        // A call made while go is true, for example a second tap during the fade, does nothing,
        // not even the walk sound.
        if (!go) {
            go = true;
            // The inherited going task is scheduled 0.5 s ahead, the same length as both fades;
            // this method sets go but never clears it.
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // The target has to be made visible first, since a hidden actor is not drawn and its
            // fade-in would not show.
            ovenScene.setVisible(true);
            ovenScene.addAction(alpha(1, 0.5f));
            // visible(false) runs only after alpha(0, 0.5f) completes, so the old scene stays
            // drawn through its fade and is then no longer drawn or hit. It is also left at alpha
            // 0, so a later visit fades it in from 0 to 1.
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            // The back button is switched on for moves from the hub to a close-up; moves between
            // two close-ups leave its visibility as it is.
            GameScreen.getMoveButtons().setBackVisible(true);
            // backArea's addListener drops the previous back listener, so only this one stays
            // attached.
            GameScreen.getMoveButtons().findActor("backArea").addListener(ovenMain);
        }
    }

    /**
     * Mirror of goFromMainToOven: the hub fades in, the oven fades out and is hidden, and the back
     * button is hidden again.
     */
    public static void backFromOvenToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            ovenScene.addAction(action);
            // No listener is added to backArea here, since the hub is the end of the back chain.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Moves between two close-ups. setBackVisible is not called because locker2Scene is itself
     * reached from the hub with the back button already shown.
     */
    public static void goFromLocker2ToWindow() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            windowScene.setVisible(true);
            windowScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            locker2Scene.addAction(action);

            // From here on, a back click leads to locker2Scene instead of the hub.
            GameScreen.getMoveButtons().findActor("backArea").addListener(windowLocker2);
        }
    }

    /**
     * Reverses goFromLocker2ToWindow by fading locker2Scene back in over the window.
     */
    public static void backFromWindowToLocker2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            locker2Scene.setVisible(true);
            locker2Scene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            windowScene.addAction(action);
            // Re-adding locker2Main makes the next back click run backFromLocker2ToMain, the same
            // target it had before the window was opened.
            GameScreen.getMoveButtons().findActor("backArea").addListener(locker2Main);
        }
    }

    /**
     * Opens the chest close-up with the standard 0.5 s cross-fade and arms chestMain on the back
     * button.
     */
    public static void goFromMainToChest() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            chestScene.setVisible(true);
            chestScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(chestMain);
        }
    }

    /**
     * Returns from the chest to the hub and hides the back button.
     */
    public static void backFromChestToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            chestScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the wall close-up and arms wallMain as its way back.
     */
    public static void goFromMainToWall() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            wallScene.setVisible(true);
            wallScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(wallMain);
        }
    }

    /**
     * Returns from the wall to the hub and hides the back button.
     */
    public static void backFromWallToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            wallScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Uses the same cross-fade as the other exits from the hub, plus a sound cue that depends on
     * the cupboard's own state.
     */
    public static void goFromMainToCupboard() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            cupBoard.setVisible(true);
            cupBoard.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(cupboardMain);
            // zombiePlay is reached only when isZombieLive41 is true at the moment of opening. A
            // state change while the cupboard is shown does not start the sound from here.
            if (cupBoard.isZombieLive41()) {
                GameMain.getGame().getSoundManager().zombiePlay();
            }
        }
    }

    /**
     * Returns from the cupboard to the hub, stopping the zombie sound as well.
     */
    public static void backFromCupboardToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            cupBoard.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
            // zombieStop runs on every return from the cupboard, whatever the zombie state is.
            GameMain.getGame().getSoundManager().zombieStop();
        }
    }

    /**
     * Opens the box close-up and arms boxMain.
     */
    public static void goFromMainToBox() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            boxScene.setVisible(true);
            boxScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(boxMain);
        }
    }

    /**
     * Returns from the box to the hub and hides the back button.
     */
    public static void backFromBoxToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            boxScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the blood close-up and arms bloodMain.
     */
    public static void goFromMainToBlood() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            bloodScene.setVisible(true);
            bloodScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(bloodMain);
        }
    }

    /**
     * Returns from the blood close-up to the hub.
     */
    public static void backFromBloodToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            bloodScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * gramophoneMain calls backFromGromophoneToMain by this spelling, so renaming either
     * transition means updating that listener too.
     */
    public static void goFromMainToGromophone() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            gramophoneScene.setVisible(true);
            gramophoneScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(gramophoneMain);
        }
    }

    /**
     * Fades gramophoneScene out to the hub and hides the back button.
     */
    public static void backFromGromophoneToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            gramophoneScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the first locker close-up and arms lockerMain.
     */
    public static void goFromMainToLocker() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            lockerScene.setVisible(true);
            lockerScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lockerMain);
        }
    }

    /**
     * Returns from the first locker to the hub.
     */
    public static void backFromLockerToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            lockerScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * locker2Main is attached here and again by backFromWindowToLocker2, so both paths into
     * locker2Scene share one way back to the hub.
     */
    public static void goFromMainToLocker2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            locker2Scene.setVisible(true);
            locker2Scene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(locker2Main);
        }
    }

    /**
     * Fades locker2Scene out to the hub and hides the back button. From the window close-up it
     * takes two back clicks to get here, one per level.
     */
    public static void backFromLocker2ToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            locker2Scene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the pillow close-up and arms pillowMain.
     */
    public static void goFromMainToPillow() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            pillowScene.setVisible(true);
            pillowScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(pillowMain);
        }
    }

    /**
     * Returns from the pillow to the hub.
     */
    public static void backFromPillowToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            pillowScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Second-level move from the door scene to the table. The back button is already shown from
     * goFromMainToDoor, so its visibility is left alone. zombieStop is not called, so a sound
     * started by goFromMainToDoor keeps playing here.
     */
    public static void goFromDoorToTable() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            tableScene.setVisible(true);
            tableScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            doorScene.addAction(action);
            // From the table, a back click now leads to the door scene rather than the hub.
            GameScreen.getMoveButtons().findActor("backArea").addListener(tableDoor);
        }
    }

    /**
     * Fades the door scene back in over the table.
     */
    public static void backFromTableToDoor() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            doorScene.setVisible(true);
            doorScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            tableScene.addAction(action);
            // Pointing the back button at doorMain again lets the following click go on to the
            // hub.
            GameScreen.getMoveButtons().findActor("backArea").addListener(doorMain);
        }
    }

    /**
     * Opens the door scene and, as with the cupboard, starts the zombie sound when isZombieLive42
     * is true.
     */
    public static void goFromMainToDoor() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            doorScene.setVisible(true);
            doorScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(doorMain);
            // Checked once, at the moment of entry; returning from the table does not pass through
            // this check again.
            if (doorScene.isZombieLive42()) {
                GameMain.getGame().getSoundManager().zombiePlay();
            }
        }
    }

    /**
     * Returns from the door to the hub and hides the back button.
     */
    public static void backFromDoorToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            doorScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
            // Called unconditionally, as on the cupboard return, so it runs even when
            // isZombieLive42 was false on entry.
            GameMain.getGame().getSoundManager().zombieStop();
        }
    }

    /**
     * Opens the bull close-up and arms bullMain.
     */
    public static void goFromMainToBull() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            bullScene.setVisible(true);
            bullScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(bullMain);
        }
    }

    /**
     * Returns from the bull close-up to the hub.
     */
    public static void backFromBullToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            bullScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Opens the candy close-up and arms candysMain.
     */
    public static void goFromMainToCandys() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            candysScene.setVisible(true);
            candysScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(candysMain);
        }
    }

    /**
     * Returns from the candy close-up to the hub.
     */
    public static void backFromCandysToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
            candysScene.addAction(action);
            // Like the other returns to the hub, this hides the back button without adding a
            // listener to backArea.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }
}
