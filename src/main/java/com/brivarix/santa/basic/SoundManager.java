/*
 * Loads a fixed set of interface sounds and two music tracks when constructed, and starts the
 * looping background track at once. Every playback method applies the shared static volume. Level
 * effect sounds go through the game's asset manager instead: initGameSounds queues a level's files
 * and blocks until they are ready, and the static play(String) fetches one by short name, so a
 * level's sounds must be loaded before play names them. playPutItemToMainSlot uses the isPlaying
 * flag and a private timer to ignore repeat calls for half a second. dispose frees only the sounds
 * and music created here.
 */
package com.brivarix.santa.basic;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Timer;

public class SoundManager {
    private Sound walk;
    private Sound takeItem;
    private Sound putItemToMainSlot;
    private Sound openDoor;
    private Sound closedDoor;
    /**
     * A timer of its own rather than the game's shared one, used only to end the isPlaying
     * lockout.
     */
    private Timer timer = new Timer();
    /**
     * True from a playPutItemToMainSlot playback until half a second later; while it is true,
     * further calls to that method are ignored.
     */
    private boolean isPlaying = false;
    private Sound odSound;
    private Sound tik;
    public Music music;
    public Music zombieAttack;
    /**
     * Static and shared by all playback here; the shown methods read it only when a playback
     * starts, so changing it does not alter a music track or effect already playing.
     */
    public static float volume = 1f;
    public static boolean volumeOff;
    public SoundManager(){
        walk = Gdx.audio.newSound(Gdx.files.internal("data/sounds/footsteps.mp3"));
        takeItem = Gdx.audio.newSound(Gdx.files.internal("data/sounds/pushToInventory.mp3"));
        putItemToMainSlot = Gdx.audio.newSound(Gdx.files.internal("data/sounds/inventar.mp3"));
        openDoor = Gdx.audio.newSound(Gdx.files.internal("data/sounds/openDoor.mp3"));
        closedDoor = Gdx.audio.newSound(Gdx.files.internal("data/sounds/closedDoor.mp3"));
        tik = Gdx.audio.newSound(Gdx.files.internal("data/sounds/tik.mp3"));
        music = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/mainsound.mp3"));
        zombieAttack = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/zombieAttack.mp3"));
        // Looping is set before play so the track restarts on its own when it ends.
        music.setLooping(true);
        music.play();
        music.setVolume(volume);
    }

    /**
     * Builds the path from a bare name, e.g. play("bat") fetches data/sounds/bat.mp3; the asset
     * manager's get throws if that file has not been loaded, for example by initGameSounds for the
     * level that uses it.
     */
    public static void play(String sound){
       Sound sounds = GameMain.getGame().getManager().get("data/sounds/" + sound + ".mp3", Sound.class);
       // play returns an instance id, and setting volume on that id affects only this playback,
       // not other instances of the same sound.
       sounds.setVolume(sounds.play(),volume);
    }

    private void clearPlaying(){
        isPlaying = false;
    }

    /**
     * Debounced: e.g. calls at 0, 0.2 and 0.6 seconds play the sound at 0 and 0.6 only, because
     * the call at 0.2 finds isPlaying still set.
     */
    public void playPutItemToMainSlot(){
        if (!isPlaying) {
            putItemToMainSlot.setVolume(putItemToMainSlot.play(),volume);
            isPlaying = true;
            // The task runs once after 0.5 seconds and clears the flag so the next call can play.
            timer.scheduleTask(new Timer.Task() {
                @Override
                public void run() {
                    clearPlaying();
                }
            }, 0.5f);
        }
    }

    /**
     * Unlike playPutItemToMainSlot this has no lockout, so rapid calls start overlapping
     * instances.
     */
    public void playTakeItem(){
        takeItem.setVolume(takeItem.play(),volume);
    }

    public void playWalk(){
        walk.setVolume(walk.play(),volume);
    }

    public void plaOd(){
        odSound.setVolume(odSound.play(),volume);
    }

    public void playTik(){
        tik.setVolume(tik.play(),volume);
    }

    public void playOpenDoor(){
        openDoor.setVolume(openDoor.play(),volume);
    }

    public void playClosedDoor(){
        closedDoor.setVolume(closedDoor.play(),volume);
    }

    /**
     * finishLoading blocks until every queued file is ready, so play(String) can use them as soon
     * as this returns; a level number without a case loads nothing.
     */
    public void initGameSounds(int level){
        switch (level){
            case 1:
                GameMain.getGame().getManager().load("data/sounds/snowman.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/whater.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/open_lock.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/bat.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/bat.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/mailBox.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/candle.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/openBasement.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/zombie_kill.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/break_wall.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
                break;
            case 2:
                GameMain.getGame().getManager().load("data/sounds/lamp_switch.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/train.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/shotgun.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
                break;
            case 3:
                GameMain.getGame().getManager().load("data/sounds/lamp_switch.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/tv.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/cat.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/glass.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/ice_drill.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/break_wall.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/zombie_kill.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
                break;
            case 4:
                GameMain.getGame().getManager().load("data/sounds/bat.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/shotgun.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/glass.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/break_wall.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/gram.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/zombie_kill.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/open_lock.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
            case 5:
                GameMain.getGame().getManager().load("data/sounds/ice_drill.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/desk.mp3",Sound.class);
                GameMain.getGame().getManager().load("data/sounds/trunk.mp3",Sound.class);
                GameMain.getGame().getManager().load("data/sounds/car_door.mp3",Sound.class);
                GameMain.getGame().getManager().load("data/sounds/fire.mp3",Sound.class);
                GameMain.getGame().getManager().load("data/sounds/revolver.mp3",Sound.class);
                GameMain.getGame().getManager().load("data/sounds/zombie_kill.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/numb1.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/numb2.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/open_lock.mp3", Sound.class);
                GameMain.getGame().getManager().load("data/sounds/car_start.mp3", Sound.class);
                GameMain.getGame().getManager().finishLoading();
        }
    }

    public void playMain(){
        music.play();
    }
    /**
     * stop rewinds the track, so a later playMain starts it from the beginning.
     */
    public void stopMain(){
        music.stop();
    }
    /**
     * Looping and volume are set on each start, so the track picks up the current volume value
     * when started again after zombieStop.
     */
    public void zombiePlay(){
        zombieAttack.setLooping(true);
        zombieAttack.play();
        zombieAttack.setVolume(volume);

    }
    public void zombieStop(){
        zombieAttack.stop();

    }

    /**
     * Frees only what the constructor created; sounds loaded through the asset manager by
     * initGameSounds are not released here.
     */
    public void dispose(){
        walk.dispose();
        takeItem.dispose();
        putItemToMainSlot.dispose();
        openDoor.dispose();
        closedDoor.dispose();
        music.dispose();
        tik.dispose();
        zombieAttack.dispose();

    }


}
