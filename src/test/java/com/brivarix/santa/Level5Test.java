/*
 * Plays level 5 from a save with four levels finished, up to the car key that starts the ending
 * video instead of going straight back. Through the Robolectric shadow of the launcher's VideoView
 * it checks that the video starts from the app's santa_vs_zombies_end resource. It also checks
 * that completion brings back the menu with the view hidden, and that a later call to video shows
 * it and starts it again.
 */
package com.brivarix.santa;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.brivarix.santa.basic.Inventory;
import com.brivarix.santa.game.rooms.room5.Room5;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class Level5Test extends GameTest {
    {
        savedLevel = 4;
    }

    @Test
    public void playsToTheEndingVideoThenBackToTheMenu() {
        // Taken before the level starts: the VideoView is child 0 of the game view's parent, as
        // the launch layout places it.
        VideoView view = (VideoView) ((ViewGroup) host.gameView().getParent()).getChildAt(0);
        ShadowVideoView video = shadowOf(view);
        startLevel(4);

        // Snow: +cent.
        go(540, 80);
        tap(480, 200);
        pickUp(480, 130);
        back();

        // Car -> Trunk: open it, +paper.
        go(300, 180);
        go(600, 200);
        tap(400, 250);
        pickUp(560, 240);
        back();
        back();

        // Phone -> Phone2: the cent, then the number on the paper.
        go(437, 270);
        go(390, 240);
        use("cent", 170, 100);
        // Six taps on the phone's keys dial the number from the paper, which is no longer held
        // afterwards.
        tap(579, 128);
        tap(619, 170);
        tap(539, 128);
        tap(619, 170);
        tap(539, 128);
        tap(537, 169);
        assertFalse(Inventory.Slots.containSlot("paper"));
        back();
        back();

        // Car -> Trunk: code 5 3 7 7, +hummer_nails.
        go(300, 180);
        go(600, 200);
        tap(400, 250);
        // The trunk's panel opens at 400,250 again, this time for the code.
        code(5, 3, 7, 7);
        pickUp(430, 235);
        back();
        back();

        // Tree -> Tree2: nail the plank -> Feeder: +bread.
        go(580, 240);
        go(316, 120);
        use("hummer_nails", 316, 120);
        go(450, 290);
        pickUp(360, 170);
        back();
        back();
        // Tree -> Deer: the bread, +ice_screw.
        go(480, 130);
        use("bread", 480, 130);
        pickUp(580, 230);
        back();
        // Tree -> Lamp: +hook.
        go(240, 290);
        tap(260, 100);
        pickUp(260, 100);
        back();
        back();

        // Fountain: +hookbamboo, drill the ice, fish out +key7.
        go(720, 220);
        pickUp(670, 160);
        use("ice_screw", 360, 130);
        // The pauses let the drilling, then the fishing, finish before the next step.
        host.pass(1.5f);
        use("hookbamboo", 360, 60);
        host.pass(1f);
        pickUp(430, 60);
        back();

        // Chest: key7, +knife2, +lighter2.
        go(740, 60);
        use("key7", 390, 230);
        pickUp(390, 230);
        pickUp(390, 230);
        back();

        // Ice -> Ice2: the lighter wakes the zombie, the knife kills it -> Zombie scene:
        // +screwdriver, code 5 3 8 4, +nippers.
        go(50, 150);
        go(470, 220);
        use("lighter2", 400, 200);
        use("knife2", 400, 200);
        // Time for the zombie to die before its scene is entered.
        host.pass(2.6f);
        go(400, 110);
        pickUp(380, 100);
        tap(620, 150);
        code(5, 3, 8, 4);
        pickUp(620, 150);
        back();
        back();
        // Back from Ice2 is the ice view again, the main view still hidden.
        assertFalse(Room5.getMainScene().isVisible());
        back();

        // Electric box: unscrew, open, +gun3, +key8.
        go(360, 345);
        use("screwdriver", 400, 200);
        tap(400, 200);
        pickUp(400, 200);
        pickUp(400, 200);
        back();

        // Gate: cut the lock, open it.
        go(140, 300);
        use("nippers", 420, 240);
        tap(420, 240);
        back();

        // Car -> Door: key8 lets the zombie out, gun3 shoots it -> InsideCar: key8 starts the video.
        go(300, 180);
        go(170, 270);
        use("key8", 380, 200);
        use("gun3", 380, 200);
        go(420, 200);
        // Entering InsideCar alone does not start the video.
        assertNotEquals(ShadowVideoView.START, video.getCurrentVideoState());
        use("key8", 490, 90);

        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The video is set by a URI whose authority is the package name and whose last segment is
        // a resource id, mapped back here to its entry name.
        Uri uri = Uri.parse(video.getVideoURIString());
        assertEquals(host.activity.getPackageName(), uri.getAuthority());
        assertEquals("santa_vs_zombies_end",
                host.activity.getResources().getResourceEntryName(Integer.parseInt(uri.getLastPathSegment())));

        // The shadow does not play the video, so the test calls the completion listener itself.
        video.getOnCompletionListener().onCompletion(null);
        waitForMenuWithLevelSelect();
        // Completion hides the view as well as returning to the menu.
        assertEquals(View.INVISIBLE, view.getVisibility());

        // The next ending shows the view and plays the video again.
        GameMain.getGame().video();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
