package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * Five image ids, 0 to 4, with no gaps.
 */
public interface SplashPlayScreen {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int BG_ID = 0;
	// TAG: each id represent one image
	int LOADING_ID = 1;
	// TAG: each id represent one image
	int MORE_FUN_ID = 2;
	// TAG: each id represent one image
	int PLAY_ID = 3;
	// TAG: each id represent one image
	int STORE_ID = 4;
}
