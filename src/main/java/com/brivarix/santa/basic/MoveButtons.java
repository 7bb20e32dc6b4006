/*
 * Builds the on-screen back, left and right navigation buttons as one scene2d group. Each button
 * has a normal image, a pressed image hidden at start, and an invisible Actor that serves as its
 * touch area. Callers reach the images through getters and attach behavior by adding a listener to
 * an area, which they can find by its name. The six textures are queued and loaded synchronously
 * before any Image is built. The visibility setters switch an image and its touch area together
 * and never touch the pressed images.
 */
package com.brivarix.santa.basic;

import com.brivarix.santa.GameMain;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MoveButtons extends Group {

    /**
     * Each normal and pressed pair shares one position, so swapping their visibility looks like a
     * press in place.
     */
    private Image left, leftPressed, right, rightPressed, back, backPressed;
    private Actor backArea, leftArea, rightArea;

    /**
     * The last listener added to each touch area, kept so that area's addListener override can
     * remove it before adding the next one.
     */
    private EventListener currentBackListener, currentLeftListener, currentRightListener;

    public MoveButtons() {
        // Must come first: the get calls below fail for a texture the asset manager has not
        // finished loading.
        loadTextures();
        back = new Image(GameMain.getGame().getManager().get("data/menuItems/b1.png", Texture.class));
        back.setPosition(724, 14);
        backPressed = new Image(GameMain.getGame().getManager().get("data/menuItems/b2.png", Texture.class));
        backPressed.setPosition(724, 14);
        backPressed.setVisible(false);

        left = new Image(GameMain.getGame().getManager().get("data/menuItems/l1.png", Texture.class));
        left = new Image(GameMain.getGame().getManager().get("data/menuItems/l1.png", Texture.class));
        left.setPosition(10, 200);
        leftPressed = new Image(GameMain.getGame().getManager().get("data/menuItems/l2.png", Texture.class));
        leftPressed.setPosition(10, 200);
        leftPressed.setVisible(false);
        right = new Image(GameMain.getGame().getManager().get("data/menuItems/r1.png", Texture.class));
        right.setPosition(728, 200);
        rightPressed = new Image(GameMain.getGame().getManager().get("data/menuItems/r2.png", Texture.class));
        rightPressed.setPosition(728, 200);
        rightPressed.setVisible(false);


        // each area keeps only the most recently added listener
        backArea = new Actor() {
            @Override
            public boolean addListener(EventListener listener) {
                // On the first call there is nothing to remove, hence the null check.
                if (currentBackListener != null) backArea.removeListener(currentBackListener);
                currentBackListener = listener;
                return super.addListener(listener);
            }
        };

        backArea.setName("backArea");

        // The 81 by 81 area starts 5 left of and 14 below the back image at (724, 14), giving a
        // wider touch target around it.
        backArea.setPosition(719, 0);
        backArea.setSize(81, 81);

        leftArea = new Actor() {
            @Override
            public boolean addListener(EventListener listener) {
                if (currentLeftListener != null) leftArea.removeListener(currentLeftListener);
                currentLeftListener = listener;
                return super.addListener(listener);
            }
        };

        leftArea.setName("leftArea");

        // The left and right areas are 66 by 66 and start 2 left of and 3 below the left image at
        // (10, 200); the right area's x matches its image at 728.
        leftArea.setBounds(8, 197, 66, 66);

        rightArea = new Actor() {
            @Override
            public boolean addListener(EventListener listener) {
                if (currentRightListener != null) rightArea.removeListener(currentRightListener);
                currentRightListener = listener;
                return super.addListener(listener);
            }
        };

        rightArea.setName("rightArea");

        rightArea.setBounds(728, 197, 66, 66);

        // Each touch area is added after its images, and scene2d hit-tests children from the last
        // added to the first, so the area receives a touch before the image beneath it.
        addActor(back);
        addActor(backPressed);
        addActor(backArea);
        addActor(left);
        addActor(leftPressed);
        addActor(right);
        addActor(rightPressed);
        addActor(leftArea);
        addActor(rightArea);
    }

    public Image getBack() {
        return back;
    }

    public Image getBackPressed() {
        return backPressed;
    }

    public Image getLeftImage() {
        return left;
    }

    public Image getLeftPressed() {
        return leftPressed;
    }

    public Image getRightImage() {
        return right;
    }

    public Image getRightPressed() {
        return rightPressed;
    }

    public void setBackVisible(boolean visible) {
        back.setVisible(visible);
        backArea.setVisible(visible);
    }

    /**
     * Shows or hides both arrows with their touch areas at once and leaves the back button as it
     * is.
     */
    public void setLeftRightVisible(boolean visible) {
        left.setVisible(visible);
        leftArea.setVisible(visible);
        right.setVisible(visible);
        rightArea.setVisible(visible);
    }

    /**
     * Shows only one arrow: mode 1 applies visible to the left arrow and hides the right, and any
     * other mode does the reverse, so (true, 2) hides the left arrow and shows the right.
     */
    public void setLeftRightVisible(boolean visible, int mode) {
        if (mode == 1) {
            left.setVisible(visible);
            leftArea.setVisible(visible);
            right.setVisible(false);
            rightArea.setVisible(false);
        } else {
            left.setVisible(false);
            leftArea.setVisible(false);
            right.setVisible(visible);
            rightArea.setVisible(visible);
        }
    }

    /**
     * Queues all six button textures, then finishLoading blocks until they are in memory so the
     * constructor can fetch them at once.
     */
    private void loadTextures() {
        GameMain.getGame().getManager().load("data/menuItems/b2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/b1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/l1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/l2.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/r1.png", Texture.class);
        GameMain.getGame().getManager().load("data/menuItems/r2.png", Texture.class);
        GameMain.getGame().getManager().finishLoading();
    }


}
