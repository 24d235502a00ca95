/*
 * Exercises the decorating scene and what follows it: set as wallpaper, share, drink and rating.
 * Each test launches a fresh Game and replays comma-separated step strings through RunGame.play,
 * where numbers wait seconds and names tap sprites, continuing from GameFlowTest.TO_DECORATING.
 * Sprites are found by name with find or by texture region with showing. Results are read from
 * Robolectric shadows for toasts, started activities and the wallpaper, and from files under
 * external storage.
 */
package com.gr.yummymilkshake.makergames;

import static com.gr.yummymilkshake.makergames.GameFlowTest.TO_DECORATING;
import static com.gr.yummymilkshake.makergames.RunGame.find;
import static com.gr.yummymilkshake.makergames.RunGame.play;
import static com.gr.yummymilkshake.makergames.RunGame.shownScene;
import static com.gr.yummymilkshake.makergames.RunGame.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import com.com.gr.yummymilkshake.makergames.scene.MenuScene;
import com.gr.yummymilkshake.makergames.game.Game;
import com.gr.yummymilkshake.makergames.manager.ResourcesManager;

import java.io.File;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The decorating scene, reached by playing a strawberry shake from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class DecoratingSceneTest {
	/**
	 * Five next taps walk through the facing, umbrella, straw and wallpaper steps to the
	 * set-as-wallpaper step, in the order the first test checks.
	 */
	private static final String TO_SET_WALLPAPER = TO_DECORATING + ",nextButton,nextButton,nextButton,nextButton,nextButton";
	/**
	 * One more next tap leaves the wallpaper step, then drinkButton; the 5.1 s wait outlasts the
	 * loading indicator, which the drink test sees still showing after 1 s and gone after 5.1 s.
	 */
	private static final String TO_DRINK = TO_SET_WALLPAPER + ",nextButton,2,drinkButton,5.1";

	private final ResourcesManager resources = ResourcesManager.getInstance();

	@Test
	public void decorationButtonsCycleTheirTilesAndNextWalksTheSteps() {
		final Game game = RunGame.launch();
		play(game, TO_DECORATING);
		final AnimatedSprite topping = (AnimatedSprite) showing(resources.decoToping);
		assertFalse(topping.isVisible());
		// Starts at tile 1 because the first tap both shows the topping and advances it. With
		// decoToping's 4 tiles, taps 1 to 3 show tiles 1 to 3, the fourth hides it, and the fifth
		// shows tile 0 again.
		for (int tile = 1; tile < topping.getTileCount(); tile++) {
			play(game, "topingButton");
			assertTrue(topping.isVisible());
			assertEquals(tile, topping.getCurrentTileIndex());
		}
		play(game, "topingButton");
		assertFalse(topping.isVisible());
		play(game, "topingButton");
		assertEquals(0, topping.getCurrentTileIndex());

		// Each next tap reveals the button of the following step, in this order.
		for (final String step : new String[] { "facingButton", "umberllaBtn", "strawBtn", "wallpaperButton", "setAsWallpaperBtn" }) {
			play(game, "nextButton");
			assertTrue(step, find(step).isVisible());
		}
		// Past the last step, next hides itself and the wallpaper button and brings up the drink
		// and share buttons.
		play(game, "nextButton");
		assertFalse(find("setAsWallpaperBtn").isVisible());
		assertFalse(find("nextButton").isVisible());
		assertTrue(find("drinkButton").isVisible());
		assertTrue(find("faceBookBtn").isVisible());
	}

	@Test
	public void setAsWallpaperMakesTheCaptureTheWallpaper() {
		final Game game = RunGame.launch();
		play(game, TO_SET_WALLPAPER + ",setAsWallpaperBtn");
		// The toast appears at once. The 3.1 s wait lets the capture be written as MilkShake/1.png
		// and set as the system wallpaper.
		assertEquals("please wait wallpaper", ShadowToast.getTextOfLatestToast());
		play(game, "3.1");
		assertTrue(new File(Environment.getExternalStorageDirectory(), "MilkShake/1.png").exists());
		assertNotNull(shadowOf(WallpaperManager.getInstance(game)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals("Wallpaper selected", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void setAsWallpaperWithoutAnImageSaysSo() {
		final Game game = RunGame.launch();
		play(game, TO_SET_WALLPAPER);
		// File.delete removes a directory only when it is empty, so this also shows that the
		// folder exists and holds no image yet.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "MilkShake").delete());
		play(game, "setAsWallpaperBtn,3.1");
		assertNull(shadowOf(WallpaperManager.getInstance(game)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals("NO Image Present", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOffersTheCaptureAsPng() {
		final Game game = RunGame.launch();
		// Share goes through a chooser that wraps an ACTION_SEND of a PNG stream, here
		// MilkShake/2.png, and the file must exist.
		play(game, TO_SET_WALLPAPER + ",nextButton,2,faceBookBtn,2.1");
		final Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		final Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(new File(Environment.getExternalStorageDirectory(), "MilkShake/2.png").getAbsolutePath(), image.getPath());
		assertTrue(new File(image.getPath()).exists());
	}

	@Test
	public void shareWithoutAnImageSaysSo() {
		final Game game = RunGame.launch();
		play(game, TO_SET_WALLPAPER + ",nextButton,2");
		// The same empty-folder delete as in the wallpaper test; without an image, no activity
		// starts and only the toast is shown.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "MilkShake").delete());
		play(game, "faceBookBtn,2.1");
		assertNull(shadowOf(game).getNextStartedActivity());
		assertEquals("No Image Present", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void drinkingAfterDecoratingTakesTenStrawTapsThenAsksForARating() {
		final Game game = RunGame.launch();
		// Each step counts its own taps, and the straw shown while decorating takes none.
		play(game, TO_DECORATING + ",topingButton,nextButton,facingButton");
		// One facing tap moves the face strip from tile 0 to tile 1.
		assertEquals(1, ((AnimatedSprite) showing(resources.decoFace)).getCurrentTileIndex());
		// Tapping the straw while decorating leaves music 7 silent.
		play(game, "nextButton,nextButton,strawBtn,strawAnim");
		assertFalse(game.getMusic()[7].isPlaying());
		// One second after drinkButton the loading indicator is up and the straw hidden; at 5.1 s
		// the indicator is gone and the glass and straw appear.
		play(game, "nextButton,nextButton,nextButton,2,drinkButton,1");
		assertTrue(showing(resources.progressLoading).isVisible());
		assertFalse(find("strawAnim").isVisible());
		play(game, "4.1");
		assertFalse(showing(resources.progressLoading).isVisible());
		assertTrue(find("strawAnim").isVisible());
		final AnimatedSprite glass = (AnimatedSprite) find("drinkStrawberryGlassAnim");
		assertTrue(glass.isVisible());
		assertEquals("tap to straw for drink", ShadowToast.getTextOfLatestToast());

		// Each straw tap advances the 10-tile drink strip by one but shows tile tap-1, so nine
		// taps reach tile 8 with no rating dialog, and the tenth reaches the last tile and opens
		// it.
		for (int tap = 1; tap <= 9; tap++) {
			play(game, "strawAnim");
			assertEquals(tap - 1, glass.getCurrentTileIndex());
		}
		assertNull(find("ratingLater"));
		play(game, "strawAnim");
		assertEquals(9, glass.getCurrentTileIndex());
		for (final String button : new String[] { "ratingLater", "ratingMore", "ratingLikes" }) {
			assertTrue(button, find(button).isVisible());
		}
	}

	@Test
	public void ratingButtonsOpenTheStoreOrGoHome() {
		final Game game = RunGame.launch();
		// Ten straw taps reach the rating dialog.
		play(game, TO_DRINK + ",strawAnim,strawAnim,strawAnim,strawAnim,strawAnim,strawAnim,strawAnim,strawAnim,strawAnim,strawAnim");
		play(game, "ratingMore");
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:\"ExampleStudio\"", intent.getDataString());
		play(game, "ratingLikes");
		intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.com.gr.yummymilkshake.makergames.scene", intent.getDataString());

		// With no store app, only a browser takes the publisher's page.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		final Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:\"ExampleStudio\""));
		final ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(web, browser);
		play(game, "ratingMore");
		assertEquals(web.getDataString(), shadowOf(game).getNextStartedActivity().getDataString());
		// ratingLater returns to the menu.
		play(game, "ratingLater");
		assertTrue(shownScene() instanceof MenuScene);
	}
}
