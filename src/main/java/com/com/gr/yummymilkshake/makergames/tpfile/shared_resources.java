package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * BG_ID is 1 here, unlike the sets where it is 0. Fruit names share names with glases but not
 * values.
 */
public interface shared_resources {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int BANANA_ID = 0;
	// TAG: each id represent one image
	int BG_ID = 1;
	// TAG: each id represent one image
	int BTN_NEXT_ID = 2;
	// TAG: each id represent one image
	int LEMON_ID = 3;
	// TAG: each id represent one image
	int ORANGE_ID = 4;
	// TAG: each id represent one image
	int STRAWBERRY_ID = 5;
}
