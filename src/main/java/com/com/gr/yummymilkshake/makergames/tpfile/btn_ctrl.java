package com.com.gr.yummymilkshake.makergames.tpfile;

/**
 * Ten button image ids, 0 to 9, in declaration order. Each value must stay unique within this set.
 */
public interface btn_ctrl {
	// Implement this interface to access the image ids without creating an object
	// TAG: BTN image idintifier
	int IMAGES_BTN_BGCHANGE_ID = 0;
	// TAG: BTN image idintifier
	int IMAGES_BTN_DRINK_ID = 1;
	// TAG: BTN image idintifier
	int IMAGES_BTN_FUNFACES_ID = 2;
	// TAG: BTN image idintifier
	int IMAGES_BTN_NEXT_ID = 3;
	// TAG: BTN image idintifier
	int IMAGES_BTN_SHARE_ID = 4;
	// TAG: BTN image idintifier
	int IMAGES_BTN_TOPPING_ID = 5;
	// TAG: BTN image idintifier
	int IMAGES_HOME_ID = 6;
	// TAG: BTN image idintifier
	int IMAGES_SETASWALLPAPER_ID = 7;
	// TAG: BTN image idintifier
	int IMAGES_STRAW_IC_ID = 8;
	// TAG: BTN image idintifier
	int IMAGES_UMBRELA_IC_ID = 9;
}
