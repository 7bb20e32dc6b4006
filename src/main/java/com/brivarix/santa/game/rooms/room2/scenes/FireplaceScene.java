/*
 * Runs the room 2 fireplace puzzle, in which five jars must be brought into order by swapping.
 * Using the sock on the large area shows jar2 and five slot hit boxes; each box passes its slot
 * name to moveJars, which lights a jar, unlights it, or swaps it with the lit one. A jar is a
 * Group whose actor name records its slot, pos1 to pos5, and whose setNPosition methods shift it
 * in steps of 90 px. When jar1 to jar5 stand at pos1 to pos5, the hit boxes are hidden, bg2 gets
 * visible() and the main room scene's setFireplace is called. The starting order from pos1 is
 * jar4, jar2, jar1, jar5, jar3.
 */
package com.brivarix.santa.game.rooms.room2.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.brivarix.santa.game.rooms.room2.Room2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public class FireplaceScene extends Scene {

    /**
     * One invisible hit box per slot, created in the FinLayer constructor. moveJars dereferences
     * them, so the FinLayer must be built before any call.
     */
    private Actor position1, position2, position3, position4, position5;
    /**
     * True while one jar is lit and waiting for a second click; cleared by a swap or by clicking
     * the lit jar again.
     */
    private boolean somethingIsSelected;
    /**
     * Starts with the vis0() action and receives visible() only when the puzzle is solved.
     */
    private Image bg2;
    private Jar1 jar1;
    private Jar2 jar2;
    private Jar3 jar3;
    private Jar4 jar4;
    private Jar5 jar5;
    /**
     * Holds the jars in jar1 to jar5 order, which is the order moveJars visits them.
     */
    private ArrayList<Jar> jars;

    public FireplaceScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room2/17.jpg", Texture.class));
        bg2 = new Image(GameMain.getGame().getManager().get("data/rooms/room2/18.png", Texture.class));
        bg2.addAction(vis0());
        jar1 = new Jar1(GameMain.getGame().getManager().get("data/rooms/room2/17-5.png", Texture.class));
        jar2 = new Jar2(GameMain.getGame().getManager().get("data/rooms/room2/17-4.png", Texture.class));
        // jar2 stays in the jars list while hidden; the hit boxes that drive moveJars only become
        // visible in the same click that shows it.
        jar2.setVisible(false);
        jar3 = new Jar3(GameMain.getGame().getManager().get("data/rooms/room2/17-3.png", Texture.class));
        jar4 = new Jar4(GameMain.getGame().getManager().get("data/rooms/room2/17-2.png", Texture.class));
        jar5 = new Jar5(GameMain.getGame().getManager().get("data/rooms/room2/17-1.png", Texture.class));
        jars = new ArrayList<Jar>();
        jars.add(jar1);
        jars.add(jar2);
        jars.add(jar3);
        jars.add(jar4);
        jars.add(jar5);
        addActor(backGround);
        addActor(bg2);
        addActor(jar1);
        addActor(jar2);
        addActor(jar3);
        addActor(jar4);
        addActor(jar5);
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room2/17.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/17-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/17-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/17-3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/17-4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/17-5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/18.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room2/light.png", Texture.class);
        super.loadResources();
    }

    // selects the jar at the clicked position, or swaps it with the already selected jar
    private void moveJars(String name) {
        boolean done = false;
        // Jar names always form a permutation of pos1 to pos5, since a swap only exchanges two
        // names, so exactly one jar matches the clicked slot.
        for (Jar j : jars) {
            // Swap case, where another jar is already lit. The jar at the clicked slot takes the
            // lit jar's slot and vice versa, and setPos turns both lights off. Example: with jar4
            // lit at pos1, a click on pos2 where jar2 stands moves jar2 to pos1 and jar4 to pos2.
            if (j.selected && !j.getName().equals(name)) {
                System.out.println("2");
                String positionSelectedJar = j.getName();
                for (Jar jj : jars) {
                    if (jj.getName().equals(name)) {
                        System.out.println("3");
                        jj.setPos(positionSelectedJar);
                        j.setPos(name);
                        done = true;
                        somethingIsSelected = false;
                        break;
                    }
                }
            } else if (j.getName().equals(name) && !somethingIsSelected) {
                System.out.println("1");
                System.out.println(j.getClass().getSimpleName());
                j.light();
                somethingIsSelected = true;
                done = true;
            }
            if (done) break;
            // Reached when the clicked jar is the lit one, which toggles it off. If the jar at the
            // clicked slot comes before the lit jar in the list, this also lights it briefly, but
            // the later swap's setPos switches it off again.
            if (somethingIsSelected && j.getName().equals(name)) {
                System.out.println("4");
                j.light();
                somethingIsSelected = false;
            }
        }
        // Checked after every click and true only when each jarN stands at posN. The hit boxes are
        // then hidden, so no further clicks reach moveJars.
        if (jar1.getName().equals("pos1") && jar2.getName().equals("pos2") && jar3.getName().equals("pos3") &&
                jar4.getName().equals("pos4") && jar5.getName().equals("pos5")) {
            position1.setVisible(false);
            position2.setVisible(false);
            position3.setVisible(false);
            position4.setVisible(false);
            position5.setVisible(false);
            bg2.addAction(visible());
            Room2.getMainScene().setFireplace();
            System.out.println("bingo");
        }
    }

    private class FinLayer extends FinalLayer {

        public FinLayer(boolean main) {
            super(main);

            // Covers the row of slots; it is used once and hidden after the sock is placed.
            putSockArea.setBounds(146, 179, 497, 199);
            putSockArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (Inventory.getSelectedItemName().equals("sock")) {
                        Inventory.clearInventorySlot("sock");
                        // Hiding the sock area and showing the five hit boxes in the same click
                        // hands the slot row over to the jar puzzle.
                        putSockArea.setVisible(false);
                        jar2.setVisible(true);

                        position1.setVisible(true);
                        position2.setVisible(true);
                        position3.setVisible(true);
                        position4.setVisible(true);
                        position5.setVisible(true);
                    }
                    super.clicked(event, x, y);
                }
            });

            // Each box is 79 by 143 px over one slot, running left to right from pos1 to pos5, and
            // is hidden until the sock is used. Its listener passes that slot's name to moveJars.
            position1 = new Actor();
            position1.setBounds(173, 235, 79, 143);
            position1.setVisible(false);

            position1.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("position1");
                    moveJars("pos1");
                    super.clicked(event, x, y);
                }
            });
            position2 = new Actor();
            position2.setBounds(264, 235, 79, 143);
            position2.setVisible(false);
            position2.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("position2");
                    moveJars("pos2");
                    super.clicked(event, x, y);
                }
            });
            position3 = new Actor();
            position3.setBounds(355, 233, 79, 143);
            position3.setVisible(false);
            position3.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("position3");
                    moveJars("pos3");
                    super.clicked(event, x, y);
                }
            });
            position4 = new Actor();
            position4.setBounds(451, 225, 79, 143);
            position4.setVisible(false);
            position4.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("position4");
                    moveJars("pos4");
                    super.clicked(event, x, y);
                }
            });
            position5 = new Actor();
            position5.setBounds(552, 221, 79, 143);
            position5.setVisible(false);
            position5.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    System.out.println("position5");
                    moveJars("pos5");
                    super.clicked(event, x, y);
                }
            });

            // putSockArea is added first, so the hit boxes above it are hit-tested before it.
            addActor(putSockArea);
            addActor(position1);
            addActor(position2);
            addActor(position3);
            addActor(position4);
            addActor(position5);
        }

        /**
         * Initialized before the constructor body runs, so it exists when its bounds and listener
         * are set.
         */
        private Actor putSockArea = new Actor();
    }

    /**
     * Offset 0 belongs to pos1 for Jar1. Each setNPosition shifts the group by (N - 1) times 90 px
     * and records posN as its name, so its starting slot pos3 gives x 180.
     */
    private class Jar1 extends Jar {

        public Jar1(Texture texture) {
            super();
            jar = new Image(texture);
            light.setScale(0.7f);
            // The light is placed in group coordinates, so it moves with the group.
            light.setPosition(180, 255);
            set3Position();
            addActor(jar);
            addActor(light);
        }

        @Override
        public void set1Position() {
            setName("pos1");
            setPosition(0, 0);
        }

        @Override
        public void set2Position() {
            setName("pos2");
            setPosition(90, 0);
        }

        @Override
        public void set3Position() {
            setName("pos3");
            setPosition(180, 0);
        }

        @Override
        public void set4Position() {
            setName("pos4");
            setPosition(270, 0);
        }

        @Override
        public void set5Position() {
            setName("pos5");
            setPosition(360, 0);
        }
    }

    /**
     * Same scheme with offset 0 at pos2: offsets are (N - 2) times 90, so pos1 is -90. It starts
     * at pos2, which is already its solved slot.
     */
    private class Jar2 extends Jar {

        public Jar2(Texture texture) {
            super();
            jar = new Image(texture);
            light.setScale(0.8f);
            light.setPosition(268, 246);
            set2Position();
            addActor(jar);
            addActor(light);
        }

        @Override
        public void set1Position() {
            setName("pos1");
            setPosition(-90, 0);
        }

        @Override
        public void set2Position() {
            setName("pos2");
            setPosition(0, 0);
        }

        @Override
        public void set3Position() {
            setName("pos3");
            setPosition(90, 0);
        }

        @Override
        public void set4Position() {
            setName("pos4");
            setPosition(180, 0);
        }

        @Override
        public void set5Position() {
            setName("pos5");
            setPosition(270, 0);
        }
    }

    /**
     * Offset 0 at pos3; it starts at pos5, giving x 180.
     */
    private class Jar3 extends Jar {

        public Jar3(Texture texture) {
            super();
            jar = new Image(texture);
            light.setScale(0.9f);
            light.setPosition(356, 227);
            set5Position();
            addActor(jar);
            addActor(light);
        }

        @Override
        public void set1Position() {
            setName("pos1");
            setPosition(-180, 0);
        }

        @Override
        public void set2Position() {
            setName("pos2");
            setPosition(-90, 0);
        }

        @Override
        public void set3Position() {
            setName("pos3");
            setPosition(0, 0);
        }

        @Override
        public void set4Position() {
            setName("pos4");
            setPosition(90, 0);
        }

        @Override
        public void set5Position() {
            setName("pos5");
            setPosition(180, 0);
        }
    }

    /**
     * Offset 0 at pos4; it starts at pos1, giving x -270.
     */
    private class Jar4 extends Jar {

        public Jar4(Texture texture) {
            super();
            jar = new Image(texture);
            light.setScale(1f);
            light.setPosition(446, 212);
            set1Position();
            addActor(jar);
            addActor(light);
        }

        @Override
        public void set1Position() {
            setName("pos1");
            setPosition(-270, 0);
        }

        @Override
        public void set2Position() {
            setName("pos2");
            setPosition(-180, 0);
        }

        @Override
        public void set3Position() {
            setName("pos3");
            setPosition(-90, 0);
        }

        @Override
        public void set4Position() {
            setName("pos4");
            setPosition(0, 0);
        }

        @Override
        public void set5Position() {
            setName("pos5");
            setPosition(90, 0);
        }
    }

    /**
     * Offset 0 at pos5; it starts at pos4, giving x -90.
     */
    private class Jar5 extends Jar {

        public Jar5(Texture texture) {
            super();
            jar = new Image(texture);
            light.setScale(1.1f);
            light.setPosition(544, 190);
            set4Position();
            addActor(jar);
            addActor(light);
        }

        @Override
        public void set1Position() {
            setName("pos1");
            setPosition(-360, 0);
        }

        @Override
        public void set2Position() {
            setName("pos2");
            setPosition(-270, 0);
        }

        @Override
        public void set3Position() {
            setName("pos3");
            setPosition(-180, 0);
        }

        @Override
        public void set4Position() {
            setName("pos4");
            setPosition(-90, 0);
        }

        @Override
        public void set5Position() {
            setName("pos5");
            setPosition(0, 0);
        }
    }

    /**
     * Group of a jar image and its highlight, whose actor name holds the current slot. The name is
     * empty until a subclass constructor calls one of the setNPosition methods. The base versions
     * do nothing, and each subclass overrides all five.
     */
    private class Jar extends Group {
        private Jar() {
            setName("");
            light = new Image(GameMain.getGame().getManager().get("data/rooms/room2/light.png", Texture.class));
            // White at 30 % alpha, hidden until the jar is selected.
            light.setColor(1, 1, 1, 0.3f);
            light.setVisible(false);
        }

        protected Image jar;
        protected boolean right = false;
        protected Image light;
        /**
         * Kept equal to light.isVisible() by light() and lightOff().
         */
        protected boolean selected = false;

        /**
         * Toggles the highlight and selected together; moveJars uses it both to select and to
         * deselect.
         */
        public void light() {
            if (light.isVisible()) {
                light.setVisible(false);
                selected = false;
            } else {
                light.setVisible(true);
                selected = true;
            }
        }

        public void lightOff() {
            light.setVisible(false);
            selected = false;
        }

        /**
         * Turns the light off first, so a jar that moves is never left highlighted. An unknown
         * slot name leaves the position unchanged.
         */
        public void setPos(String pos) {
            lightOff();
            switch (pos) {
                case "pos1":
                    System.out.println("set pos 1");
                    set1Position();
                    break;
                case "pos2":
                    System.out.println("set pos 2");
                    set2Position();
                    break;
                case "pos3":
                    System.out.println("set pos 3");
                    set3Position();
                    break;
                case "pos4":
                    System.out.println("set pos 4");
                    set4Position();
                    break;
                case "pos5":
                    System.out.println("set pos 5");
                    set5Position();
                    break;
                default:
                    break;
            }
        }

        void set1Position() {
        }

        void set2Position() {
        }

        void set3Position() {
        }

        void set4Position() {
        }

        void set5Position() {
        }
    }
}
