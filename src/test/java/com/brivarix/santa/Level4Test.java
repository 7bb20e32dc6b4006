/*
 * Plays level 4 from a save with three levels finished. It chains club, horn, keys, gramophone,
 * water gun, hammer and guns through the scenes, with two zombies on the way. It ends by breaking
 * a window, then checks that 4 is saved, that GameMain.level matches, and that card 5 is open.
 */
package com.brivarix.santa;


import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class Level4Test extends GameTest {
    {
        savedLevel = 3;
    }

    @Test
    public void levelFourEndsAtTheWindowAndOpensLevelFive() {
        startLevel(3);

        // Oven: the club. Candys: the club breaks them open, +smt, +horn.
        go(310, 180);
        pickUp(430, 200);
        back();
        go(760, 170);
        // The club is used again later at the door, so using it here does not remove it.
        use("club", 400, 200);
        pickUp(600, 100);
        pickUp(600, 100);
        back();

        // Bull: the horn opens its locker, +key6.
        go(60, 130);
        use("horn", 470, 300);
        pickUp(470, 70);
        back();

        // Door: key6 lets the zombie in, the club again kills it; the table behind: +metal.
        go(620, 200);
        use("key6", 350, 200);
        use("club", 350, 200);
        // Time for the zombie to die before the table scene is entered.
        host.pass(2.7f);
        go(390, 190);
        pickUp(470, 236);
        back();
        back();

        // Pillow: metal, +cogwheel. Locker: cogwheel, +doorhandle. Locker2: doorhandle, +vinil.
        go(515, 50);
        use("metal", 400, 150);
        pickUp(360, 150);
        back();
        go(60, 320);
        use("cogwheel", 380, 300);
        pickUp(410, 120);
        back();
        go(160, 240);
        use("doorhandle", 275, 170);
        tap(275, 170);
        pickUp(280, 90);
        back();

        // Gramophone: smt, then vinil, +waterGunPart; the locker makes the water gun of it.
        go(515, 220);
        use("smt", 590, 170);
        use("vinil", 590, 170);
        pickUp(368, 280);
        back();
        go(60, 320);
        use("waterGunPart", 440, 180);
        pickUp(440, 180);
        back();

        // Blood: the water gun shows it.
        go(325, 60);
        use("waterGun", 430, 200);
        back();

        // Box: code 4 6 2 1, +hummer. Wall: the hummer breaks it, +key5. Chest: key5, +gun2.
        go(725, 260);
        tap(400, 200);
        code(4, 6, 2, 1);
        pickUp(400, 200);
        back();
        go(290, 270);
        use("hummer", 400, 200);
        pickUp(400, 170);
        back();
        go(150, 80);
        use("key5", 400, 200);
        pickUp(400, 250);
        back();

        // Cupboard: gun2 shoots the lock, a tap lets the zombie out, gun2 again kills it; +stone,
        // then +ladder once it shows.
        go(410, 200);
        use("gun2", 390, 115);
        tap(400, 200);
        use("gun2", 400, 200);
        pickUp(213, 380);
        // The ladder can be picked up only after this pause.
        host.pass(1.6f);
        pickUp(548, 185);
        back();

        // The ladder under locker2's window; the stone breaks the window; through it the level ends.
        use("ladder", 239, 77);
        go(160, 240);
        go(350, 355);
        use("stone", 400, 200);
        tap(400, 200);

        waitForMenuWithLevelSelect();
        assertEquals(4, GameMain.getPreferences().getInteger("level"));
        assertEquals(4, GameMain.level);
        assertFalse(locked(5));
    }
}
