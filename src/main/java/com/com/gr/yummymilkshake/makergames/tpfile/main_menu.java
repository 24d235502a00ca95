package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * MenuScene indexes menuRegion with these raw numbers: 0 background, 1 store button, 2 play, 3
 * title.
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
