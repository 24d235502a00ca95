package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * Two ids, 0 and 1.
 */
public interface fruit_cutting {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int CUTTING_ID = 0;
	// TAG: each id represent one image
	int KNIFE_03_ID = 1;
}
