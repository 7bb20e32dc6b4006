/*
 * Keeps a static list of scene groups and reports which one is current. All the state is static,
 * so every Room shares it, and each new Room replaces the list, the timer and the task.
 */
package com.brivarix.santa.basic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;

public class Room extends Group {

    protected static ArrayList<Group> scenes;
    protected static Group currentGroup;
    protected static Timer timer;
    protected static boolean go;
    protected static Timer.Task going;

    public Room() {
        scenes = new ArrayList<Group>();
        timer = new Timer();
        // When this task runs, it clears go.
        going = new Timer.Task() {
            @Override
            public void run() {
                go = false;
            }
        };
    }

    public static Group getCurrentGroup() {
        currentGroup();
        return currentGroup;
    }

    // the last visible scene becomes the current one
    protected static Group currentGroup() {
        // If no scene is visible, the previous current group is kept; it is null before any match.
        for (Group scene : scenes) {
            if (scene.isVisible())
                currentGroup = scene;
        }
        return currentGroup;
    }

    @Override
    public void addActor(Actor actor) {
        super.addActor(actor);
        // The cast runs after the actor is added, so a non-Group child is attached and then throws
        // ClassCastException.
        scenes.add((Group) actor);
    }
}
