package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * W1 and W2 are ids 0 and 1.
 */
public interface bg_one {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int W1_ID = 0;
	// TAG: each id represent one image
	int W2_ID = 1;
}
