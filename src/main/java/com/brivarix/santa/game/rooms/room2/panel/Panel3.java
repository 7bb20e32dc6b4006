/*
 * Implements a four-wheel combination lock drawn as a layered panel, where each wheel shows one
 * digit from 0 to 9 and clicking that wheel's zone advances the digit by one. The constructor
 * stacks a background image and forty digit images in an inner group, then places four drawless
 * click-zone actors on top, each with its own listener. All four listeners share the four counter
 * fields: a listener advances only its own counter but reads all four. After each advance it
 * compares the counters with the four constants, and when they all match it hides the panel and
 * calls Room2.chestScene.parolOK().
 */
package com.brivarix.santa.game.rooms.room2.panel;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.game.rooms.room2.Room2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The panel has two child layers: groupBGImage holds every picture, and the four poz actors above
 * it only catch input, so visuals and hit areas can be moved independently.
 */
public class Panel3 extends Group {

    /**
     * Target digits, one per wheel: wheel 1 must read 7, wheel 2 must read 3, wheel 3 must read 4
     * and wheel 4 must read 3. Each lies within 0..9, so every one can be reached by clicking.
     */
    private static final int NUMB1 = 7;
    private static final int NUMB2 = 3;
    private static final int NUMB3 = 4;
    private static final int NUMB4 = 3;

    /**
     * Current digit of each wheel, kept within 0..9 by the wrap in the listeners. Java starts them
     * at 0, which matches the constructor leaving only the num0x images visible.
     */
    private int numPoz1;
    private int numPoz2;
    private int numPoz3;
    private int numPoz4;

    /**
     * Bottom picture of groupBGImage; it is added first, so every digit image is drawn over it.
     */
    private Image fon;
    /**
     * Each numDW image shows digit D on wheel W. The listener for wheel W makes numDW visible
     * exactly when numPozW equals D and hides the other nine, so each wheel shows one picture at a
     * time.
     */
    private Image num01, num02, num03, num04;
    private Image num11, num12, num13, num14;
    private Image num21, num22, num23, num24;
    private Image num31, num32, num33, num34;
    private Image num41, num42, num43, num44;
    private Image num51, num52, num53, num54;
    private Image num61, num62, num63, num64;
    private Image num71, num72, num73, num74;
    private Image num81, num82, num83, num84;
    private Image num91, num92, num93, num94;

    /**
     * Wraps the background and all digit images into a single child of the panel, so the whole
     * picture layer sits below the click zones with one addActor call.
     */
    private Group groupBGImage;

    /**
     * Plain Actor instances draw nothing; only their bounds and listeners matter, so they act as
     * invisible click areas over the wheels.
     */
    private Actor poz1, poz2, poz3, poz4;

