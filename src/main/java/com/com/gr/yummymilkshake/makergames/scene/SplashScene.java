/*
 * Shows the full-screen loading image and, after two seconds, asks SceneManager to clear this
 * scene and show the menu. createScene stores the scene in a static field, so the getter returns
 * null until then. MenuScene starts with the same image and slides it away, so the switch shows no
 * jump.
 */
package com.com.gr.yummymilkshake.makergames.scene;

import com.com.gr.yummymilkshake.makergames.tpfile.splash_screen;
import com.example.spritetouch.GameSprite;
import com.gr.yummymilkshake.makergames.manager.ResourcesManager;
import com.gr.yummymilkshake.makergames.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.TextureRegion;

public class SplashScene extends Scene{
	private static SplashScene instance;
	
	/**
	 * Returns the scene whose createScene ran last, or null if none has run.
	 */
	public static SplashScene getSplashSceneInstance(){
		return instance; 
	}
	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}
	public void createScene(){
		instance = this;
		splashBg();
		moveToMenuScreen();
	}
	private void moveToMenuScreen(){
		// Fires once after 2 s, then removes its own handler so the scene change cannot repeat.
		registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				getSceneManager().clearCurrentScene(SplashScene.this);
				getSceneManager().showMenuScene();
			}
		}));
	}
	private void splashBg(){
		// The image spans the full width and height, at 0, 0, 100, 100.
		GameSprite splashBg = getSimpleSprite(0,0,100,100,ResourcesManager.getInstance().splashRegion[splash_screen.LOADING_ID]);
		attachChild(splashBg);
	}
	private GameSprite getSimpleSprite(float X, float Y, float sW, float sH, TextureRegion commonSimpleRegion) {
		GameSprite commonSprite = new GameSprite((ResourcesManager.getInstance().getSize("w", X)), (ResourcesManager.getInstance().getSize("h", Y)),
				(ResourcesManager.getInstance().getSize("w", sW)), (ResourcesManager.getInstance().getSize("h", sH)),
				commonSimpleRegion,ResourcesManager.getInstance().getVbom());
		return commonSprite;
	}

}
