/*
 * Keeps one instance of each game scene and switches the engine between them. Each show method
 * builds a fresh scene, stores it in its field, and then sets it by SceneType, which records the
 * type and looks up that field. createSplashScene builds the loading and splash scenes once the
 * splash resources are loaded, and createGameResources loads the assets for the other scenes.
 * clearCurrentScene tears down a scene that is being left.
 */
package com.gr.yummymilkshake.makergames.manager;

import com.com.gr.yummymilkshake.makergames.scene.DecoratingScene;
import com.com.gr.yummymilkshake.makergames.scene.FruitCutScene;
import com.com.gr.yummymilkshake.makergames.scene.FruitMixingScene;
import com.com.gr.yummymilkshake.makergames.scene.FruitSelectScene;
import com.com.gr.yummymilkshake.makergames.scene.JuicePouring;
import com.com.gr.yummymilkshake.makergames.scene.JuicerMachine;
import com.com.gr.yummymilkshake.makergames.scene.LoadingScenes;
import com.com.gr.yummymilkshake.makergames.scene.MenuScene;
import com.com.gr.yummymilkshake.makergames.scene.SplashScene;
import com.gr.yummymilkshake.makergames.game.Game;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;

public class SceneManager {

	// =============================================
	// INSTANCE
	// =============================================

	private static SceneManager INSTANCE;

	// =============================================
	// VARIABLES
	// =============================================

	private Engine engine;
	/**
	 * getCurSceneType reports SCENE_SPLASH until the first setScene by type.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;
	private Scene currentScene;
	private Game activity;

	private SplashScene splashScene;
	private FruitSelectScene mFruitSelectScene;
	public MenuScene menuScreen;
	private FruitCutScene mFruitCutScene;
	private FruitMixingScene mFruitMixingScene;
	private JuicerMachine mJuicerMachine;
	private JuicePouring mJuicePouring;
	private DecoratingScene mDecoratingScene;
	private LoadingScenes mLoadingScene;

	// =============================================
	// GETTERS AND SETTERS
	// =============================================

	public static SceneManager getInstance() {
		// Built on the first call; later calls return the same object.
		if (INSTANCE == null) {
			INSTANCE = new SceneManager();
		}
		return INSTANCE;
	}

	public Scene getCurrentScene() {
		return currentScene;
	}

	public SceneType getCurSceneType() {
		return currentSceneType;
	}

	public void setScene(Scene scene) {
		// The engine is fetched on every call, so ResourcesManager must already hold it when the
		// first scene is set.
		engine = ResourcesManager.getInstance().getGameEngine();
		engine.setScene(scene);
		currentScene = scene;
	}

	public void setScene(SceneType sceneType) {
		// Each case passes whatever its field holds, so a type may only be set after its show or
		// create method has built that scene.
		currentSceneType = sceneType;

		switch (sceneType) {
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_MAIN_MENU:
			setScene(menuScreen);
			break;
		case SCENE_SELECT_MENU:
			setScene(mFruitSelectScene);
			break;
		case SCENE_CUTTING:
			setScene(mFruitCutScene);
			break;
		case SCENE_MIXING:
			setScene(mFruitMixingScene);
			break;
		case SCENE_MACHINE:
			setScene(mJuicerMachine);
			break;
		case SCENE_POURING:
			setScene(mJuicePouring);
			break;
		case SCENE_LOADING_BG:
			setScene(mLoadingScene);
			break;
		case SCENE_DECORATING:
			setScene(mDecoratingScene);
			break;
		default:
			break;
		}
	}

	/**
	 * To create Different Game Resources
	 */
	public void createGameResources() {
		// Called from Game's one-shot timer after the splash is set, so these loads happen while
		// the splash is on screen.
		ResourcesManager.getInstance().loadMenuResources();
		ResourcesManager.getInstance().loadSharedResources();
		ResourcesManager.getInstance().loadSelectFruitResources();
		ResourcesManager.getInstance().loadFruitCuttingResources();
		ResourcesManager.getInstance().loadFruitMixingResources();
		ResourcesManager.getInstance().loadJuicerMachineResources();
		ResourcesManager.getInstance().loadJuicePouringResources();
		ResourcesManager.getInstance().loadDecoatedSceneResources();
	}

