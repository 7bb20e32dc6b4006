/*
 * Base for game scenes: each starts hidden and fully transparent, finishes any pending asset
 * loads, and splits the saved string for its class into elements. save writes a new string under
 * the same key and flushes it at once. The vis0, visible and unVisible helpers return actions that
 * set alpha to 0 at once or fade it to 1 or 0 over 0.5 s.
 */
package com.brivarix.santa.basic;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Scene extends Group {

    private String loader;
    protected String className, elements[];
    protected Image backGround;
    private Action vis0, visible, unVisible;

    public Scene() {
        // This runs from the base constructor, so a subclass override runs before that subclass's
        // own field initializers.
        loadResources();
        setVisible(false);
        addAction(Actions.alpha(0, 0));
        className = getClass().getCanonicalName();
        // saved state is stored per scene class as space-separated tokens
        loader = GameMain.getPreferences().getString(className);
        elements = loader.split(" ");
    }

    protected Group getGroup() {
        return this;
    }

    protected Action vis0() {
        // Actions.addAction with no target adds the alpha action to whichever actor runs the
        // returned action.
        vis0 = Actions.addAction(Actions.alpha(0));
        return vis0;
    }

    protected Action visible() {
        visible = Actions.addAction(Actions.alpha(1, 0.5f));
        return visible;
    }

    protected Action unVisible() {
        unVisible = Actions.addAction(Actions.alpha(0, 0.5f));
        return unVisible;
    }

    protected void loadResources(){
        GameMain.getGame().getManager().finishLoading();
    }

    protected void save(String save){
            GameMain.getPreferences().putString(className, save).flush();
    }

    public void load(){

    }

    public void testLoader(){
        loadResources();
    }

}
