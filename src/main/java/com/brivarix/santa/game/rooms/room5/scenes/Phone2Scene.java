/*
 * Shows a phone close-up; once the player uses the "cent" inventory item on its slot area, it adds
 * a keypad of ten invisible 40-by-40 hit areas over the drawn keys. Each key press plays a sound,
 * appends its digit to a shared string and runs the code check, while a label redraws that string
 * every frame. Entering the fixed six-digit code consumes the "paper" item and replaces the
 * display with another digit string that blinks once per second. It also removes all the keys.
 * Wrong entries roll over, so a seventh digit begins a new attempt.
 */
package com.brivarix.santa.game.rooms.room5.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.SoundManager;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;

public class Phone2Scene extends Scene {

    /**
     * Keypad group built here but attached to the final layer only after the "cent" item is used,
     * so its keys cannot be pressed before then.
     */
    private Phone phone;

    public Phone2Scene() {

        // The texture is fetched with get, which requires the load queued in loadResources to have
        // finished before this constructor runs.
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room5/18.jpg", Texture.class));
        addActor(backGround);
        // Assigned before the final layer is created, so the layer's click handler always finds a
        // keypad to attach.
        phone = new Phone();

        // The final layer holds the slot touch area and, later, the keypad, both drawn above the
        // background.
        addActor(new FinLayer(false));
    }

    @Override
    protected void loadResources() {

        // Queues the background texture ahead of whatever the superclass loads.
        GameMain.getGame().getManager().load("data/rooms/room5/18.jpg", Texture.class);
        super.loadResources();
    }

    private class Phone extends Group {

        /**
         * Digits typed in the current attempt. It grows to at most six before checkPass either
         * accepts it or, on the seventh press, trims it to its last digit.
         */
        private String clickedNumber;
        /**
         * The generator and the font it produces hold native memory, which is why disposeFonts
         * releases both.
         */
        private FreeTypeFontGenerator freeTypeFontGenerator;
        private BitmapFont bitmapFont;
        private Label label;
        private Actor num0, num1, num2, num3, num4, num5, num6, num7, num8, num9;
        private boolean bingo;

        {
            clickedNumber = "";

            freeTypeFontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("data/digital-7.ttf"));
            FreeTypeFontGenerator.FreeTypeFontParameter freeTypeFontParameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
            // Font size in pixels for the display digits.
            freeTypeFontParameter.size = 34;
            bitmapFont = freeTypeFontGenerator.generateFont(freeTypeFontParameter);
            Label.LabelStyle labelStyle = new Label.LabelStyle(bitmapFont, Color.BLACK);
            // Overriding act makes the label mirror clickedNumber on every frame, so the click
            // handlers only change the string and never touch the label directly.
            label = new Label("", labelStyle) {
                @Override
                public void act(float delta) {
                    setText(clickedNumber);
                    super.act(delta);
                }
            };
            label.setPosition(484, 382);