	public Scene createSplashScene() {
		ResourcesManager.getInstance().loadSplashResources();
		// The loading scene reads the splash region too, so it is built once it is loaded.
		mLoadingScene = new LoadingScenes();
		// Built here but only shown through SCENE_LOADING_BG; this is the only place that assigns
		// mLoadingScene.
		mLoadingScene.createScene();
		splashScene = new SplashScene();
		splashScene.createScene();
		// Sets the splash on the engine, and also returns it so onCreateScene can hand it to
		// AndEngine.
		setScene(SceneType.SCENE_SPLASH);
		return splashScene;
	}

	/**
	 * To create Menu Screen Scene
	 */
	public void showMenuScene() {
		// A new MenuScene is built on every call and replaces the field, dropping this manager's
		// reference to any earlier one.
		menuScreen = new MenuScene();
		menuScreen.createScene();
		setScene(SceneType.SCENE_MAIN_MENU);
	}

	/**
	 * To create Select Fruit Screen scene Resources
	 */
	public void showSelectFruitScene() {

		mFruitSelectScene = new FruitSelectScene();
		mFruitSelectScene.createScene();
		setScene(SceneType.SCENE_SELECT_MENU);
	}

	/**
	 * To Create Cutting Scene resources
	 */
	public void showFruitCuttingScene() {

		mFruitCutScene = new FruitCutScene();
		mFruitCutScene.createScene();
		setScene(SceneType.SCENE_CUTTING);
	}

	/**
	 * To Create Fruit mixing Screen resources
	 */
	public void showFruitMixingScene() {
		mFruitMixingScene = new FruitMixingScene();
		mFruitMixingScene.createScene();
		setScene(SceneType.SCENE_MIXING);
	}

	/**
	 * To create Juicer Machinne scene resources
	 */
	public void showJuicerMachineScene() {
		mJuicerMachine = new JuicerMachine();
		mJuicerMachine.createScene();
		setScene(SceneType.SCENE_MACHINE);
	}

	/**
	 * To create juice Pouring in cup scene resources
	 */
	public void showJuicePouringScene() {
		mJuicePouring = new JuicePouring();
		mJuicePouring.createScene();
		setScene(SceneType.SCENE_POURING);
	}

	/**
	 * To create Decorating scene resources
	 */
	public void showDecoratingScene() {
		mDecoratingScene = new DecoratingScene();
		mDecoratingScene.createScene();
		setScene(SceneType.SCENE_DECORATING);
	}

	/**
	 * This method is use to clear old scene: its children, modifiers, touch
	 * areas and update handlers.
	 * 
	 * @param scene
	 */
	public void clearCurrentScene(final Scene scene) {
		// Must be set before detachAllChildren, which posts its work through this activity.
		activity = Game.getGameInstance();
		// Detaching is queued on the update thread and runs later, while the three clears below
		// run at once on the calling thread.
		detachAllChildren(scene);
		scene.clearEntityModifiers();
		scene.clearTouchAreas();
		scene.clearUpdateHandlers();
	}

	/**
	 * This method is use to detach all attached children.
	 * 
	 * @param scene
	 */
	private void detachAllChildren(final Scene scene) {
		activity.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Running on the update thread keeps these detach steps from overlapping an engine
				// update.
				scene.clearChildScene();
				scene.detachSelf();
				scene.detachChildren();
			}
		});
	}

	// =============================================
	// ENUM
	// =============================================

	public enum SceneType {
		/**
		 * Every value has a case in setScene, so the default branch is never taken for these nine.
		 */
		SCENE_SPLASH, SCENE_MAIN_MENU, SCENE_SELECT_MENU, SCENE_CUTTING, SCENE_MIXING, SCENE_MACHINE, SCENE_POURING, SCENE_LOADING_BG, SCENE_DECORATING
	}

}
