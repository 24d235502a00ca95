package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * JUG_EMPTY_ID is 2 here but 5 in fruit_ingredient.
 */
public interface juicer_machine {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int BTN_OFF_ID = 0;
	// TAG: each id represent one image
	int BTN_ON_ID = 1;
	// TAG: each id represent one image
	int JUG_EMPTY_ID = 2;
}
