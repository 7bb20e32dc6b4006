/*
 * Builds the fifth room's twenty-one views as stacked scene actors and moves the player between
 * them with cross-fades. The constructor prepares the room's sounds, creates and adds every scene,
 * and prepares one BackListener per return route. The static go and back methods then drive
 * navigation. Each move raises the inherited go flag, schedules the going task, fades the target
 * view in and the current one out over 0.5 s, and attaches the listener for the next back step to
 * the shared backArea actor. The scenes and listeners are static, so the static methods act on
 * whatever the latest constructor built and must not run before it.
 */
package com.brivarix.santa.game.rooms.room5;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Room;
import com.brivarix.santa.basic.listeners.BackListener;
import com.brivarix.santa.game.GameScreen;
import com.brivarix.santa.game.rooms.room5.scenes.CarScene;
import com.brivarix.santa.game.rooms.room5.scenes.ChestScene;
import com.brivarix.santa.game.rooms.room5.scenes.DeerScene;
import com.brivarix.santa.game.rooms.room5.scenes.DoorScene;
import com.brivarix.santa.game.rooms.room5.scenes.ElectricBoxScene;
import com.brivarix.santa.game.rooms.room5.scenes.FeederScene;
import com.brivarix.santa.game.rooms.room5.scenes.FountainScene;
import com.brivarix.santa.game.rooms.room5.scenes.GateScene;
import com.brivarix.santa.game.rooms.room5.scenes.Ice2Scene;
import com.brivarix.santa.game.rooms.room5.scenes.IceScene;
import com.brivarix.santa.game.rooms.room5.scenes.InsideCarScene;
import com.brivarix.santa.game.rooms.room5.scenes.LampScene;
import com.brivarix.santa.game.rooms.room5.scenes.MainScene;
import com.brivarix.santa.game.rooms.room5.scenes.Phone2Scene;
import com.brivarix.santa.game.rooms.room5.scenes.PhoneScene;
import com.brivarix.santa.game.rooms.room5.scenes.SnowScene;
import com.brivarix.santa.game.rooms.room5.scenes.Tree2Scene;
import com.brivarix.santa.game.rooms.room5.scenes.TreeScene;
import com.brivarix.santa.game.rooms.room5.scenes.TrunkScene;
import com.brivarix.santa.game.rooms.room5.scenes.WindshieldScene;
import com.brivarix.santa.game.rooms.room5.scenes.ZombieScene;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * All state is static, so the navigation methods can be called without a Room5 reference. A second
 * construction overwrites every field, and from then on the static methods move the new room's
 * scenes.
 */
public class Room5 extends Room {
    /**
     * One field per view, each assigned once in the constructor and null until then. Their
     * visibility and alpha are switched by the fade pairs in the methods below.
     */
    private static MainScene mainScene;
    private static SnowScene snowScene;
    private static PhoneScene phoneScene;
    private static Phone2Scene phone2Scene;
    private static CarScene carScene;
    private static TrunkScene trunkScene;
    private static TreeScene treeScene;
    private static Tree2Scene tree2Scene;
    private static FeederScene feederScene;
    private static LampScene lampScene;
    private static DeerScene deerScene;
    private static FountainScene fountainScene;
    private static ChestScene chestScene;
    private static IceScene iceScene;
    private static Ice2Scene ice2Scene;
    private static ZombieScene zombieScene;
    private static ElectricBoxScene electricBoxScene;
    private static DoorScene doorScene;
    private static WindshieldScene windshieldScene;
    private static GateScene gateScene;
    private static InsideCarScene insideCarScene;

    /**
     * Each listener is named source-then-target for the back step it performs; for example,
     * snowMain runs backFromSnowToMain. The go methods attach the matching one to backArea, so a
     * back press leads one level up the view tree.
     */
    private static BackListener snowMain;
    private static BackListener gateMain;
    private static BackListener windDoor;
    private static BackListener doorCar;
    private static BackListener zombieIce2;
    private static BackListener ice2Ice;
    private static BackListener iceMain;
    private static BackListener chestMain;
    private static BackListener fountainMain;
    private static BackListener feederTree2;
    private static BackListener trunkCar;
    private static BackListener phoneMain;
    private static BackListener phone2phone;
    private static BackListener carMain;
    private static BackListener treeMain;
    private static BackListener tree2Tree;
    private static BackListener lampTree;
    private static BackListener deerTree;
    private static BackListener ebMain;
    private static BackListener InsCarDoor;

