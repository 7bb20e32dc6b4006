/*
 * Android activity that hosts the game view together with a full-screen VideoView in one
 * RelativeLayout and serves as the game's VideoApi. startVideo shows and starts the bundled end
 * video. When the video completes, the listener hides it and hands control back to the game by
 * calling startMenu2 on the render thread.
 */
package com.brivarix.santa.adfree.android;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.brivarix.santa.GameMain;
import com.brivarix.santa.VideoApi;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication implements VideoApi{
	private RelativeLayout layout;
	private RelativeLayout.LayoutParams params;
	private VideoView videoView;
	private GameMain myGdxGame;
	@Override
	protected void onCreate (Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		myGdxGame = GameMain.getGame();
		// Registered on the shared game instance before it starts, so the game's video call has a
		// target.
		myGdxGame.setVideoApi(this);
		View gameView = initializeForView(myGdxGame, config);

		layout = new RelativeLayout(this);
		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);

		videoView = new VideoView(getContext());
		// The URI names the raw resource by its generated id inside this app's package.
		Uri uri = Uri.parse("android.resource://" +getPackageName()+ "/" + R.raw.santa_vs_zombies_end);
		videoView.setVideoURI(uri);
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				videoView.stopPlayback();
				videoView.setVisibility(View.INVISIBLE);
				// The completion callback runs on the UI thread, so the screen change is posted to
				// the game's render thread.
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						GameMain.getGame().getGameScreen().startMenu2();
					}
				});
			}
		});
		layout.addView(videoView, params);

		// Added after the video view, so it comes later in the layout's child order and sits above
		// it.
		layout.addView(gameView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);



		setContentView(layout);
	}

	@Override
	public void startVideo() {
		// The view is shown again on the UI thread: once it was hidden, its new surface reopens the
		// player that the last completion released.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				videoView.setVisibility(View.VISIBLE);
				videoView.start();
			}
		});
	}

}
