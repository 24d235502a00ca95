package com.gr.yummymilkshake.makergames.interfaces;

/**
 * This public interface is used for AnimatedSprite Object in which implementing
 * activity handles all objects functionalities
 * 
 */
public interface AnimatedSpriteClickHandler {
	/**
	 * This method is used to identify objects and perform event of user touch
	 * interaction...
	 * 
	 * @param objName
	 */
	public void identifyClickButton(final String objName);

}
