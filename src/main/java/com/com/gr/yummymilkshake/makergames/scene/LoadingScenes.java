/*
 * Shows a full-screen loading background built from the splash region through createScene, or from
 * a caller-given region through setloadingBg.
 */
package com.com.gr.yummymilkshake.makergames.scene;

import com.com.gr.yummymilkshake.makergames.tpfile.splash_screen;
import com.example.spritetouch.GameSprite;
import com.gr.yummymilkshake.makergames.manager.ResourcesManager;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.TextureRegion;

public class LoadingScenes extends Scene {
GameSprite loadingSceneBg;

	public LoadingScenes() {
	}
	public void createScene(){
	 loadingScene();
	}
	private void loadingScene() {
		loadingSceneBg = getSimpleSprite(0, 0, 100, 100, ResourcesManager.getInstance().splashRegion[splash_screen.LOADING_ID]);
		attachChild(loadingSceneBg);
	}
	/**
	 * Attaches a further full-screen sprite; the field then points to the newest one while earlier
	 * sprites stay attached.
	 */
	public void setloadingBg(TextureRegion rgnBg){
		loadingSceneBg = getSimpleSprite(0, 0, 100, 100, rgnBg);
		attachChild(loadingSceneBg);
	}
	/**
	 * Sizes go through ResourcesManager.getSize, so 0, 0, 100, 100 is scaled rather than pixels.
	 */
	private GameSprite getSimpleSprite(float xPos, float yPos, float width, float height, TextureRegion commonSimpleRegion) {
		GameSprite commonSprite = new GameSprite(ResourcesManager.getInstance().getSize("w", xPos), ResourcesManager.getInstance().getSize("h", yPos), ResourcesManager.getInstance().getSize(
		        "w", width), ResourcesManager.getInstance().getSize("h", height), commonSimpleRegion, ResourcesManager.getInstance().getVbom());
		return commonSprite;
	}
}
