/*
 * Runs a close-up scene where inventory items are used on a tube and a card-matching game is
 * played. A FinLayer of invisible hotspots sits above the drawn images. Its click listeners either
 * test the selected inventory item or pass card clicks to checkCards. checkCards shares
 * countOpenedCards, checking and time with the timer tasks it schedules. The second card of each
 * attempt locks input, and a delayed task then either hides the unmatched faces and unlocks, or,
 * once all six pairs are matched, hides the board and reveals four faces. The textures must be
 * queued by loadResources and fully loaded before the constructor fetches them.
 */
package com.brivarix.santa.game.rooms.room3.scenes;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.basic.FinalLayer;
import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.basic.Scene;
import com.brivarix.santa.basic.listeners.ClickListenerMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;

/**
 * The images are fields so that the nested FinLayer listeners and the scheduled timer tasks can
 * show, hide and move them.
 */
public class TestTubeScene extends Scene {
    /**
     * In the constructor, upsideCard1 to upsideCard12 are board images, and only upsideCard10
     * starts hidden. c1 to c12 are the face images that card clicks reveal, and all of them start
     * hidden.
     */
    private Image key, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, cork, upsideCard1, upsideCard2,
            upsideCard3, upsideCard4, upsideCard5, upsideCard6, upsideCard7, upsideCard8, upsideCard9, upsideCard10,
            upsideCard11, upsideCard12;
    /**
     * cardsAr1 holds the faces that are not yet matched and loses two entries per match. cardsAr2
     * keeps all twelve for the final hide.
     */
    private ArrayList<Image> cardsAr1, cardsAr2;
    /**
     * Cards opened in the current attempt. Between calls it is always 0 or 1, because it is reset
     * to 0 when the second card opens.
     */
    private int countOpenedCards;
    /**
     * Delay in seconds before a pair is settled: 1 after a miss, so both faces stay up, and 0.1
     * after a match. It is set back to 1 whenever a pair settles without ending the game.
     */
    private float time;
    /**
     * True from the second card of an attempt until its timer task runs, and checkCards ignores
     * every click while it is true. The last match never clears it, so the board stays locked
     * after the game ends.
     */
    private boolean checking;

    /**
     * Each texture is taken from the game's asset manager, whose get throws for an asset that is
     * not loaded. That is why loadResources must queue these same paths and loading must finish
     * first.
     */
    public TestTubeScene() {
        backGround = new Image(GameMain.getGame().getManager().get("data/rooms/room3/22.jpg", Texture.class));
        cork = new Image(GameMain.getGame().getManager().get("data/rooms/room3/20.png", Texture.class));
        key = new Image(GameMain.getGame().getManager().get("data/rooms/room3/21.png", Texture.class));
        upsideCard1 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/1.png", Texture.class));
        upsideCard2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/2.png", Texture.class));
        upsideCard3 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/3.png", Texture.class));
        upsideCard4 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/4.png", Texture.class));
        upsideCard5 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/5.png", Texture.class));
        upsideCard6 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/6.png", Texture.class));
        upsideCard7 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/7.png", Texture.class));
        upsideCard8 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/8.png", Texture.class));
        upsideCard9 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/9.png", Texture.class));
        upsideCard10 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/10.png", Texture.class));
        upsideCard11 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/11.png", Texture.class));
        upsideCard12 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/12.png", Texture.class));
        c1 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/13.png", Texture.class));
        c2 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/14.png", Texture.class));
        c3 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/15.png", Texture.class));
        c4 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/16.png", Texture.class));
        c5 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/17.png", Texture.class));
        c6 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/18.png", Texture.class));
        c7 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/19.png", Texture.class));
        c8 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/20.png", Texture.class));
        c9 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/21.png", Texture.class));
        c10 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/22.png", Texture.class));
        c11 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/23.png", Texture.class));
        c12 = new Image(GameMain.getGame().getManager().get("data/rooms/room3/cards/24.png", Texture.class));
        // Stays hidden until the card item is used on touchArea.
        upsideCard10.setVisible(false);
        // Faces start hidden and checkCards shows them one click at a time. The card hotspots read
        // their visibility to tell open cards from closed ones.
        c1.setVisible(false);
        c2.setVisible(false);
        c3.setVisible(false);
        c4.setVisible(false);
        c5.setVisible(false);
        c6.setVisible(false);
        c7.setVisible(false);
        c8.setVisible(false);
        c9.setVisible(false);
        c10.setVisible(false);
        c11.setVisible(false);
        c12.setVisible(false);
        // The order in this list does not affect matching, which is decided only by the switch in
        // checkCards.
        cardsAr1 = new ArrayList<>();
        cardsAr1.add(c1);
        cardsAr1.add(c2);
        cardsAr1.add(c3);
        cardsAr1.add(c4);
        cardsAr1.add(c5);
        cardsAr1.add(c6);
        cardsAr1.add(c7);
        cardsAr1.add(c8);
        cardsAr1.add(c9);
        cardsAr1.add(c10);
        cardsAr1.add(c11);
        cardsAr1.add(c12);
        // Copied before any removal, so it still holds all twelve faces after cardsAr1 empties.
        cardsAr2 = new ArrayList<>(cardsAr1);
        // Add order sets draw order: background, then cork and key, then the board, with the faces
        // drawn above the board.
        addActor(backGround);
        addActor(cork);
        addActor(key);
        addActor(upsideCard1);
        addActor(upsideCard2);
        addActor(upsideCard3);
        addActor(upsideCard4);
        addActor(upsideCard5);
        addActor(upsideCard6);
        addActor(upsideCard7);
        addActor(upsideCard8);
        addActor(upsideCard9);
        addActor(upsideCard10);
        addActor(upsideCard11);
        addActor(upsideCard12);
        addActor(c1);
        addActor(c2);
        addActor(c3);
        addActor(c4);
        addActor(c5);
        addActor(c6);
        addActor(c7);
        addActor(c8);
        addActor(c9);
        addActor(c10);
        addActor(c11);
        addActor(c12);
        // Added last, so its hotspots are topmost. Scene2d hit-tests a group's children from the
        // last added down, so the hotspots receive clicks before the images.
        addActor(new FinLayer(false));
        // Starts with the one-second delay used after a miss.
        time = 1;
    }

