package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * Values are not in declaration order: DIALOG2_ID is 0. Always use the names.
 */
public interface dialogs {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int DIALOG1_ID = 2;
	// TAG: each id represent one image
	int DIALOG2_ID = 0;
	// TAG: each id represent one image
	int DIALOG_ID = 1;
}
