package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * The only id in this set, so the set holds one image.
 */
public interface splash_screen {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int LOADING_ID = 0;
}
