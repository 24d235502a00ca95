/*
 * An animated sprite that reports each touch-down to an AnimatedSpriteClickHandler. It passes
 * along the name held in currentSprite, so one handler can tell many sprites apart. Outside code
 * sets both the handler and the name through the setters before any touches arrive.
 */
package com.example.spritetouch;

import com.gr.yummymilkshake.makergames.interfaces.AnimatedSpriteClickHandler;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameAnimatedSprite extends AnimatedSprite{

	public GameAnimatedSprite(float pX, float pY, float pWidth,
			float pHeight, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion,
				vertexBufferObjectManager);
	}
	
	private AnimatedSpriteClickHandler animatedSpriteclickHander;
	private String currentSprite;
	
	/**
	 * Only touch-down calls the handler, and up and move events are ignored, but true is returned
	 * for every event so the touch always counts as handled. The handler field is used without a
	 * null check, so setAnimatedSpriteClickHandler has to run before the first touch-down.
	 */
	@Override 
	public boolean onAreaTouched(TouchEvent pTouchEvent,  
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if(pTouchEvent.isActionDown()){
			animatedSpriteclickHander.identifyClickButton(getCurrentSprite());
		}
		return true;
	}
	
	/**
	 * This Method is used to pass reference of activity that will implement interface for particular function
	 * @param animatedSpriteClickHandler
	 */
	public void setAnimatedSpriteClickHandler(AnimatedSpriteClickHandler animatedSpriteClickHandler) {
		this.animatedSpriteclickHander = animatedSpriteClickHandler;
	}
	/**
	 * This Method is used to update current Scene object 
	 * @param objectName
	 */
	public void updateCurrentObject(String objectName) {
		setCurrentSprite(objectName);
	}
	
	public String getCurrentSprite() {
		return currentSprite;
	}

	public void setCurrentSprite(String currentSprite) {
		this.currentSprite = currentSprite;
	}
}
