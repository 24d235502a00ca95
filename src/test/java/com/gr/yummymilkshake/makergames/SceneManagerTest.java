/*
 * Checks that SceneManager.setScene shows the scene stored for a type and records that type,
 * handing back the same instances each time. It also checks that clearCurrentScene drops a scene's
 * touch areas at once but its children only once the engine runs again.
 */
package com.gr.yummymilkshake.makergames;

import static com.gr.yummymilkshake.makergames.RunGame.play;
import static com.gr.yummymilkshake.makergames.RunGame.shownScene;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.com.gr.yummymilkshake.makergames.scene.LoadingScenes;
import com.com.gr.yummymilkshake.makergames.scene.SplashScene;
import com.gr.yummymilkshake.makergames.game.Game;
import com.gr.yummymilkshake.makergames.manager.SceneManager;
import com.gr.yummymilkshake.makergames.manager.SceneManager.SceneType;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneManagerTest {
	private final SceneManager scenes = SceneManager.getInstance();

	@Test
	public void setSceneShowsTheStoredSceneOfThatType() {
		final Game game = RunGame.launch();
		final Scene splash = shownScene();
		play(game, "2.1");
		assertEquals(SceneType.SCENE_MAIN_MENU, scenes.getCurSceneType());

		// The loading background is a full-screen sprite, its first child sized to the screen
		// width and height.
		scenes.setScene(SceneType.SCENE_LOADING_BG);
		assertTrue(shownScene() instanceof LoadingScenes);
		assertEquals(SceneType.SCENE_LOADING_BG, scenes.getCurSceneType());
		final Sprite background = (Sprite) shownScene().getChildByIndex(0);
		assertEquals(game.screenWidth, background.getWidth(), 0.01f);
		assertEquals(game.screenHeight, background.getHeight(), 0.01f);

		// Going back to a type returns the stored instance; the splash is the very scene shown at
		// launch.
		scenes.setScene(SceneType.SCENE_MAIN_MENU);
		assertSame(scenes.menuScreen, shownScene());
		assertSame(shownScene(), scenes.getCurrentScene());
		scenes.setScene(SceneType.SCENE_SPLASH);
		assertSame(splash, shownScene());
		assertTrue(shownScene() instanceof SplashScene);
		assertEquals(SceneType.SCENE_SPLASH, scenes.getCurSceneType());
	}

	@Test
	public void aClearedSceneLosesItsTouchAreasAtOnceAndItsChildrenOnTheNextTick() {
		final Game game = RunGame.launch();
		play(game, "5");
		final Scene menu = shownScene();
		// Children are still attached right after the clear.
		scenes.clearCurrentScene(menu);
		assertTrue(menu.getChildCount() > 0);
		// The playButton tap no longer reaches the menu, so the scene stays; after 1.1 s of engine
		// time its children are gone.
		play(game, "playButton,1.1");
		assertSame(menu, shownScene());
		assertEquals(0, menu.getChildCount());
	}
}
