package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * The menu background, the store ("more") button, the play button and the title, 0 to 3.
 */
public interface main_menu {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int BG_BG_ID = 0;
	// TAG: each id represent one image
	int BTNS_AND_TITLE_BTN_MORE_ID = 1;
	// TAG: each id represent one image
	int BTNS_AND_TITLE_BTN_PLAY_ID = 2;
	// TAG: each id represent one image
	int BTNS_AND_TITLE_TITLE_ID = 3;
}
