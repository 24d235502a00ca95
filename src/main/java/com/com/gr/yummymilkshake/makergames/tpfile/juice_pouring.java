package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * Five ids, 0 to 4, with EMPTY_03_ID last.
 */
public interface juice_pouring {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int A_1_BNA_1_ID = 0;
	// TAG: each id represent one image
	int A_2_LEM_1_ID = 1;
	// TAG: each id represent one image
	int A_3_ORA_1_ID = 2;
	// TAG: each id represent one image
	int A_4_STR_1_ID = 3;
	// TAG: each id represent one image
	int EMPTY_03_ID = 4;
}
