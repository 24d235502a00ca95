package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * Ids 0 to 15 with no gaps, but Cr_1_ID (1) is declared out of order. JUG_EMPTY_ID is 5 here and 2
 * in juicer_machine, so qualify it with the interface name.
 */
public interface fruit_ingredient {
	// Implement this interface to access the image ids without creating an object
	// TAG: each id represent one image
	int A_0R_03_ID = 0;
	// TAG: each id represent one image
	int BN_03_ID = 2;
	// TAG: each id represent one image
	int CREAM_POUR_ID = 3;
	// TAG: each id represent one image
	int Cr_1_ID = 1;
	// TAG: each id represent one image
	int JUG_BANANA_ID = 4;
	// TAG: each id represent one image
	int JUG_EMPTY_ID = 5;
	// TAG: each id represent one image
	int JUG_FILLED_ID = 6;
	// TAG: each id represent one image
	int JUG_LEMON_ID = 7;
	// TAG: each id represent one image
	int JUG_LID_ID = 8;
	// TAG: each id represent one image
	int JUG_ORANGE_ID = 9;
	// TAG: each id represent one image
	int JUG_STRAWBERRY_ID = 10;
	// TAG: each id represent one image
	int LM_03_ID = 11;
	// TAG: each id represent one image
	int MILK_ID = 12;
	// TAG: each id represent one image
	int MILK_POUR_ID = 13;
	// TAG: each id represent one image
	int ST_03_ID = 14;
	// TAG: each id represent one image
	int SUGAR_ID = 15;
}
