/*
 * Plays the game from launch with real touches through splash, menu, fruit choice, cutting,
 * mixing, juicer and pouring, checking what each scene lets happen and in what order. The TO_*
 * step strings build on one another, each adding the taps and waits a strawberry shake needs to
 * reach the next scene; DecoratingSceneTest continues from TO_DECORATING. In these strings a
 * number waits that many seconds of game time and a name taps that sprite of the shown scene. Each
 * test launches a fresh Game and inspects the result through RunGame and Robolectric shadows.
 */
package com.gr.yummymilkshake.makergames;

import static com.gr.yummymilkshake.makergames.RunGame.find;
import static com.gr.yummymilkshake.makergames.RunGame.play;
import static com.gr.yummymilkshake.makergames.RunGame.shownScene;
import static com.gr.yummymilkshake.makergames.RunGame.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import com.com.gr.yummymilkshake.makergames.scene.DecoratingScene;
import com.com.gr.yummymilkshake.makergames.scene.FruitCutScene;
import com.com.gr.yummymilkshake.makergames.scene.FruitMixingScene;
import com.com.gr.yummymilkshake.makergames.scene.FruitSelectScene;
import com.com.gr.yummymilkshake.makergames.scene.JuicePouring;
import com.com.gr.yummymilkshake.makergames.scene.JuicerMachine;
import com.com.gr.yummymilkshake.makergames.scene.MenuScene;
import com.com.gr.yummymilkshake.makergames.scene.SplashScene;
import com.gr.yummymilkshake.makergames.game.Game;
import com.gr.yummymilkshake.makergames.manager.ResourcesManager;
import com.gr.yummymilkshake.makergames.manager.SceneManager;

import org.andengine.audio.music.Music;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The game played from the start through the scenes before decorating, with real touches.
 */
