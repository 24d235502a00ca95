package com.gr.yummymilkshake.makergames;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Toast;

import com.example.spritetouch.GameAnimatedSprite;
import com.example.spritetouch.GameSprite;
import com.gr.yummymilkshake.makergames.game.Game;
import com.gr.yummymilkshake.makergames.manager.ResourcesManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: does the Android host's part and no more. It launches Game as Android would, then
 * takes the comma-separated steps of -Dtaps in order: a number waits that many seconds of game
 * time, a name taps the sprite of the shown scene that carries that name. After the launch and
 * after each step it prints the scene the engine shows with its visible named sprites, then the
 * toasts, started activities and wallpaper changes since the step before.
 *
 * mvn -q test -Dtest=RunGame -Dtaps=5,playButton,3
 *
 * Its static methods are the tests' helpers for launching, waiting and tapping.
 */
@RunWith(RobolectricTestRunner.class)
public class RunGame {
	private int toastsSeen;
	private Bitmap wallpaperSeen;

	@Test
	public void run() {
		final Game game = launch();
		report(game, "launch");
		for (final String step : System.getProperty("taps", "").split(",")) {
			if (step.trim().isEmpty()) {
				continue;
			}
			if (!step(game, step.trim())) {
				System.out.println(step.trim() + ": no sprite of that name on " + shownScene().getClass().getSimpleName());
			}
			report(game, step.trim());
		}
	}

	/** Launches the game as Android would: created, started, resumed and shown. */
	static Game launch() {
		return Robolectric.buildActivity(Game.class).setup().get();
	}

	/** Takes one step: a number waits that many seconds, a name taps that sprite; false when none carries it. */
	static boolean step(final Game game, final String step) {
		if (step.matches("[0-9.]+")) {
			waitSeconds(Double.parseDouble(step));
			return true;
		}
		return tap(game, step);
	}

	/** Takes the comma-separated steps in order; a name that no sprite carries fails. */
	static void play(final Game game, final String steps) {
		for (final String step : steps.split(",")) {
			if (!step(game, step)) {
				throw new AssertionError("No sprite " + step + " on " + shownScene().getClass().getSimpleName());
			}
		}
	}

	/** Lets the main looper's clock, and with it the engine, run for that long. */
	static void waitSeconds(final double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	static Scene shownScene() {
		return ResourcesManager.getInstance().getGameEngine().getScene();
	}

	/** The named sprite on the shown scene, a visible one first; null when none carries the name. */
	static Sprite find(final String name) {
		Sprite hidden = null;
		for (final Sprite sprite : namedSprites(shownScene(), false)) {
			if (name.equals(nameOf(sprite))) {
				if (isShown(sprite)) {
					return sprite;
				}
				hidden = hidden == null ? sprite : hidden;
			}
		}
		return hidden;
	}

	/** Touches the named sprite at its centre: down, then up, on the render view. */
	static boolean tap(final Game game, final String name) {
		final Sprite sprite = find(name);
		if (sprite == null) {
			return false;
		}
		final float[] centre = sprite.convertLocalToSceneCoordinates(sprite.getWidth() / 2, sprite.getHeight() / 2);
		touch(game, MotionEvent.ACTION_DOWN, centre[0], centre[1]);
		touch(game, MotionEvent.ACTION_UP, centre[0], centre[1]);
		shadowOf(Looper.getMainLooper()).idle();
		return true;
	}

	/** Sends one touch at a point of the scene, turned into the render view's pixels. */
	static void touch(final Game game, final int action, final float sceneX, final float sceneY) {
		final android.view.View view = game.findViewById(R.id.AdSurfaceView);
		final float x = (sceneX - game.m_Camera.getXMin()) * view.getWidth() / game.m_Camera.getWidth();
		final float y = (sceneY - game.m_Camera.getYMin()) * view.getHeight() / game.m_Camera.getHeight();
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The sprite attached to the shown scene that shows this region; null when none does. */
	static Sprite showing(final ITextureRegion region) {
		final Scene scene = shownScene();
		for (int i = 0; i < scene.getChildCount(); i++) {
			final IEntity child = scene.getChildByIndex(i);
			if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == region) {
				return (Sprite) child;
			}
		}
		return null;
	}

	/** The names of the shown scene's visible named sprites, in drawing order. */
	static List<String> visibleNames() {
		final List<String> names = new ArrayList<String>();
		for (final Sprite sprite : namedSprites(shownScene(), true)) {
			names.add(nameOf(sprite));
		}
		return names;
	}

	static String nameOf(final Sprite sprite) {
		if (sprite instanceof GameSprite) {
			return ((GameSprite) sprite).getCurrentObject();
		}
		return sprite instanceof GameAnimatedSprite ? ((GameAnimatedSprite) sprite).getCurrentSprite() : null;
	}

	static boolean isShown(final IEntity entity) {
		return entity == null || entity.isVisible() && isShown(entity.getParent());
	}

	private static List<Sprite> namedSprites(final IEntity entity, final boolean visibleOnly) {
		final List<Sprite> sprites = new ArrayList<Sprite>();
		if (entity == null || visibleOnly && !entity.isVisible()) {
			return sprites;
		}
		if (entity instanceof Sprite && nameOf((Sprite) entity) != null) {
			sprites.add((Sprite) entity);
		}
		for (int i = 0; i < entity.getChildCount(); i++) {
			sprites.addAll(namedSprites(entity.getChildByIndex(i), visibleOnly));
		}
		return sprites;
	}

	private void report(final Game game, final String step) {
		System.out.println(step + ": " + shownScene().getClass().getSimpleName() + " " + visibleNames());
		final List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toastsSeen < toasts.size(); toastsSeen++) {
			System.out.println("  toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
		}
		for (Intent intent = shadowOf(game).getNextStartedActivity(); intent != null; intent = shadowOf(game).getNextStartedActivity()) {
			final Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
			System.out.println("  activity: " + describe(intent) + (chosen == null ? "" : " of " + describe(chosen)));
		}
		final Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(game)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		if (wallpaper != wallpaperSeen) {
			wallpaperSeen = wallpaper;
			System.out.println("  wallpaper: " + (wallpaper == null ? "none" : wallpaper.getWidth() + "x" + wallpaper.getHeight()));
		}
	}

	private static String describe(final Intent intent) {
		return intent.getAction() + " " + intent.getData() + " " + intent.getType();
	}
}
