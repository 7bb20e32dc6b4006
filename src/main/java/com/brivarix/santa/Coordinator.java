/*
 * Provides a half-transparent marker image that keyboard polling moves and resizes, so on-screen
 * rectangles can be measured by hand. Each setArea call reads the held keys: an arrow shifts the
 * image one unit, left Shift with an arrow changes width or height by one instead, Space prints
 * its bounds and left Control calls Inventory.Slots.printSlots.
 */
package com.brivarix.santa;

import com.brivarix.santa.basic.Inventory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Coordinator {
    /**
     * Loaded straight from the internal file rather than through the asset manager; getTest hands
     * out this one instance.
     */
    Image test =new Image(new Texture(Gdx.files.internal("data/test.png")));

    public Coordinator() {
        test.setSize(50,50);
        test.setPosition(375,200);
        test.setColor(1,1,1,.5f);
    }

    public Image getTest() {
        return test;
    }

    /**
     * Polls key state rather than handling events, so a held key repeats its step on every call,
     * and holding Right and Left together cancels out.
     */
    public void setArea(){
        if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
            if(Gdx.input.isKeyPressed(Input.Keys.SHIFT_LEFT)){
                test.setSize(test.getWidth()+1,test.getHeight());
            }else {
                test.setX(test.getX() + 1);
            }
        }
        if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
            if(Gdx.input.isKeyPressed(Input.Keys.SHIFT_LEFT)){
                test.setSize(test.getWidth()-1,test.getHeight());
            }else {
                test.setX(test.getX() - 1);
            }
        }
        if (Gdx.input.isKeyPressed(Input.Keys.UP)) {
            if(Gdx.input.isKeyPressed(Input.Keys.SHIFT_LEFT)){
                test.setSize(test.getWidth(),test.getHeight()+1);
            }else {
                test.setY(test.getY() + 1);
            }
        }
        if (Gdx.input.isKeyPressed(Input.Keys.DOWN)) {
            if(Gdx.input.isKeyPressed(Input.Keys.SHIFT_LEFT)){
                test.setSize(test.getWidth(),test.getHeight()-1);
            }else {
                test.setY(test.getY() - 1);
            }
        }
        if (Gdx.input.isKeyPressed(Input.Keys.SPACE)) {
            // Truncates each float to int, e.g. an x of 375.6 prints as 375; the line reads
            // x,y,width,height.
            System.out.println((int)test.getX()+","+(int)test.getY()+","+(int)test.getWidth()+","+(int)test.getHeight());
        }
        if (Gdx.input.isKeyPressed(Input.Keys.CONTROL_LEFT)) {
            Inventory.Slots.printSlots();
        }
    }
}
