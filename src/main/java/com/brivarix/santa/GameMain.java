/*
 * Holds the one game instance and the services it creates at startup (a timer, an asset manager, a
 * sound manager and the game screen), all reached through the static getGame. The getters return
 * null until create has run, and a platform launcher must call setVideoApi before video is used.
 * The highest level reached is kept in the "santa" preferences.
 */
package com.brivarix.santa;

import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.game.GameScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.Timer;

public class GameMain extends Game {
    public static int level;
    private Timer timer;
    private static Preferences preferences;
    /**
     * Anonymous subclass so that dispose releases every asset held by the manager before Game's
     * own disposal.
     */
    private static GameMain game = new GameMain() {
        @Override
        public void dispose() {
            getManager().dispose();//release all loaded assets
            super.dispose();
        }
    };
    private AssetManager manager;
    private SoundManager soundManager;
    private GameScreen gameScreen;
    private VideoApi videoApi;

    public VideoApi getVideoApi() {
        return videoApi;
    }

    public void setVideoApi(VideoApi videoApi) {
        this.videoApi = videoApi;
    }

    public GameScreen getGameScreen() {
        return gameScreen;
    }

    public boolean firstLaunch;


    private GameMain() {
    }

    public Timer getTimer() {
        return timer;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public AssetManager getManager() {
        return manager;
    }

    public static GameMain getGame() {
        return game;
    }

    public static Preferences getPreferences() {
        return preferences;
    }

    @Override
    public void create() {
        firstLaunch = true;
        preferences = Gdx.app.getPreferences("santa");
        // Preferences return 0 for a missing key, so a first run starts at level 0.
        level = preferences.getInteger("level");
        timer = new Timer();
        manager = new AssetManager();
        soundManager = new SoundManager();
        gameScreen = new GameScreen();
        setScreen(gameScreen);
        Gdx.input.setCatchBackKey(true);
    }

    /**
     * The static level always takes the new value, but storage only moves upward: with 3 stored,
     * save(2) keeps 3 and save(5) writes 5.
     */
    public static void save(int level) {
        GameMain.level = level;
        if (preferences.getInteger("level") < level) {
            preferences.putInteger("level", level).flush();
        }
    }

    public void video() {
        videoApi.startVideo();
    }
}