    public Panel3() {
        super();

        // Every picture comes from a helper object's getBackgroud(), and only the Image it returns
        // is kept. The four num0x images keep their default visibility, so the panel opens showing
        // 0 0 0 0 in step with the zeroed counters.
        this.fon = new Fon().getBackgroud();
        this.num01 = new Num01().getBackgroud();
        this.num02 = new Num02().getBackgroud();
        this.num03 = new Num03().getBackgroud();
        this.num04 = new Num04().getBackgroud();
        this.num11 = new Num11().getBackgroud();
        // Every digit image other than 0 starts hidden. Without this, all ten digits of a wheel
        // would be drawn on top of each other until that wheel was first clicked.
        this.num11.setVisible(false);
        this.num12 = new Num12().getBackgroud();
        this.num12.setVisible(false);
        this.num13 = new Num13().getBackgroud();
        this.num13.setVisible(false);
        this.num14 = new Num14().getBackgroud();
        this.num14.setVisible(false);
        this.num21 = new Num21().getBackgroud();
        this.num21.setVisible(false);
        this.num22 = new Num22().getBackgroud();
        this.num22.setVisible(false);
        this.num23 = new Num23().getBackgroud();
        this.num23.setVisible(false);
        this.num24 = new Num24().getBackgroud();
        this.num24.setVisible(false);
        this.num31 = new Num31().getBackgroud();
        this.num31.setVisible(false);
        this.num32 = new Num32().getBackgroud();
        this.num32.setVisible(false);
        this.num33 = new Num33().getBackgroud();
        this.num33.setVisible(false);
        this.num34 = new Num34().getBackgroud();
        this.num34.setVisible(false);
        this.num41 = new Num41().getBackgroud();
        this.num41.setVisible(false);
        this.num42 = new Num42().getBackgroud();
        this.num42.setVisible(false);
        this.num43 = new Num43().getBackgroud();
        this.num43.setVisible(false);
        this.num44 = new Num44().getBackgroud();
        this.num44.setVisible(false);
        this.num51 = new Num51().getBackgroud();
        this.num51.setVisible(false);
        this.num52 = new Num52().getBackgroud();
        this.num52.setVisible(false);
        this.num53 = new Num53().getBackgroud();
        this.num53.setVisible(false);
        this.num54 = new Num54().getBackgroud();
        this.num54.setVisible(false);
        this.num61 = new Num61().getBackgroud();
        this.num61.setVisible(false);
        this.num62 = new Num62().getBackgroud();
        this.num62.setVisible(false);
        this.num63 = new Num63().getBackgroud();
        this.num63.setVisible(false);
        this.num64 = new Num64().getBackgroud();
        this.num64.setVisible(false);
        this.num71 = new Num71().getBackgroud();
        this.num71.setVisible(false);
        this.num72 = new Num72().getBackgroud();
        this.num72.setVisible(false);
        this.num73 = new Num73().getBackgroud();
        this.num73.setVisible(false);
        this.num74 = new Num74().getBackgroud();
        this.num74.setVisible(false);
        this.num81 = new Num81().getBackgroud();
        this.num81.setVisible(false);
        this.num82 = new Num82().getBackgroud();
        this.num82.setVisible(false);
        this.num83 = new Num83().getBackgroud();
        this.num83.setVisible(false);
        this.num84 = new Num84().getBackgroud();
        this.num84.setVisible(false);
        this.num91 = new Num91().getBackgroud();
        this.num91.setVisible(false);
        this.num92 = new Num92().getBackgroud();
        this.num92.setVisible(false);
        this.num93 = new Num93().getBackgroud();
        this.num93.setVisible(false);
        this.num94 = new Num94().getBackgroud();
        this.num94.setVisible(false);

        // Children are drawn in the order they are added, so fon goes in first, and the digit
        // images, which never overlap in visibility per wheel, follow on top.
        this.groupBGImage = new Group();
        this.groupBGImage.addActor(this.fon);
        this.groupBGImage.addActor(this.num01);
        this.groupBGImage.addActor(this.num02);
        this.groupBGImage.addActor(this.num03);
        this.groupBGImage.addActor(this.num04);
        this.groupBGImage.addActor(this.num11);
        this.groupBGImage.addActor(this.num12);
        this.groupBGImage.addActor(this.num13);
        this.groupBGImage.addActor(this.num14);
        this.groupBGImage.addActor(this.num21);
        this.groupBGImage.addActor(this.num22);
        this.groupBGImage.addActor(this.num23);
        this.groupBGImage.addActor(this.num24);
        this.groupBGImage.addActor(this.num31);
        this.groupBGImage.addActor(this.num32);
        this.groupBGImage.addActor(this.num33);
        this.groupBGImage.addActor(this.num34);
        this.groupBGImage.addActor(this.num41);
        this.groupBGImage.addActor(this.num42);
        this.groupBGImage.addActor(this.num43);
        this.groupBGImage.addActor(this.num44);
        this.groupBGImage.addActor(this.num51);
        this.groupBGImage.addActor(this.num52);
        this.groupBGImage.addActor(this.num53);
        this.groupBGImage.addActor(this.num54);
        this.groupBGImage.addActor(this.num61);
        this.groupBGImage.addActor(this.num62);
        this.groupBGImage.addActor(this.num63);
        this.groupBGImage.addActor(this.num64);
        this.groupBGImage.addActor(this.num71);
        this.groupBGImage.addActor(this.num72);
        this.groupBGImage.addActor(this.num73);
        this.groupBGImage.addActor(this.num74);
        this.groupBGImage.addActor(this.num81);
        this.groupBGImage.addActor(this.num82);
        this.groupBGImage.addActor(this.num83);
        this.groupBGImage.addActor(this.num84);
        this.groupBGImage.addActor(this.num91);
        this.groupBGImage.addActor(this.num92);
        this.groupBGImage.addActor(this.num93);
        this.groupBGImage.addActor(this.num94);


        // Each zone is 100 by 100. Moving from poz1 to poz4, x grows by 100 and y by 10, so the
        // zones span x 200..300, 300..400, 400..500 and 500..600 and touch without overlapping.
        poz1 = new Actor();
        poz1.setBounds(200, 290, 100, 100);
        // Each zone gets its own listener, so a click changes only that wheel's counter.
        poz1.addListener(new NumPoz1Listener());

        poz2 = new Actor();
        poz2.setBounds(300, 300, 100, 100);
        poz2.addListener(new NumPoz2Listener());

        poz3 = new Actor();
        poz3.setBounds(400, 310, 100, 100);
        poz3.addListener(new NumPoz3Listener());

        poz4 = new Actor();
        poz4.setBounds(500, 320, 100, 100);
        poz4.addListener(new NumPoz4Listener());

        // The image group is added before the click zones. Group hit-testing checks the last-added
        // child first, so a touch inside a zone reaches the zone's listener rather than the digit
        // image under it.
        addActor(this.groupBGImage);

        addActor(poz1);
        addActor(poz2);
        addActor(poz3);
        addActor(poz4);
    }

