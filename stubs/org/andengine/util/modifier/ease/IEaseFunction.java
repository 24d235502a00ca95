/*
 * Stand-in for AndEngine's IEaseFunction: maps the time passed to the share of the change made.
 */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	public float getPercentage(final float pSecondsElapsed, final float pDuration);
}
