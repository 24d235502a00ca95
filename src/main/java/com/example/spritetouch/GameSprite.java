/*
 * A static sprite that turns touch events into calls on a SpriteClickHandler, tagging each call
 * with the name kept in currentObject. The caller builds the sprite, gives it a handler and a name
 * with updateCurrentObject, and the handler then decides what each touch means.
 */
package com.example.spritetouch;

import com.gr.yummymilkshake.makergames.game.Game;
import com.gr.yummymilkshake.makergames.interfaces.SpriteClickHandler;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameSprite extends Sprite {
	private SpriteClickHandler clickHander;
	private String currentObject;
	/**
	 * Read once when the sprite is built, so a Game must already have run onCreateEngineOptions,
	 * or this holds null.
	 */
	Game activity = Game.getGameInstance();
	
	public GameSprite(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion,
			VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pSpriteVertexBufferObject);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// Down reports a click and up tells the handler to stop. Move forwards the raw event so
		// the handler can drag the sprite by it. True is returned for every event.
		if (pTouchEvent.isActionDown()) {
			getClickHander().identifyClickButton(getCurrentObject());
		} else if (pTouchEvent.isActionUp()) {
			getClickHander().stopDesireFunction();
		} else if (pTouchEvent.isActionDown()) {
			getClickHander().moveParticularSprite(getCurrentObject(),pTouchEvent);
		} else if (pTouchEvent.isActionMove()) {
			getClickHander().moveParticularSprite(getCurrentObject(), pTouchEvent);
		}
		return true;
	}
	/**
	 * This Method is used to update current Scene object 
	 * @param objectName
	 */
	public void updateCurrentObject(String objectName) {
		setCurrentObject(objectName);
	}
	
	public String getCurrentObject() {
		return currentObject;
	}

	private void setCurrentObject(String currentObject) {
		this.currentObject = currentObject;
	}
	/**
	 * This Method is used to pass reference of activity that will implement interface for particular function
	 * @param fowardClickHanderToActivity
	 */
	public void setClickHandler(SpriteClickHandler fowardClickHanderToActivity) {
		// Has the same effect as setClickHander, since both write the one handler field.
		setClickHander(fowardClickHanderToActivity);
	}

	public SpriteClickHandler getClickHander() {
		return clickHander;
	}

	public void setClickHander(SpriteClickHandler clickHander) {
		this.clickHander = clickHander;
	}

}
