package com.gr.yummymilkshake.makergames.interfaces;

import org.andengine.input.touch.TouchEvent;

/**
 * This public interface is used for Sprite Object in which implementing
 * activity handles all objects functionalities
 * 
 */
public interface SpriteClickHandler {
	/**
	 * This method is used to identify objects and perform event of user touch
	 * interaction...
	 * 
	 * @param objName
	 */
	public void identifyClickButton(final String objName);
	/**
	 * This method is use to stop particular sprite movement or functionalities.
	 */
	public void stopDesireFunction();
	/**
	 * This method is use to Move particular  sprite by TouchEvent.
	 * @param objName
	 */
	public void moveParticularSprite(final String objName,TouchEvent pSceneTouchEvent);
	
}
