/*
 * Confirms wiping saved progress. Built like the exit dialog but from texture set 2, it starts
 * hidden and fully transparent. The yes button clears every key in the game's preferences, writes
 * that to storage and hides the dialog, while no only hides it. A caller must make it visible and
 * raise its alpha to show it.
 */
package com.brivarix.santa.basic.dialogBox;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Button;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Reset extends DialogBox{
    protected Image backGround;
    private Button yes;
    private Button no;

    public Reset(){
        setVisible(false);
        addAction(Actions.alpha(0f));
        loadResources();
        addActor(blackout);
        backGround = new Image(GameMain.getGame().getManager().get("data/menu/dialogBox/2/window.png", Texture.class));
        yes = new Button(GameMain.getGame().getManager().get("data/menu/dialogBox/2/yes-1.png",Texture.class),
                GameMain.getGame().getManager().get("data/menu/dialogBox/2/yes-2.png",Texture.class),true) {
            @Override
            protected void toDo() {
                // clear empties the preferences in memory only; flush is what writes the empty set
                // to storage, so both calls are needed.
                GameMain.getPreferences().clear();
                GameMain.getPreferences().flush();
                // Hiding after the wipe leaves the dialog ready to be shown again for another
                // reset.
                Reset.this.cancel();
                super.toDo();
            }
        };
        no = new Button(GameMain.getGame().getManager().get("data/menu/dialogBox/2/no-1.png",Texture.class),
                GameMain.getGame().getManager().get("data/menu/dialogBox/2/no-2.png",Texture.class)) {
            @Override
            protected void toDo() {
                Reset.this.cancel();
                super.toDo();
            }
        };
        // Hit areas on one row at y 189, each 118 by 53, with no to the right of yes.
        no.setButtonArea(431, 189, 118, 53);
        yes.setButtonArea(269,189,118,53);
        addActor(backGround);
        // Adds every actor in Button's static buttons collection, so whatever it holds at this
        // moment joins this group, not only yes and no.
        for (Actor actor:Button.buttons){
            addActor(actor);
        }
    }

    /**
     * Queues the five textures of set 2 and blocks until they load, so the constructor can fetch
     * them right away.
     */
    @Override
    protected void loadResources(){
        GameMain.getGame().getManager().load("data/menu/dialogBox/2/window.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/dialogBox/2/yes-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/dialogBox/2/yes-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/dialogBox/2/no-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/dialogBox/2/no-2.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    /**
     * Returns the dialog to its starting state, invisible and alpha 0, whichever button was
     * pressed.
     */
    private void cancel(){
        setVisible(false);
        addAction(Actions.alpha(0f));
    }
}
