package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * BG_ID is 0 here but 1 in shared_resources.
 */
public interface select_fruit {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int BG_ID = 0;
	// TAG: each id represent one image
	int SELECT_ID = 1;
	// TAG: each id represent one image
	int TEXT_ID = 2;
}