            // Keys use scene coordinates with y pointing up. Keys 1-3 sit at y 149, 4-6 at y 108
            // and 7-9 at y 68, with 0 alone at y 28. Their columns start near x 518, 559 and 599.
            num1 = new Actor();
            num1.setBounds(517, 149, 40, 40);
            num1.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundManager.play("numb1");
                    System.out.println("1");
                    // The digit is appended before checkPass so the check sees the key just
                    // pressed.
                    clickedNumber += "1";
                    checkPass();
                    super.clicked(event, x, y);
                }
            });

            num2 = new Actor();
            num2.setBounds(558, 149, 40, 40);
            num2.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundManager.play("numb2");
                    System.out.println("2");
                    clickedNumber += "2";
                    checkPass();
                    super.clicked(event, x, y);
                }
            });

            num3 = new Actor();
            num3.setBounds(599, 150, 40, 40);
            num3.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundManager.play("numb1");
                    System.out.println("3");
                    clickedNumber += "3";
                    checkPass();
                    super.clicked(event, x, y);
                }
            });


            num4 = new Actor();
            num4.setBounds(519, 108, 40, 40);
            num4.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundManager.play("numb2");
                    System.out.println("4");
                    clickedNumber += "4";
                    checkPass();
                    super.clicked(event, x, y);
                }
            });


            num5 = new Actor();
            num5.setBounds(559, 108, 40, 40);
            num5.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundManager.play("numb1");
                    System.out.println("5");
                    clickedNumber += "5";
                    checkPass();
                    super.clicked(event, x, y);
                }
            });


            num6 = new Actor();
            num6.setBounds(598, 109, 40, 40);
            num6.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundManager.play("numb2");
                    System.out.println("6");
                    clickedNumber += "6";
                    checkPass();
                    super.clicked(event, x, y);
                }
            });


            num7 = new Actor();
            num7.setBounds(519, 68, 40, 40);
            num7.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundManager.play("numb1");
                    System.out.println("7");
                    clickedNumber += "7";
                    checkPass();
                    super.clicked(event, x, y);
                }
            });


            num8 = new Actor();
            num8.setBounds(559, 68, 40, 40);
            num8.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundManager.play("numb2");
                    System.out.println("8");
                    clickedNumber += "8";
                    checkPass();
                    super.clicked(event, x, y);
                }
            });


            num9 = new Actor();
            num9.setBounds(599, 68, 40, 40);
            num9.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundManager.play("numb1");
                    System.out.println("9");
                    clickedNumber += "9";
                    checkPass();
                    super.clicked(event, x, y);
                }
            });


            num0 = new Actor();
            num0.setBounds(560, 28, 40, 40);
            num0.addListener(new ClickListenerMod() {


                @Override
                public void clicked(InputEvent event, float x, float y) {
                    SoundManager.play("numb2");
                    System.out.println("0");
                    clickedNumber += "0";
                    checkPass();
                    super.clicked(event, x, y);
                }
            });


            // The label is added last so it draws above the key areas.
            addActor(num1);
            addActor(num2);
            addActor(num3);
            addActor(num4);
            addActor(num5);
            addActor(num6);
            addActor(num7);
            addActor(num8);
            addActor(num9);
            addActor(num0);
            addActor(label);

        }

        /**
         * Releases the font generator and the generated font; the label's style still references
         * bitmapFont.
         */
        public void disposeFonts() {

            freeTypeFontGenerator.dispose();
            bitmapFont.dispose();
        }

        /**
         * Runs after every key press. It plays the tick, then compares the whole string, so a
         * match needs exactly the six code digits with nothing before them. For example, pressing
         * 9 and then the six code digits gives 953434 at six characters, which fails. The seventh
         * press then leaves just "1".
         */
        private void checkPass() {

            GameMain.getGame().getSoundManager().playTik();

            if (clickedNumber.equals("534341")) {
                bingo = true;
                Inventory.clearInventorySlot("paper");
                System.out.println("bingo");
                // The replacement text reaches the screen on the next frame through the label's
                // act override.
                clickedNumber = "5377";
                // A delay of 0 and an interval of 1 second toggle the label's visibility
                // immediately and then every second, so the new text blinks.
                GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                    @Override
                    public void run() {
                        if (label.isVisible()) label.setVisible(false);
                        else label.setVisible(true);
                    }
                }, 0, 1);

                // Removing every key ends input, so clickedNumber keeps the replacement text from
                // then on.
                removeActor(num0);
                removeActor(num1);
                removeActor(num2);
                removeActor(num3);
                removeActor(num4);
                removeActor(num5);
                removeActor(num6);
                removeActor(num7);
                removeActor(num8);
                removeActor(num9);

            } else if (clickedNumber.length() == 7)
                // A digit after six wrong ones starts the next attempt.
                clickedNumber = clickedNumber.substring(6);
        }
    }

    private class FinLayer extends FinalLayer {

        /**
         * Slot area; it is hidden once the coin is used, so it can no longer be hit.
         */
        private Actor touchArea;

        public FinLayer(boolean main) {
            super(main);

            touchArea = new Actor();
            touchArea.setBounds(71, 2, 198, 203);
            touchArea.addListener(new ClickListenerMod() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Only a selected "cent" item works: it is consumed, then the keypad is shown.
                    // With any other selection, the click does nothing beyond the base handling.
                    if (Inventory.getSelectedItemName().equals("cent")) {
                        Inventory.clearInventorySlot("cent");
                        touchArea.setVisible(false);
                        addActor(phone);
                    }
                    super.clicked(event, x, y);
                }
            });

            addActor(touchArea);
        }
    }
}
