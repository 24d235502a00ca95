package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * Ids restart at 0 here, so an id alone does not tell this set from bg_one.
 */
public interface bgs_two {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int W3_ID = 0;
	// TAG: each id represent one image
	int W4_ID = 1;
}
