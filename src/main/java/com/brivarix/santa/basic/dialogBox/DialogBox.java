/*
 * Base for modal dialogs: loads an overlay texture synchronously and keeps it as a 70% opaque
 * image covering 800 by 480, which subclasses add as their bottom layer. The base loadResources
 * only finishes pending loads; subclasses override it to queue their own files first. exit closes
 * the application.
 */
package com.brivarix.santa.basic.dialogBox;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class DialogBox extends Group{

    protected Image blackout;

    public DialogBox(){
        GameMain.getGame().getManager().load("data/menuItems/zzzz.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
        blackout = new Image(GameMain.getGame().getManager().get("data/menuItems/zzzz.png", Texture.class));
        blackout.addAction(Actions.alpha(0.7f));
        blackout.setBounds(0,0,800,480);
    }

    protected void loadResources(){
        GameMain.getGame().getManager().finishLoading();
    }

    protected void exit(){
        Gdx.app.exit();
    }
}