    /**
     * Inner, non-static class, so it reads and writes the enclosing panel's counters and images
     * directly. It advances wheel 4.
     */
    class NumPoz4Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Wraps the digit: at 9 the counter is set to -1 so the increment below yields 0. For
            // example, 8 goes to 9 and 9 goes to 0, which keeps the value within 0..9.
            if (numPoz4 == 9) {
                numPoz4 = -1;
            }
            numPoz4++;
            // The tick sound plays on every click, including the one that completes the
            // combination.
            GameMain.getGame().getSoundManager().playTik();

            // Runs after this wheel advances and before its picture changes, and it tests all four
            // counters. setVisible resolves to the enclosing Panel3, because ClickListener has no
            // such method, so the whole lock hides. Example: counters 7, 3, 4, 2 and a click here
            // make numPoz4 3, which matches.
            if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4) {
                setVisible(false);
                Room2.chestScene.parolOK();
            }
            // Every branch tests a distinct value, and numPoz4 is within 0..9 after the wrap, so
            // exactly one branch runs. It still runs after a match, so the hidden panel keeps its
            // final digit drawn.
            if (numPoz4 == 0) {
                num04.setVisible(true);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }
            if (numPoz4 == 1) {
                num04.setVisible(false);
                num14.setVisible(true);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }
            if (numPoz4 == 2) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(true);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }
            if (numPoz4 == 3) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(true);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }
            if (numPoz4 == 4) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(true);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }
            if (numPoz4 == 5) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(true);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }
            if (numPoz4 == 6) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(true);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }
            if (numPoz4 == 7) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(true);
                num84.setVisible(false);
                num94.setVisible(false);
            }
            if (numPoz4 == 8) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(true);
                num94.setVisible(false);
            }
            if (numPoz4 == 9) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(true);
            }
        }
    }

    /**
     * Advances wheel 3. Its logic matches the wheel 4 listener, but it uses numPoz3 and the num_3
     * images.
     */
    class NumPoz3Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Same wrap rule as wheel 4: 9 becomes -1 and then 0 after the increment, so the
            // counter cycles through 0, 1, ... 9, 0.
            if (numPoz3 == 9) {
                numPoz3 = -1;
            }
            numPoz3++;
            GameMain.getGame().getSoundManager().playTik();

            // The combination can be completed from any wheel, not only the last one. For example,
            // counters 7, 3, 3, 3 and a click here make numPoz3 4, which matches NUMB3, so
            // parolOK() is called.
            if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4) {
                setVisible(false);
                Room2.chestScene.parolOK();
            }

            // Each branch sets all ten visibility flags instead of only switching off the previous
            // digit, so no record of the earlier picture is needed and the wrap from 9 to 0 needs
            // no special case.
            if (numPoz3 == 0) {
                num03.setVisible(true);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }
            if (numPoz3 == 1) {
                num03.setVisible(false);
                num13.setVisible(true);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }
            if (numPoz3 == 2) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(true);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }
            if (numPoz3 == 3) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(true);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }
            if (numPoz3 == 4) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(true);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }
            if (numPoz3 == 5) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(true);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }
            if (numPoz3 == 6) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(true);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }
            if (numPoz3 == 7) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(true);
                num83.setVisible(false);
                num93.setVisible(false);
            }
            if (numPoz3 == 8) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(true);
                num93.setVisible(false);
            }
            // Reached only when numPoz3 is exactly 9, which is why the wrap above waits until the
            // next click to reset it.
            if (numPoz3 == 9) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(true);
            }
        }
    }

    /**
     * Advances wheel 2, in the same way as the other listeners, using numPoz2 and the num_2
     * images.
     */
    class NumPoz2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Without this reset, numPoz2 would grow past 9, no branch below would match, and
            // wheel 2 would keep showing its old picture while its counter could never equal NUMB2
            // again.
            if (numPoz2 == 9) {
                numPoz2 = -1;
            }
            numPoz2++;
            // The sound comes before the match check, so a completing click still ticks before the
            // panel hides.
            GameMain.getGame().getSoundManager().playTik();

            // All four counters are read here, so a wheel already on its target stays correct
            // while the others are turned. Counters 7, 2, 4, 3 and a click here make numPoz2 3,
            // which matches.
            if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4) {
                setVisible(false);
                Room2.chestScene.parolOK();
            }

            // numPoz2 has just become 0 through the wrap, or it is 0 from the start. Showing num02
            // restores the picture the constructor displayed at first.
            if (numPoz2 == 0) {
                num02.setVisible(true);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }
            if (numPoz2 == 1) {
                num02.setVisible(false);
                num12.setVisible(true);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }
            if (numPoz2 == 2) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(true);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }
            if (numPoz2 == 3) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(true);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }
            if (numPoz2 == 4) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(true);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }
            if (numPoz2 == 5) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(true);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }
            if (numPoz2 == 6) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(true);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }
            if (numPoz2 == 7) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(true);
                num82.setVisible(false);
                num92.setVisible(false);
            }
            if (numPoz2 == 8) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(true);
                num92.setVisible(false);
            }
            // The final branch mirrors the others, and any value the wrap allows is covered by
            // exactly one of these ten branches.
            if (numPoz2 == 9) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(true);
            }
        }
    }

    /**
     * Advances wheel 1, whose target is the largest of the four: from the start it takes seven
     * clicks to reach 7.
     */
    class NumPoz1Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
			// Same reset rule as the other wheels: a tenth click from 9 brings the wheel back to 0
			// instead of leaving the 0..9 range.
			if (numPoz1 == 9) {
				numPoz1 = -1;
			}
			numPoz1++;
			// Plays on every click, whether or not the wheel is moving onto its target.
			GameMain.getGame().getSoundManager().playTik();

			// Once this condition holds, the panel hides and parolOK() runs in this same call. The
			// picture update below still happens, so num71 ends up visible while the panel is
			// hidden.
			if (numPoz1 == NUMB1 && numPoz2 == NUMB2 && numPoz3 == NUMB3 && numPoz4 == NUMB4) {
				setVisible(false);
				Room2.chestScene.parolOK();
			}
			// Exactly one of these ten branches applies after the wrap. Each branch shows num_1
			// for its digit and hides the other nine wheel-1 images.
			if (numPoz1 == 0) {
				num01.setVisible(true);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 1) {
				num01.setVisible(false);
				num11.setVisible(true);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 2) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(true);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 3) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(true);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 4) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(true);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 5) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(true);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 6) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(true);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			// This is the branch that shows wheel 1's target digit, because NUMB1 is 7.
			if (numPoz1 == 7) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(true);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 8) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(true);
				num91.setVisible(false);
			}
			// Reached on the ninth click from 0. The next click goes through the wrap above and
			// lands back in the first branch.
			if (numPoz1 == 9) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(true);
			}
        }
    }
}
