/*
 * Builds the lock from textures in the one folder that loadResources stored in the static path,
 * which every later Panel reads. Field initializers run before the constructor body, so the
 * background and all forty digit images become children first, and the four tap areas are added on
 * top of them, where they receive the touches. Each wheel's state is a single index in positions,
 * and turn keeps exactly one image of that line visible. Subclasses can read the public symbol
 * fields inside checkRightCombination to judge the code.
 */
package com.brivarix.santa.basic;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Four-wheel code lock shown over a scene, the same lock as room2's Panel3 for any scene. It starts
 * hidden with every wheel at 0. A tap on a wheel plays the tick, moves it on one digit (9 goes back
 * to 0), shows that digit's image and calls checkRightCombination, which the scenes override to
 * test which symbols are visible.
 */
public class Panel extends Group {

    /**
     * Folder prefix joined straight onto the file names, so it has to end with a path separator.
     */
    private static String path;

    /**
     * The wheels' images by line and digit, and the digit each line shows. Declared before the
     * symbol fields, whose initializers fill them in order: background first, then the digits.
     */
    private final Image[][] lines = new Image[4][10];
    /**
     * Digit shown on each line, always 0 to 9. It starts at 0, which matches symbol showing only
     * digit 0 at first.
     */
    private final int[] positions = new int[4];
    /**
     * The background is the first child, so it is drawn beneath every digit image.
     */
    private final Image fon = addImage(GameMain.getGame().getManager().get(path + "fon.jpg", Texture.class));

    public Image firstLineSymbol0 = symbol(0, 0),
            firstLineSymbol1 = symbol(0, 1),
            firstLineSymbol2 = symbol(0, 2),
            firstLineSymbol3 = symbol(0, 3),
            firstLineSymbol4 = symbol(0, 4),
            firstLineSymbol5 = symbol(0, 5),
            firstLineSymbol6 = symbol(0, 6),
            firstLineSymbol7 = symbol(0, 7),
            firstLineSymbol8 = symbol(0, 8),
            firstLineSymbol9 = symbol(0, 9);
    public Image secondLineSymbol0 = symbol(1, 0),
            secondLineSymbol1 = symbol(1, 1),
            secondLineSymbol2 = symbol(1, 2),
            secondLineSymbol3 = symbol(1, 3),
            secondLineSymbol4 = symbol(1, 4),
            secondLineSymbol5 = symbol(1, 5),
            secondLineSymbol6 = symbol(1, 6),
            secondLineSymbol7 = symbol(1, 7),
            secondLineSymbol8 = symbol(1, 8),
            secondLineSymbol9 = symbol(1, 9);
    public Image thirdLineSymbol0 = symbol(2, 0),
            thirdLineSymbol1 = symbol(2, 1),
            thirdLineSymbol2 = symbol(2, 2),
            thirdLineSymbol3 = symbol(2, 3),
            thirdLineSymbol4 = symbol(2, 4),
            thirdLineSymbol5 = symbol(2, 5),
            thirdLineSymbol6 = symbol(2, 6),
            thirdLineSymbol7 = symbol(2, 7),
            thirdLineSymbol8 = symbol(2, 8),
            thirdLineSymbol9 = symbol(2, 9);
    public Image fourthLineSymbol0 = symbol(3, 0),
            fourthLineSymbol1 = symbol(3, 1),
            fourthLineSymbol2 = symbol(3, 2),
            fourthLineSymbol3 = symbol(3, 3),
            fourthLineSymbol4 = symbol(3, 4),
            fourthLineSymbol5 = symbol(3, 5),
            fourthLineSymbol6 = symbol(3, 6),
            fourthLineSymbol7 = symbol(3, 7),
            fourthLineSymbol8 = symbol(3, 8),
            fourthLineSymbol9 = symbol(3, 9);

    public Panel() {
        // The panel stays hidden until the scene using it shows it.
        setVisible(false);
        // One bare tap area per wheel, over its images, 100 by 100 from x 200 in steps of 100.
        for (int line = 0; line < 4; line++) {
            // A final copy of the loop index, so each listener turns its own wheel.
            final int wheel = line;
            Actor area = new Actor();
            area.setBounds(200 + 100 * line, 160, 100, 100);
            area.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    turn(wheel);
                    super.clicked(event, x, y);
                }
            });
            addActor(area);
        }
    }

    /**
     * Queues the background (fon.jpg) and the digits (0.png to 9.png) of the given folder and
     * blocks until they are loaded. Must run before any Panel is built.
     */
    public static void loadResources(String path) {
        // Stored statically, so a later call with another folder changes only the Panels built
        // after it.
        Panel.path = path;
        GameMain.getGame().getManager().load(path + "fon.jpg", Texture.class);
        for (int digit = 0; digit < 10; digit++) {
            GameMain.getGame().getManager().load(path + digit + ".png", Texture.class);
        }
        // finishLoading blocks until everything queued is loaded, so the get calls in the field
        // initializers find their textures.
        GameMain.getGame().getManager().finishLoading();
    }

    /**
     * Called after every turn of a wheel. The lock itself has nothing to add.
     */
    protected void checkRightCombination() {
    }

    private void turn(int line) {
        GameMain.getGame().getSoundManager().playTik();
        // Hide the old digit, move the index on, then show the new one. From 9 the index becomes
        // (9 + 1) % 10 = 0.
        lines[line][positions[line]].setVisible(false);
        positions[line] = (positions[line] + 1) % 10;
        lines[line][positions[line]].setVisible(true);
        // This runs after the index update, so an override sees the new digit.
        checkRightCombination();
    }

    private Image symbol(int line, int digit) {
        Image image = addImage(GameMain.getGame().getManager().get(path + digit + ".png", Texture.class));
        image.setPosition(200 + 100 * line, 160);
        // At start, only digit 0 of each line is visible.
        image.setVisible(digit == 0);
        // The wheel's tap area takes the touch.
        image.setTouchable(Touchable.disabled);
        // Stored so that turn can find the image by line and position.
        lines[line][digit] = image;
        return image;
    }

    private Image addImage(Texture texture) {
        Image image = new Image(texture);
        addActor(image);
        return image;
    }
}