    /**
     * Builds the room in a fixed order: the sound set first, then every scene object, then their
     * addition to this room's actor tree, then the back listeners. Navigation methods must not run
     * before this finishes, because they read the static scenes and listeners it assigns.
     */
    public Room5() {
        // Prepares the sound manager for room 5 before any scene is constructed.
        GameMain.getGame().getSoundManager().initGameSounds(5);
        mainScene = new MainScene();
        snowScene = new SnowScene();
        phoneScene = new PhoneScene();
        phone2Scene = new Phone2Scene();
        carScene = new CarScene();
        trunkScene = new TrunkScene();
        treeScene = new TreeScene();
        tree2Scene = new Tree2Scene();
        feederScene = new FeederScene();
        lampScene = new LampScene();
        deerScene = new DeerScene();
        fountainScene = new FountainScene();
        chestScene = new ChestScene();
        iceScene = new IceScene();
        ice2Scene = new Ice2Scene();
        zombieScene = new ZombieScene();
        electricBoxScene = new ElectricBoxScene();
        doorScene = new DoorScene();
        insideCarScene = new InsideCarScene();
        windshieldScene = new WindshieldScene();
        gateScene = new GateScene();
        // The add order sets the draw order. A later-added child is drawn over earlier ones and is
        // hit-tested first, so during a cross-fade gateScene, added last, lies over mainScene,
        // added first.
        addActor(mainScene);
        addActor(snowScene);
        addActor(phoneScene);
        addActor(phone2Scene);
        addActor(carScene);
        addActor(trunkScene);
        addActor(treeScene);
        addActor(tree2Scene);
        addActor(feederScene);
        addActor(lampScene);
        addActor(deerScene);
        addActor(fountainScene);
        addActor(chestScene);
        addActor(iceScene);
        addActor(ice2Scene);
        addActor(zombieScene);
        addActor(electricBoxScene);
        addActor(doorScene);
        addActor(insideCarScene);
        addActor(windshieldScene);
        addActor(gateScene);

        // Each back listener calls its back method before super.clicked. The back method is
        // guarded by go, so a press during a running fade changes no view, while super.clicked
        // runs either way.
        snowMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromSnowToMain();
                super.clicked(event, x, y);
            }
        };
        gateMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromGateToMain();
                super.clicked(event, x, y);
            }
        };
        windDoor = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromWindToDoor();
                super.clicked(event, x, y);
            }
        };
        doorCar = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromDoorToCar();
                super.clicked(event, x, y);
            }
        };
        zombieIce2 = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromZombieToIce2();
                super.clicked(event, x, y);
            }
        };
        ice2Ice = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromIce2ToIce();
                super.clicked(event, x, y);
            }
        };
        iceMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromIceToMain();
                super.clicked(event, x, y);
            }
        };
        chestMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromChestToMain();
                super.clicked(event, x, y);
            }
        };
        fountainMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromFountainToMain();
                super.clicked(event, x, y);
            }
        };
        feederTree2 = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromFeederToTree2();
                super.clicked(event, x, y);
            }
        };
        trunkCar = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromTrunkToCar();
                super.clicked(event, x, y);
            }
        };
        phoneMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromPhoneToMain();
                super.clicked(event, x, y);
            }
        };
        // phone2phone is attached by goFromPhoneToPhone2 and undoes that single step.
        phone2phone = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromPhone2ToPhone();
                super.clicked(event, x, y);
            }
        };
        carMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromCarToMain();
                super.clicked(event, x, y);
            }
        };
        treeMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromTreeToMain();
                super.clicked(event, x, y);
            }
        };
        tree2Tree = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromTree2ToTree();
                super.clicked(event, x, y);
            }
        };
        lampTree = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromLampToTree();
                super.clicked(event, x, y);
            }
        };
        deerTree = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromDeerToTree();
                super.clicked(event, x, y);
            }
        };
        ebMain = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromEbToMain();
                super.clicked(event, x, y);
            }
        };
        // InsCarDoor is attached by goFromDoorToInscar and leads from the car interior back to the
        // door view.
        InsCarDoor = new BackListener() {
            public void clicked(InputEvent event, float x, float y) {
                backFromInscarToDoor();
                super.clicked(event, x, y);
            }
        };
    }

    /**
     * Exposes four of the views to other code. Each getter returns the instance from the most
     * recent constructor, or null if no Room5 has been built yet.
     */
    public static MainScene getMainScene() {
        return mainScene;
    }

    public static CarScene getCarScene() {
        return carScene;
    }

    public static TreeScene getTreeScene() {
        return treeScene;
    }

    public static InsideCarScene getInsideCarScene() {
        return insideCarScene;
    }

    /**
     * Template for every move below: guard on go, lock it, schedule the going task, play a step
     * sound, fade the target in and the source out over the same 0.5 s, then set up the back
     * button. This move leaves main, so the back button is shown and wired to snowMain.
     */
    public static void goFromMainToSnow() {
        // While go is set the call does nothing, so a second tap during a running fade is dropped.
        // This method never clears go itself; that is left to the going task.
        if (!go) {
            go = true;
            // The 0.5 s delay matches both fades, so the going task runs once the cross-fade has
            // finished. For example, a tap 0.3 s after this one still finds go set and is ignored.
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            // The target must be made visible before its fade-in, because an invisible actor is
            // not drawn and the alpha change would not be seen.
            snowScene.setVisible(true);
            snowScene.addAction(Actions.alpha(1, 0.5f));
            // The source fades to alpha 0 first and is hidden only when that finishes, so for 0.5
            // s both views are drawn and blend. Hiding it afterwards also keeps it from receiving
            // touches.
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            // Attaching snowMain means the next press on backArea calls backFromSnowToMain.
            GameScreen.getMoveButtons().findActor("backArea").addListener(snowMain);
        }
    }

    /**
     * Reverse of goFromMainToSnow: main fades back in over the snow view. No listener is attached
     * because main is the top view.
     */
    public static void backFromSnowToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            // Main's alpha is driven back to 1 from whatever the earlier fade left, which is 0
            // after goFromMainToSnow.
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            snowScene.addAction(action);
            // Main has no parent view, so the back button is hidden instead of being given a new
            // listener.
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Same pattern as goFromMainToSnow, leaving main for the gate view and wiring gateMain.
     */
    public static void goFromMainToGate() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            gateScene.setVisible(true);
            gateScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(gateMain);
        }
    }

    /**
     * Returns from the gate view to main and hides the back button, like the other returns to
     * main.
     */
    public static void backFromGateToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            gateScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Moves deeper, from the door view to the windshield. The back button's visibility is left as
     * it is, since it was shown on the way from main to the car; just its listener changes to
     * windDoor.
     */
    public static void goFromDoorToWind() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            windshieldScene.setVisible(true);
            windshieldScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            doorScene.addAction(action);
            // A back press now runs backFromWindToDoor.
            GameScreen.getMoveButtons().findActor("backArea").addListener(windDoor);
        }
    }

    /**
     * Returns from the windshield to the door view, then attaches doorCar so the next back press
     * continues from the door to the car.
     */
    public static void backFromWindToDoor() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            doorScene.setVisible(true);
            doorScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            windshieldScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(doorCar);
        }
    }

    /**
     * Moves from the door view into the car interior. Like goFromDoorToWind, it changes the back
     * listener but not the button's visibility.
     */
    public static void goFromDoorToInscar() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            insideCarScene.setVisible(true);
            insideCarScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            doorScene.addAction(action);
            // InsCarDoor makes the next back press run backFromInscarToDoor.
            GameScreen.getMoveButtons().findActor("backArea").addListener(InsCarDoor);
        }
    }

    /**
     * Leaves the car interior for the door view. As with the windshield return, doorCar is
     * attached, so the path back continues door, car, main.
     */
    public static void backFromInscarToDoor() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            doorScene.setVisible(true);
            doorScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            insideCarScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(doorCar);
        }
    }

    /**
     * Entering the door view from the car view restarts the zombie sound, but only while
     * doorScene reports isZombieLive52().
     */
    public static void goFromCarToDoor() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            doorScene.setVisible(true);
            doorScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            carScene.addAction(action);
            // A back press from the door view now leads to the car through doorCar.
            GameScreen.getMoveButtons().findActor("backArea").addListener(doorCar);
            if (doorScene.isZombieLive52()) GameMain.getGame().getSoundManager().zombiePlay();
        }
    }

    /**
     * Fades from the door view to the car, wires carMain for the following back press, and stops
     * the zombie sound that goFromCarToDoor may have started.
     */
    public static void backFromDoorToCar() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            carScene.setVisible(true);
            carScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            doorScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(carMain);
            // Called whatever isZombieLive52() reports, so this exit does not depend on the zombie
            // state.
            GameMain.getGame().getSoundManager().zombieStop();
        }
    }

    /**
     * Leaves main for the electric box view. Being a first-level view, it turns the back button on
     * and wires ebMain.
     */
    public static void goFromMainToEB() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            electricBoxScene.setVisible(true);
            electricBoxScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(ebMain);
        }
    }

    /**
     * Returns from the electric box to main and hides the back button.
     */
    public static void backFromEbToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            electricBoxScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Moves from the second ice view to the zombie view. The back button is already visible from
     * the ice path, so only its listener changes.
     */
    public static void goFromIce2ToZombie() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            zombieScene.setVisible(true);
            zombieScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            ice2Scene.addAction(action);
            // zombieIce2 sends the next back press to backFromZombieToIce2.
            GameScreen.getMoveButtons().findActor("backArea").addListener(zombieIce2);
        }
    }

    /**
     * Returns to the second ice view and attaches ice2Ice, so two more back presses lead through
     * the ice view to main. The zombie sound is neither started nor stopped here.
     */
    public static void backFromZombieToIce2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            ice2Scene.setVisible(true);
            ice2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            zombieScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(ice2Ice);
        }
    }

    /**
     * The back area is already on from the ice view, so it is not switched on here.
     */
    public static void goFromIceToIce2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            ice2Scene.setVisible(true);
            ice2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            iceScene.addAction(action);
            // ice2Ice makes the following back press run backFromIce2ToIce.
            GameScreen.getMoveButtons().findActor("backArea").addListener(ice2Ice);
            // Entering ice2Scene restarts the zombie sound, but only while it reports
            // isZombieLive5().
            if (ice2Scene.isZombieLive5()) GameMain.getGame().getSoundManager().zombiePlay();
        }
    }

    /**
     * iceMain is then attached, so the next back press runs backFromIceToMain.
     */
    public static void backFromIce2ToIce() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            iceScene.setVisible(true);
            iceScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            ice2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(iceMain);
            // Stopped without checking isZombieLive5(), matching backFromDoorToCar on the car
            // side.
            GameMain.getGame().getSoundManager().zombieStop();
        }
    }

    /**
     * Enters the ice chain from main: shows the back button and wires iceMain. The deeper moves to
     * ice2 and the zombie view then swap the listener step by step.
     */
    public static void goFromMainToIce() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            iceScene.setVisible(true);
            iceScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(iceMain);
        }
    }

    /**
     * Returns from the first ice view to main and hides the back button.
     */
    public static void backFromIceToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            iceScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Leaves main for the chest view with the back button shown and chestMain attached.
     */
    public static void goFromMainToChest() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            chestScene.setVisible(true);
            chestScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(chestMain);
        }
    }

    /**
     * Returns from the chest view to main. Like every return to main, it hides the back button
     * rather than attaching a listener.
     */
    public static void backFromChestToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            chestScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Leaves main for the fountain view, showing the back button and wiring fountainMain.
     */
    public static void goFromMainToFountain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            fountainScene.setVisible(true);
            fountainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(fountainMain);
        }
    }

    /**
     * Returns from the fountain view to main and hides the back button.
     */
    public static void backFromFountainToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            fountainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Goes one level below the second tree view, to the feeder. The back button stays visible and
     * feederTree2 is attached.
     */
    public static void goFromTree2ToFeeder() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            feederScene.setVisible(true);
            feederScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            tree2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(feederTree2);
        }
    }

    /**
     * Returns from the feeder to the second tree view. Worked chain: after main, tree, tree2,
     * feeder, back presses attach tree2Tree here, then treeMain in backFromTree2ToTree, and
     * finally backFromTreeToMain hides the button.
     */
    public static void backFromFeederToTree2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            tree2Scene.setVisible(true);
            tree2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            feederScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tree2Tree);
        }
    }

    /**
     * Moves from the tree view to the lamp view and attaches lampTree; the back button is already
     * shown.
     */
    public static void goFromTreeToLamp() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            lampScene.setVisible(true);
            lampScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            treeScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(lampTree);
        }
    }

    /**
     * Returns from the lamp to the tree view. treeMain is attached again because the tree view's
     * own back step leads to main.
     */
    public static void backFromLampToTree() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            treeScene.setVisible(true);
            treeScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            lampScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(treeMain);
        }
    }

    /**
     * Moves from the tree view to the deer view and attaches deerTree; the back button is already
     * shown.
     */
    public static void goFromTreeToDeer() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            deerScene.setVisible(true);
            deerScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            treeScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(deerTree);
        }
    }

    /**
     * Returns from the deer to the tree view and, as with the lamp, attaches treeMain again.
     */
    public static void backFromDeerToTree() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            treeScene.setVisible(true);
            treeScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            deerScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(treeMain);
        }
    }

    /**
     * Entry point of the tree branch from main: shows the back button and wires treeMain. The
     * lamp, deer and second tree views are reached from the tree view.
     */
    public static void goFromMainToTree() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            treeScene.setVisible(true);
            treeScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(treeMain);
        }
    }

    /**
     * Returns from the tree view to main and hides the back button.
     */
    public static void backFromTreeToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            treeScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Moves from the tree view to the second tree view and attaches tree2Tree. The feeder is
     * reached from here.
     */
    public static void goFromTreeToTree2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            tree2Scene.setVisible(true);
            tree2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            treeScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(tree2Tree);
        }
    }

    /**
     * Returns from the second tree view to the tree view and attaches treeMain again.
     */
    public static void backFromTree2ToTree() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            treeScene.setVisible(true);
            treeScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            tree2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(treeMain);
        }
    }

    /**
     * Moves from the car to the trunk view and attaches trunkCar, leaving the back button visible.
     */
    public static void goFromCarToTrunk() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            trunkScene.setVisible(true);
            trunkScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            carScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(trunkCar);
        }
    }

    /**
     * Returns from the trunk to the car and attaches carMain again, so the next back press leads
     * to main.
     */
    public static void backFromTrunkToCar() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            carScene.setVisible(true);
            carScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            trunkScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(carMain);
        }
    }

    /**
     * Entry of the car branch from main: shows the back button and wires carMain. The trunk and
     * door views are reached from the car, and the windshield and car interior from the door.
     */
    public static void goFromMainToCar() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            carScene.setVisible(true);
            carScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(carMain);
        }
    }

    /**
     * Returns from the car to main and hides the back button. The zombie sound is not touched
     * here; backFromDoorToCar stops it on the way out of the door view.
     */
    public static void backFromCarToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            carScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Leaves main for the phone view with the back button shown and phoneMain attached.
     */
    public static void goFromMainToPhone() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            phoneScene.setVisible(true);
            phoneScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            mainScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(true);
            GameScreen.getMoveButtons().findActor("backArea").addListener(phoneMain);
        }
    }

    /**
     * Returns from the phone view to main and hides the back button.
     */
    public static void backFromPhoneToMain() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            mainScene.setVisible(true);
            mainScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            phoneScene.addAction(action);
            GameScreen.getMoveButtons().setBackVisible(false);
        }
    }

    /**
     * Moves from the phone view to the second phone view and attaches phone2phone; the back button
     * is already shown.
     */
    public static void goFromPhoneToPhone2() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            phone2Scene.setVisible(true);
            phone2Scene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            phoneScene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(phone2phone);
        }
    }

    /**
     * Returns from the second phone view to the phone view and attaches phoneMain again, so one
     * more back press reaches main.
     */
    public static void backFromPhone2ToPhone() {
        if (!go) {
            go = true;
            timer.scheduleTask(going, 0.5f);
            GameMain.getGame().getSoundManager().playWalk();
            phoneScene.setVisible(true);
            phoneScene.addAction(Actions.alpha(1, 0.5f));
            SequenceAction action = new SequenceAction(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            );
            phone2Scene.addAction(action);
            GameScreen.getMoveButtons().findActor("backArea").addListener(phoneMain);
        }
    }
}
