/*
 * An engine update handler whose per-frame and reset callbacks both do nothing.
 */
package com.example.spritetouch;

import org.andengine.engine.handler.IUpdateHandler;

public class GameLoopUpdateHandler implements IUpdateHandler{

	@Override
	public void onUpdate(float pSecondsElapsed) {
	}

	@Override
	public void reset() {		
	}

}
