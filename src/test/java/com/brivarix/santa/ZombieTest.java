/*
 * Checks that Zombie.killZombie shows both given frames on every call, not only the first.
 */
package com.brivarix.santa;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brivarix.santa.basic.Zombie;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class ZombieTest extends GameTest {

    /** Each kill shows all its frames from the first, however many kills came before. */
    @Test
    public void everyKillPlaysItsFramesFromTheFirst() {
        for (int kill = 0; kill < 2; kill++) {
            Actor first = new Actor();
            Actor second = new Actor();
            first.setVisible(false);
            second.setVisible(false);
            Zombie.killZombie(first, second);
            // Fresh hidden actors each kill; waits up to 2 s of real frames for the second, then
            // requires the first to be visible too.
            host.waitUntil("the last frame", 2, second::isVisible);
            assertTrue(first.isVisible());
        }
    }
}
