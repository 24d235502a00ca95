/*
 * The game activity sets a static instance, sizes a portrait camera to the display, loads music
 * and shows a splash scene, then loads the remaining scene resources after a short timer.
 * AndEngine calls onCreateEngineOptions first, so the instance, the screen size and the camera
 * exist before onCreateResources and onCreateScene read them. Other classes reach the activity
 * through getGameInstance.
 */
package com.gr.yummymilkshake.makergames.game;

import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gr.yummymilkshake.makergames.R;
import com.gr.yummymilkshake.makergames.manager.ResourcesManager;
import com.gr.yummymilkshake.makergames.manager.SceneManager;
import com.startapp.android.publish.StartAppAd;

import org.andengine.audio.music.Music;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleLayoutGameActivity;

public class Game extends SimpleLayoutGameActivity {
	private static Game instance = null;
	public int screenHeight;
	public int screenWidth;
	public SmoothCamera m_Camera;
	private ImageView viewForEat;
	public StartAppAd startAppAds;
	public RelativeLayout adStartApp;
	private Music[] music;

	/**
	 * This method is use for in all class for access instance of main class
	 * that is Game instance
	 * 
	 * @return
	 */
	public static Game getGameInstance() {
		return instance;
	}

	/**
	 * This method is use to create engine and Camera
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		initliazeVariable();
		return setEngineAndCamera();
	}

	/**
	 * This method is use to initialize variables
	 */
	private void initliazeVariable() {
		instance = this;
		DisplayMetrics dm = new DisplayMetrics();
		// Size of the default display in pixels; both the camera and getSize scale from these
		// values.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;

	}

	/**
	 * Method will set Engine and camera
	 * 
	 * @return
	 */
	private EngineOptions setEngineAndCamera() {
		// The camera covers the whole screen in pixels from the origin, and the last three
		// arguments cap its smooth movement at 10 on each axis and its zoom change at 1.
		m_Camera = new SmoothCamera(0, 0, screenWidth, screenHeight, 10, 10, 1);
		// The first argument asks for fullscreen, and FillResolutionPolicy stretches the render
		// surface over the whole available area.
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				m_Camera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getRenderOptions().setDithering(true);
		return engineOptions;
	}

	/**
	 * Load particular Resource here
	 */
	@Override
	public void onCreateResources() {
		ResourcesManager.prepareManager(mEngine, this, m_Camera,
				getVertexBufferObjectManager());
		// Array order fixes the indices; onPauseGame and onResumeGame drive element 0, which is
		// game_music.ogg.
		setMusic(ResourcesManager.getInstance().loadMusicResource(
				new String[] { "game_music.ogg", "click.mp3", "cutti.ogg",
						"select.mp3", "drinking.ogg", "falling.mp3",
						"staw_drink.ogg", "straw_drinking.mp3", "cream.ogg",
						"grander.ogg", "milkpour.ogg", "cap_lid.mp3",
						"topping.mp3", "event_slct.ogg", "toping.mp3" }));
	}

	/**
	 * Method will create Scene
	 */
	@Override
	public Scene onCreateScene() {
		// The timer is registered before the splash scene is returned, so the splash is on screen
		// while the rest loads 0.1 seconds later.
		loadOtherScreenResource(0.1f);
		return SceneManager.getInstance().createSplashScene();
	}

	/**
	 * Method will load other screen resources
	 * 
	 * @param delay
	 */
	private void loadOtherScreenResource(float delay) {
		mEngine.registerUpdateHandler(new TimerHandler(delay,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// Unregistered on its first firing, so the resources load once instead of
						// every 0.1 seconds.
						mEngine.unregisterUpdateHandler(pTimerHandler);
						SceneManager.getInstance().createGameResources();
					}
				}));
	}

	/**
	 * This method is use to adjust screen in any sized screen
	 */
	public float getSize(String dim, float val) {
		// Converts a percentage of the screen to pixels, using the width for "w" and the height
		// for any other string; getSize("w", 50) on a 720-pixel-wide screen gives 360.
		float x;
		if (dim.equals("w"))
			x = (val / 100) * screenWidth;
		else
			x = (val / 100) * screenHeight;
		return x;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false without calling the superclass, so no key press is handled here.
		return false;
	}

	@Override
	protected int getLayoutID() {
		return 0;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return 0;
	}

	public ImageView getViewForEat() {
		return viewForEat;
	}

	private void setViewForEat(ImageView viewForEat) {
		this.viewForEat = viewForEat;
	}

	public Music[] getMusic() {
		return music;
	}

	public void setMusic(Music[] themeMusic) {
		this.music = themeMusic;
	}

	@Override
	public synchronized void onPauseGame() {
		super.onPauseGame();
		music[0].pause();
	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		music[0].play();
		// Set after play starts, so the track keeps repeating until the next pause.
		music[0].setLooping(true);
	}

	public void showHeyzAp() {
		runOnUiThread(new Runnable() {

			public void run() {
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Relies on startAppAds having been created in onSetContentView, which runs during
		// activity creation, before any resume.
		startAppAds.onResume();
	}

	@Override
	protected void onSetContentView() {
		// set layout file
		super.setContentView(R.layout.layout_ads);
		// initialize SurfaceView
		mRenderSurfaceView = (RenderSurfaceView) findViewById(R.id.AdSurfaceView);
		// set renderer for our surfaceView
		// pass a reference of Engine
		mRenderSurfaceView.setRenderer(mEngine, this);
		StartAppAd.showSlider(this);
		// start_app_AD
		startAppAds = new StartAppAd(Game.this);
		adStartApp = (RelativeLayout) findViewById(R.id.lay_startapp);
	}

}
