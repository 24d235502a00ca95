package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * Four ids, 0 to 3, with the dialogue body last.
 */
public interface rating_dialog {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int BTN_LATER_ID = 0;
	// TAG: each id represent one image
	int BTN_LIKE_IT_ID = 1;
	// TAG: each id represent one image
	int BTN_MORE_GAMES_ID = 2;
	// TAG: each id represent one image
	int MAIN_DIALOGUE_ID = 3;
}
