package android.app.wallpaper;

/**
 * Test-only placeholder. Robolectric 4.18.1's wallpaper shadow declares methods that take this
 * Android 16 class, which the SDK 35 android-all jar lacks; without it WallpaperManager cannot
 * load. Robolectric falls back to the test class path for it. Never used by the game.
 */
public final class WallpaperDescription {
	private WallpaperDescription() {
	}
}
