package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * Ids 0 to 3. BANANA_ID and LEMON_ID also exist in shared_resources, where LEMON_ID is 3, not 1.
 */
public interface glases {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int BANANA_ID = 0;
	// TAG: each id represent one image
	int LEMON_ID = 1;
	// TAG: each id represent one image
	int ORANGE_ID = 2;
	// TAG: each id represent one image
	int STRAW_ID = 3;
}