    /**
     * Queues the same twenty-seven textures the constructor fetches, then defers to Scene's
     * loader. Any path added to the constructor must also be queued here.
     */
    @Override
    protected void loadResources() {
        GameMain.getGame().getManager().load("data/rooms/room3/22.jpg", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/21.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/20.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/1.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/2.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/3.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/4.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/5.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/6.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/7.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/8.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/9.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/10.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/11.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/12.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/13.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/14.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/15.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/16.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/17.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/18.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/19.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/20.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/21.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/22.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/23.png", Texture.class);
        GameMain.getGame().getManager().load("data/rooms/room3/cards/24.png", Texture.class);
        super.loadResources();
    }

    /**
     * Opens one face and, on every second open, settles the pair. number is the card's slot from 1
     * to 12 and selects the switch case that checks whether its partner face is visible. The
     * partners are 1-10, 2-12, 3-7, 4-9, 5-11 and 6-8. Example: open c3 and the count becomes 1;
     * then open c7. Case 7 sees c3 visible, removes both from cardsAr1 and sets time to 0.1. After
     * 0.1 s the task hides only the faces still listed, so c3 and c7 stay up.
     */
    private void checkCards(Image card, int number) {
        // A click during a pending check is dropped completely; its card is not even shown.
        if (!checking) {
            // Shown before the count check, so the first card of an attempt stays up while the
            // second is chosen.
            card.setVisible(true);
            // The first card of an attempt only records that one card is open.
            if (countOpenedCards == 0)
                countOpenedCards++;
            else if (countOpenedCards == 1) {
                // Reset now, so the next attempt starts from zero once the task unlocks input.
                countOpenedCards = 0;
                // Locks input until the task scheduled below settles this pair.
                checking = true;
                // Only the just-opened card's case is tested. Matched faces leave cardsAr1 in
                // pairs and missed ones are hidden again, so a visible partner can only be this
                // attempt's first card.
                switch (number) {
                    case 1:
                        if (c10.isVisible()) {
                            cardsAr1.remove(c1);
                            cardsAr1.remove(c10);
                            // A match shortens the delay to 0.1 s. A miss leaves time at 1, so
                            // both faces stay visible for a second before hiding.
                            time = 0.1f;
                        }
                        break;
                    case 2:
                        if (c12.isVisible()) {
                            cardsAr1.remove(c2);
                            cardsAr1.remove(c12);
                            time = 0.1f;
                        }
                        break;
                    case 3:
                        if (c7.isVisible()) {
                            cardsAr1.remove(c7);
                            cardsAr1.remove(c3);
                            time = 0.1f;
                        }
                        break;
                    case 4:
                        if (c9.isVisible()) {
                            cardsAr1.remove(c4);
                            cardsAr1.remove(c9);
                            time = 0.1f;
                        }
                        break;
                    case 5:
                        if (c11.isVisible()) {
                            cardsAr1.remove(c5);
                            cardsAr1.remove(c11);
                            time = 0.1f;
                        }
                        break;
                    case 6:
                        if (c8.isVisible()) {
                            cardsAr1.remove(c6);
                            cardsAr1.remove(c8);
                            time = 0.1f;
                        }
                        break;
                    case 7:
                        if (c3.isVisible()) {
                            cardsAr1.remove(c3);
                            cardsAr1.remove(c7);
                            time = 0.1f;
                        }
                        break;
                    case 8:
                        if (c6.isVisible()) {
                            cardsAr1.remove(c6);
                            cardsAr1.remove(c8);
                            time = 0.1f;
                        }
                        break;
                    case 9:
                        if (c4.isVisible()) {
                            cardsAr1.remove(c4);
                            cardsAr1.remove(c9);
                            time = 0.1f;
                        }
                        break;
                    case 10:
                        if (c1.isVisible()) {
                            cardsAr1.remove(c10);
                            cardsAr1.remove(c1);
                            time = 0.1f;
                        }
                        break;
                    case 11:
                        if (c5.isVisible()) {
                            cardsAr1.remove(c11);
                            cardsAr1.remove(c5);
                            time = 0.1f;
                        }
                        break;
                    case 12:
                        if (c2.isVisible()) {
                            cardsAr1.remove(c12);
                            cardsAr1.remove(c2);
                            time = 0.1f;
                        }
                        break;
                }
                // time is read when the task is scheduled, so the delay is whatever value the
                // switch just left. The task later runs on the game's shared timer.
                GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                    @Override
                    public void run() {
                        // All six pairs are matched. Every face and board image gets Scene's
                        // unVisible action, and checking stays true so later card clicks do
                        // nothing.
                        if (cardsAr1.size() == 0) {
                            // cardsAr2 is used here because cardsAr1 is empty at this point.
                            for (Image c : cardsAr2)
                                c.addAction(unVisible());
                            upsideCard1.addAction(unVisible());
                            upsideCard2.addAction(unVisible());
                            upsideCard3.addAction(unVisible());
                            upsideCard4.addAction(unVisible());
                            upsideCard5.addAction(unVisible());
                            upsideCard6.addAction(unVisible());
                            upsideCard7.addAction(unVisible());
                            upsideCard8.addAction(unVisible());
                            upsideCard9.addAction(unVisible());
                            upsideCard10.addAction(unVisible());
                            upsideCard11.addAction(unVisible());
                            upsideCard12.addAction(unVisible());
                            // Runs 0.5 s after the hide actions are added. It sets c11, c7, c2 and
                            // c12 to fixed x positions with y 0, then gives them Scene's visible
                            // action.
                            GameMain.getGame().getTimer().scheduleTask(new Timer.Task() {
                                @Override
                                public void run() {
                                    c11.setPosition(-174, 0);
                                    c7.setPosition(-70, 0);
                                    c2.setPosition(140, 0);
                                    c12.setPosition(40, 0);
                                    c11.addAction(visible());
                                    c7.addAction(visible());
                                    c2.addAction(visible());
                                    c12.addAction(visible());
                                }
                            }, 0.5f);
                        } else {
                            // Hides every face that is still unmatched, which includes the two
                            // just opened after a miss. Matched faces have left cardsAr1, so they
                            // stay visible.
                            for (Image c : cardsAr1)
                                c.setVisible(false);
                            // Restores the miss delay and unlocks clicks for the next attempt.
                            time = 1;
                            checking = false;
                        }
                    }
                }, time);
            }
        }
    }

    /**
     * Holds the input actors placed over areas of the background: two item-use areas and twelve
     * card hotspots. The card hotspots start hidden so they take no clicks until the card item has
     * been used.
     */
    private class FinLayer extends FinalLayer {
        private Actor touchArea = new Actor(), tubeArea, card1, card2, card3, card4, card5, card6, card7, card8, card9,
                card10, card11, card12;

        public FinLayer(boolean main) {
            super(main);
            // The listener below uses card1 to card12 before they are assigned in this
            // constructor. This works because the listener runs only on a click, after
            // construction has finished.
            touchArea.setBounds(201, 224, 137, 125);
            touchArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Using the card item removes it from its slot, shows upsideCard10 and makes
                    // the twelve card hotspots clickable. Nothing here disables touchArea
                    // afterwards.
                    if(Inventory.getSelectedItemName().equals("card")) {
                        Inventory.clearInventorySlot("card");
                        upsideCard10.setVisible(true);
                        card1.setVisible(true);
                        card2.setVisible(true);
                        card3.setVisible(true);
                        card4.setVisible(true);
                        card5.setVisible(true);
                        card6.setVisible(true);
                        card7.setVisible(true);
                        card8.setVisible(true);
                        card9.setVisible(true);
                        card10.setVisible(true);
                        card11.setVisible(true);
                        card12.setVisible(true);
                    }
                    // The base handler runs after the item check on every click, whatever item is
                    // selected.
                    super.clicked(event, x, y);
                }
            });
            tubeArea = new Actor();
            tubeArea.setBounds(629, 260, 135, 140);
            tubeArea.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The corkscrew removes the cork and enlarges tubeArea to cover the opened
                    // tube.
                    if(Inventory.getSelectedItemName().equals("corkscrew")) {
                        Inventory.clearInventorySlot("corkscrew");
                        cork.addAction(TestTubeScene.this.unVisible());
                        // The new x of 607 also serves as the sign that the cork is gone, and the
                        // tweezers branch below checks it. Example: before the corkscrew, getX()
                        // is 629, so tweezers do nothing.
                        tubeArea.setBounds(607, 143, 146, 259);
                    }
                    else if(tubeArea.getX() == 607 && Inventory.getSelectedItemName().equals("tweezers")) {
                        Inventory.clearInventorySlot("tweezers");
                        // The tweezers are used up, "key3" is added to the inventory with this
                        // scene's group, and the key image is removed from the scene.
                        Inventory.addItemToInventory("key3", TestTubeScene.this.getGroup());
                        key.addAction(TestTubeScene.this.unVisible());
                    }
                    // Runs on every click, including clicks with no matching item.
                    super.clicked(event, x, y);
                }
            });
            // All twelve card hotspots follow one pattern: bounds over a board slot, and a
            // listener that passes the matching face and slot number to checkCards.
            card1 = new Actor();
            card1.setBounds(114, 245, 91, 89);
            card1.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // A visible face is either open or already matched. This check keeps a second
                    // click on the same card from counting as the pair's second card.
                    if (!c1.isVisible()) {
                        checkCards(c1, 1);
                    }
                    super.clicked(event, x, y);
                }
            });
            card2 = new Actor();
            card2.setBounds(223, 245, 91, 89);
            card2.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c2.isVisible()) {
                        checkCards(c2, 2);
                    }
                    super.clicked(event, x, y);
                }
            });
            card3 = new Actor();
            card3.setBounds(323, 245, 91, 89);
            card3.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c3.isVisible()) {
                        checkCards(c3, 3);
                    }
                    super.clicked(event, x, y);
                }
            });
            card4 = new Actor();
            card4.setBounds(424, 243, 91, 89);
            card4.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c4.isVisible()) {
                        checkCards(c4, 4);
                    }
                    super.clicked(event, x, y);
                }
            });
            card5 = new Actor();
            card5.setBounds(91, 158, 102, 89);
            card5.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c5.isVisible()) {
                        checkCards(c5, 5);
                    }
                    super.clicked(event, x, y);
                }
            });
            card6 = new Actor();
            card6.setBounds(203, 158, 102, 89);
            card6.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c6.isVisible()) {
                        checkCards(c6, 6);
                    }
                    super.clicked(event, x, y);
                }
            });
            card7 = new Actor();
            card7.setBounds(310, 154, 102, 89);
            card7.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c7.isVisible()) {
                        checkCards(c7, 7);
                    }
                    super.clicked(event, x, y);
                }
            });
            card8 = new Actor();
            card8.setBounds(429, 154, 102, 89);
            card8.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c8.isVisible()) {
                        checkCards(c8, 8);
                    }
                    super.clicked(event, x, y);
                }
            });
            card9 = new Actor();
            card9.setBounds(65, 54, 102, 89);
            card9.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c9.isVisible()) {
                        checkCards(c9, 9);
                    }
                    super.clicked(event, x, y);
                }
            });
            card10 = new Actor();
            card10.setBounds(184, 54, 102, 89);
            card10.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c10.isVisible()) {
                        checkCards(c10, 10);
                    }
                    super.clicked(event, x, y);
                }
            });
            card11 = new Actor();
            card11.setBounds(301, 48, 115, 100);
            card11.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c11.isVisible()) {
                        checkCards(c11, 11);
                    }
                    super.clicked(event, x, y);
                }
            });
            card12 = new Actor();
            card12.setBounds(428, 45, 115, 100);
            card12.addListener(new ClickListenerMod() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!c12.isVisible()) {
                        checkCards(c12, 12);
                    }
                    super.clicked(event, x, y);
                }
            });
            // Hidden until the card item is used on touchArea. Scene2d hit detection skips hidden
            // actors, so these take no clicks until then.
            card1.setVisible(false);
            card2.setVisible(false);
            card3.setVisible(false);
            card4.setVisible(false);
            card5.setVisible(false);
            card6.setVisible(false);
            card7.setVisible(false);
            card8.setVisible(false);
            card9.setVisible(false);
            card10.setVisible(false);
            card11.setVisible(false);
            card12.setVisible(false);
            // touchArea and tubeArea are added before the card hotspots. Where card2 or card3
            // overlap touchArea, the later-added card hotspot takes the click once it is visible.
            addActor(touchArea);
            addActor(tubeArea);
            addActor(card1);
            addActor(card2);
            addActor(card3);
            addActor(card4);
            addActor(card5);
            addActor(card6);
            addActor(card7);
            addActor(card8);
            addActor(card9);
            addActor(card10);
            addActor(card11);
            addActor(card12);
        }
    }
}
