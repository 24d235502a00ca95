package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * BTN_NEXT_ID is 1 here but 2 in shared_resources.
 */
public interface shared_juice_bg {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int BG_ID = 0;
	// TAG: each id represent one image
	int BTN_NEXT_ID = 1;
}
