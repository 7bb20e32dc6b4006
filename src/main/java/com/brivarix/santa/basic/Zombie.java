/*
 * Animates a zombie attack by swapping the visibility of two actors on the game's shared timer,
 * and plays a kill sequence by revealing actors one after another. State is static: attackZombie
 * stores its swap task, and cancelAttack later cancels whatever task is stored, so it must follow
 * an attackZombie call and only the latest attack can be stopped.
 */
package com.brivarix.santa.basic;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

public class Zombie {


    private static Actor zombie1;
    private static Actor zombie2;
    private static int currentFrame = 0;
    private static Timer.Task attackTask;

    public static void attackZombie(final Actor zombieMove1, final Actor zombieMove2, float time){
        zombie1 = zombieMove1;
        zombie2 = zombieMove2;
        // After the delay the first actor shows and the second hides, giving the alternation its
        // starting frames.
        zombieMove1.addAction(Actions.delay(time,Actions.visible(true)));
        zombieMove2.addAction(Actions.delay(time,Actions.visible(false)));

        attackTask = new Timer.Task() {
            @Override
            public void run() {
                zombieMove2.setVisible(!zombieMove2.isVisible());
                zombieMove1.setVisible(!zombieMove1.isVisible());

            }
        };
        // First swap one second after those frames are set, then every second until cancelled;
        // e.g. time 2 gives swaps at 3, 4 and 5 seconds.
        GameMain.getGame().getTimer().scheduleTask(attackTask, time + 1, 1);

    }

    /**
     * attackTask is read when this task fires, so it stops the attack most recently started by
     * then, leaving both actors as the last swap set them.
     */
    public static void cancelAttack(float time){
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                attackTask.cancel();
            }
        }, time);

    }
    public static void killZombie(final Actor... actor){
        // Runs once plus length - 1 repeats, one run per actor. For example, 3 actors appear at 0,
        // 0.5 and 1 second. Each kill starts from its first frame.
        currentFrame = 0;
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                actor[currentFrame].setVisible(true);
                currentFrame++;
            }
        }, 0, 0.5f, actor.length - 1);
    }
}
