/*
 * Confirms quitting the game. The dialog starts hidden and fully transparent, loads its window and
 * button textures, then stacks the overlay, window and buttons in that order. The yes button
 * closes the application through exit, and no hides the dialog again. The class has no method to
 * show itself, so a caller must make it visible and raise its alpha.
 */
package com.brivarix.santa.basic.dialogBox;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.Button;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Exit extends DialogBox{

    protected Image  backGround;
    private Button yes;
    private Button no;

    public Exit(){
         setVisible(false);
         addAction(Actions.alpha(0f));
         // Must run before the get calls below, since get only returns textures already loaded;
         // this calls the overriding version, not the base one.
         loadResources();
         addActor(blackout);
         backGround = new Image(GameMain.getGame().getManager().get("data/menu/dialogBox/1/window.png", Texture.class));
         yes = new Button(GameMain.getGame().getManager().get("data/menu/dialogBox/1/yes-1.png",Texture.class),
                GameMain.getGame().getManager().get("data/menu/dialogBox/1/yes-2.png",Texture.class),true) {
            @Override
            protected void toDo() {
                Exit.this.exit();
                super.toDo();
            }
        };
        no = new Button(GameMain.getGame().getManager().get("data/menu/dialogBox/1/no-1.png",Texture.class),
                GameMain.getGame().getManager().get("data/menu/dialogBox/1/no-2.png",Texture.class)) {
            @Override
            protected void toDo() {
                Exit.this.cancel();
                super.toDo();
            }
        };
        // Hit areas on one row at y 185, each 119 by 63, with no to the right of yes.
        no.setButtonArea(427, 185, 119, 63);
        yes.setButtonArea(270,185,119,63);
        addActor(backGround);
        // Adds every actor in Button's static buttons collection, so whatever it holds at this
        // moment joins this group, not only yes and no.
        for (Actor actor:Button.buttons){
            addActor(actor);
        }
    }

    /**
     * Queues the five textures of set 1 and blocks until they load, so the constructor can fetch
     * them right away.
     */
    @Override
    protected void loadResources(){
        GameMain.getGame().getManager().load("data/menu/dialogBox/1/window.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/dialogBox/1/yes-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/dialogBox/1/yes-2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/dialogBox/1/no-1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menu/dialogBox/1/no-2.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }

    /**
     * Returns the dialog to the state the constructor leaves it in: invisible and alpha 0.
     */
    private void cancel(){
        setVisible(false);
        addAction(Actions.alpha(0f));
    }
}
