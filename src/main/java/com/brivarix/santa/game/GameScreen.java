/*
 * Owns the 800 by 480 stretched stage and switches it between the title menu and the game rooms.
 * The constructor builds the stage and calls startMenu; startGame and startMenu2 fade out, then
 * use timer tasks a few seconds apart to clear the asset manager, show a progress bar and build
 * the next set of actors. Inventory, move buttons, rooms and the stage sit in static fields so
 * listeners and other classes reach them through GameScreen, and render acts and draws whatever
 * the stage holds each frame.
 */
package com.brivarix.santa.game;

import com.brivarix.santa.Coordinator;
import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.MoveButtons;
import com.brivarix.santa.basic.PauseMenu;
import com.brivarix.santa.basic.ProgressBar;
import com.brivarix.santa.basic.dialogBox.Exit;
import com.brivarix.santa.basic.dialogBox.Reset;
import com.brivarix.santa.game.menu.MenuItems;
import com.brivarix.santa.game.rooms.AllRooms;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/*
 * Класс отвечающий за все игровые экраны
 * Здесь происходит подгрузка ассетов, создание интерфейса
 */
public class GameScreen implements Screen {

    protected static final float STAGE_HEIGHT = 480;
    protected static final float STAGE_WIDTH = 800;

    public static Stage stage;
    public static ProgressBar progressBar;

    public static AllRooms allRooms;
    private static Inventory inventory;
    private static MoveButtons moveButtons;
    protected Coordinator coordinator;
    private Exit exit;
    private PauseMenu pauseMenu;
    private MenuItems menuItems;
    public Reset reset;

    private Texture amph;
    private Image brivarix;
    private Image tmp;
    public static int level;

    /*
     * Конструктор
     */
    public GameScreen() {
        // BACK or SPACE opens the Exit dialog with a half-second fade-in; exit already exists by
        // then because the constructor calls startMenu, which creates it, right after building the
        // stage.
        stage = new Stage(new StretchViewport(STAGE_WIDTH, STAGE_HEIGHT)) {

            @Override
            public boolean keyDown(int keyCode) {
                if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.SPACE) {
                    exit.setVisible(true);
                    exit.addAction(Actions.alpha(1, 0.5f));
                }
                return super.keyDown(keyCode);
            }
        };

        coordinator = new Coordinator();

        startMenu();
    }

    public static Inventory getInventory() {
        return inventory;
    }

    public static MoveButtons getMoveButtons() {
        return moveButtons;
    }

    /*
     * Изменение положения камеры когда появляется инвентарь
     */
    public static void setCameraPosition(boolean up) {
        // Raising the view moves the camera centre from y 240 down to 185, so the scene shows 55
        // units higher and a 55-unit strip below y 0 comes into view.
        if (up) {
            stage.getCamera().position.set(STAGE_WIDTH / 2, 185, 0);
        } else {
            stage.getCamera().position.set(STAGE_WIDTH / 2, STAGE_HEIGHT / 2, 0);
        }
    }

    /*
     * Запуск игры
     */
    public void startGame() {
        // Fade out over one second; the task at second 1 restores alpha as the progress bar is
        // added, and the task at second 3 relies on progressBar having been set by it.
        stage.addAction(Actions.alpha(0, 1));
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                GameMain.getGame().getManager().clear();
                progressBar = new ProgressBar();
                stage.addAction(Actions.alpha(1));
                stage.addActor(progressBar);
                progressBar.startLoading();
            }
        }, 1);

        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                inventory = new Inventory();
                pauseMenu = new PauseMenu();
                moveButtons = new MoveButtons();

                allRooms = new AllRooms();
                // get throws for a texture that is not loaded, and the manager was cleared at
                // second 1, so each saved item's texture must be loaded by this point.
                inventoryLoader();

                progressBar.finishImitationOfLoading();
                GameMain.getGame().firstLaunch = false;
            }
        }, 3);
    }

    /*
     * Добавление на сцену всех игровых компонентов
     */
    public void addElementsToGame() {

        // Clearing drops the loading screen; the progress bar goes back on above the game parts,
        // and the dialogs go last so they draw over everything and get touches first.
        stage.clear();
        stage.addAction(Actions.alpha(1));
        stage.addActor(allRooms);
        stage.addActor(inventory);
        stage.addActor(moveButtons);
        stage.addActor(pauseMenu);
        stage.addActor(progressBar);
        addDialogBoxes();
    }

    private void inventoryLoader() {
        // The saved list is one space-separated string of item names; a name like box becomes
        // data/rooms/items/box.png, and empty tokens, as from two spaces in a row, are skipped.
        String[] it = GameMain.getPreferences().getString("inventory").split(" ");
        for (String item : it) {
            if (!item.equals("")) {
                Inventory.Slots.addSlot(item, GameMain.getGame().getManager().get("data/rooms/items/" + item + ".png", Texture.class));
            }
        }
    }

    /*
     * Запуск меню
     */
    public void startMenu() {
        // The camera is reset in case setCameraPosition(true) left it raised.
        stage.getCamera().position.set(STAGE_WIDTH / 2, STAGE_HEIGHT / 2, 0);
        stage.clear();
        menuItems = new MenuItems();
        stage.addActor(menuItems);
        addDialogBoxes();
    }

    public void startMenu2() {
        Gdx.app.log(">>", "startMenu2");
        // Fades out over two seconds, shows a progress bar at second 2, then at second 3 rebuilds
        // the menu and opens the level selector directly.
        stage.addAction(Actions.alpha(0, 2));
        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                stage.getCamera().position.set(STAGE_WIDTH / 2, STAGE_HEIGHT / 2, 0);
                stage.clear();
                stage.addAction(Actions.alpha(1));
                GameMain.getGame().getManager().clear();
                progressBar = new ProgressBar();
                stage.addActor(progressBar);
                progressBar.startLoadingAndFinish(true);
            }
        }, 2);

        GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                // MenuItems reloads its own textures with finishLoading, which it needs since the
                // manager was cleared at second 2.
                menuItems = new MenuItems();
                stage.addActor(menuItems);
                addDialogBoxes();
                menuItems.getLevelSelect().addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1.f, 0.5f)));
            }
        }, 3);
    }

    /*
     * Добавление всплывающих окон
     */
    private void addDialogBoxes() {
        // Each call makes new Exit and Reset instances and replaces the fields, so keyDown and the
        // menu's reset button reach the ones on the current stage.
        exit = new Exit();
        reset = new Reset();
        stage.addActor(exit);
        stage.addActor(reset);
    }

    /**
     * Установка входного процесса на сцену
     */
    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
    }

    /**
     * Очистка экрана и отрисовка сцены
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        coordinator.setArea();
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    /**
     * Освобождение памяти при закрытии игры
     */
    @Override
    public void dispose() {
        stage.dispose();
    }

}
