/*
 * Stand-in for AndEngine's IUpdateHandler: called once a tick with the seconds since the last.
 */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);

	public void reset();
}