@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
	/**
	 * Five seconds lets the splash give way to the menu, which 2.1 s already does; playButton and
	 * 3 s then settle on the fruit choice.
	 */
	static final String TO_FRUIT_CHOICE = "5,playButton,3";
	static final String TO_CUTTING = TO_FRUIT_CHOICE + ",strabbery,moveToNext,3";
	/**
	 * Select the fruit and wait 2 s before the knife, then wait 5 s for the cut to finish.
	 */
	static final String TO_MIXING = TO_CUTTING + ",selectStrawberry,2,knifeSprite,5,moveToNext,3";
	/**
	 * Mixing accepts the jug cap first, then the plate, milk, cream and sugar, each with enough
	 * wait for its pour.
	 */
	static final String TO_JUICER = TO_MIXING + ",capOfJug,1,plateOfStrawberry,3,jarOfMilk,6,packOfCream,5,jarOfSugar,3,moveToNext,3";
	/**
	 * The juicer runs 8 s, so 9 s covers it.
	 */
	static final String TO_POURING = TO_JUICER + ",juicerButtonOff,9,moveToNext,3";
	static final String TO_DECORATING = TO_POURING + ",strawberryJag,7,moveToNext,3";

	private final ResourcesManager resources = ResourcesManager.getInstance();

	@Test
	public void startShowsSplashThenMenuWithLoopingMusic() {
		final Game game = RunGame.launch();
		// The splash is what the engine shows, and both SceneManager's current scene and the
		// static splash instance are that same object.
		assertTrue(shownScene() instanceof SplashScene);
		assertSame(shownScene(), SceneManager.getInstance().getCurrentScene());
		assertSame(shownScene(), SplashScene.getSplashSceneInstance());

		// After 2.1 s the menu is shown and music 0 is playing and looping.
		play(game, "2.1");
		assertTrue(shownScene() instanceof MenuScene);
		final Music music = game.getMusic()[0];
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());
	}

	@Test
	public void playOpensFruitChoiceAndShowsAdBar() {
		final Game game = RunGame.launch();
		final View adBar = game.findViewById(R.id.lay_startapp);
		play(game, "2.1");
		// Checked as not visible rather than equal to one value, so either GONE or INVISIBLE
		// passes.
		assertTrue(adBar.getVisibility() != View.VISIBLE);

		play(game, "2.1,playButton,1.1");
		assertEquals(View.VISIBLE, adBar.getVisibility());
		assertTrue(shownScene() instanceof FruitSelectScene);
	}

	@Test
	public void storeButtonOpensStoreSearch() {
		final Game game = RunGame.launch();
		play(game, "5,storeButton");
		final Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/search?q=sampledeveloper", intent.getDataString());
		assertTrue(shownScene() instanceof MenuScene);
	}

	@Test
	public void eachFruitSetsItsFlavourAndNextLeadsToCutting() {
		final Game game = RunGame.launch();
		// Next is hidden before a fruit is picked, so tapping it does not leave the scene.
		play(game, TO_FRUIT_CHOICE + ",moveToNext,1");
		assertTrue(shownScene() instanceof FruitSelectScene);
		assertFalse(find("moveToNext").isVisible());

		final String[] fruits = { "strabbery", "selectedLemon", "selectedOrange", "selectedBanana" };
		// Each fruit runs its own copy of the pulse, so the four built together keep one scale.
		final float pulse = find(fruits[0]).getScaleX();
		assertTrue(pulse > 0.678f && pulse < 0.876f);
		for (final String fruit : fruits) {
			assertEquals(fruit, pulse, find(fruit).getScaleX(), 0.0001f);
		}
		// Tapping the fruit at index flavour-1 sets resources.difference to flavour. For example,
		// selectedOrange gives 3, and each choice shows next.
		for (int flavour = 1; flavour <= fruits.length; flavour++) {
			play(game, fruits[flavour - 1]);
			assertEquals(fruits[flavour - 1], flavour, resources.difference);
			assertTrue(find("moveToNext").isVisible());
		}
		play(game, "moveToNext,0.1");
		assertTrue(shownScene() instanceof FruitCutScene);
	}

	@Test
	public void cuttingNeedsTheFruitBeforeTheKnife() {
		final Game game = RunGame.launch();
		// The knife does nothing before the fruit is selected: the fruit stays, the cut strip
		// stays hidden and next stays hidden.
		play(game, TO_CUTTING + ",knifeSprite,5");
		assertTrue(find("selectStrawberry").isVisible());
		assertFalse(showing(resources.strwaberryCutRegion).isVisible());
		assertFalse(find("moveToNext").isVisible());

		// Once selected, the knife hides the fruit and runs the cut strip; 3.5 s later the knife
		// is gone and next is shown.
		play(game, "selectStrawberry,2,knifeSprite");
		final AnimatedSprite cut = (AnimatedSprite) showing(resources.strwaberryCutRegion);
		assertTrue(cut.isVisible() && cut.isAnimationRunning());
		assertFalse(find("selectStrawberry").isVisible());
		play(game, "3.5");
		assertFalse(find("knifeSprite").isVisible());
		assertTrue(find("moveToNext").isVisible());
		play(game, "moveToNext,0.1");
		assertTrue(shownScene() instanceof FruitMixingScene);
	}

	@Test
	public void mixingTakesItsStepsInOrder() {
		final Game game = RunGame.launch();
		play(game, TO_MIXING + ",jarOfMilk,packOfCream,jarOfSugar,plateOfStrawberry,3");
		for (final String item : new String[] { "jarOfMilk", "packOfCream", "jarOfSugar", "plateOfStrawberry" }) {
			assertTrue(item, find(item).isVisible());
		}
		assertFalse(find("moveToNext").isVisible());

		// Cap, plate and milk go in order. The early cream and sugar taps are followed by cream
		// again, and next appears only after the final sugar and 2.1 s.
		play(game, "capOfJug,1,plateOfStrawberry,3,packOfCream,jarOfMilk,6,jarOfSugar,packOfCream,5");
		assertFalse(find("capOfJug").isVisible());
		assertFalse(find("moveToNext").isVisible());
		play(game, "jarOfSugar,2.1");
		assertTrue(find("moveToNext").isVisible());
		play(game, "moveToNext,0.1");
		assertTrue(shownScene() instanceof JuicerMachine);
	}

	@Test
	public void juicerRunsEightSecondsThenLeadsToPouring() {
		final Game game = RunGame.launch();
		// Switching on swaps the buttons, vibrates for 7000 ms and starts the pour strip, with
		// next still hidden.
		play(game, TO_JUICER + ",juicerButtonOff");
		assertTrue(find("juicerButtonOn").isVisible());
		assertFalse(find("juicerButtonOff").isVisible());
		final Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(7000, shadowOf(vibrator).getMilliseconds());
		assertTrue(((AnimatedSprite) showing(resources.strawberryPourRegion)).isAnimationRunning());
		assertFalse(find("moveToNext").isVisible());

		// At 8.1 s the 8 s run is over and the on button is hidden.
		play(game, "8.1");
		assertFalse(find("juicerButtonOn").isVisible());
		play(game, "moveToNext,0.1");
		assertTrue(shownScene() instanceof JuicePouring);
	}

	@Test
	public void jugPoursAndFillsTheGlassThenLeadsToDecorating() {
		final Game game = RunGame.launch();
		// The jug strip runs at once, but the glass sprite is not attached to the scene until
		// later.
		play(game, TO_POURING + ",strawberryJag");
		assertTrue(((AnimatedSprite) showing(resources.strawberryJugRegion)).isAnimationRunning());
		assertNull(showing(resources.strawberryGlassRegion));
		play(game, "1.6");
		assertTrue(((AnimatedSprite) showing(resources.strawberryGlassRegion)).isAnimationRunning());

		// After 1.6 s plus 4.8 s the glass has stopped on tile 3, the last of its 4 tiles, and
		// next is shown.
		play(game, "4.8");
		final AnimatedSprite glass = (AnimatedSprite) showing(resources.strawberryGlassRegion);
		assertFalse(glass.isAnimationRunning());
		assertEquals(3, glass.getCurrentTileIndex());
		assertTrue(find("moveToNext").isVisible());
		play(game, "moveToNext,0.1");
		assertTrue(shownScene() instanceof DecoratingScene);
	}

	@Test
	public void pauseAndResumeFollowMusicZero() {
		// Built directly, not through launch, to keep the controller for pause and resume.
		final ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		final Music music = controller.get().getMusic()[0];
		controller.pause();
		assertFalse(music.isPlaying());
		// Turning looping off before resume shows that resume restores looping as well as
		// playback.
		music.setLooping(false);
		controller.resume();
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());
	}
}
