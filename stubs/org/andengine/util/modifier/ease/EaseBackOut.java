/*
 * Stand-in for AndEngine's EaseBackOut: overshoots the end a little, then settles on it.
 */
package org.andengine.util.modifier.ease;

public class EaseBackOut implements IEaseFunction {
	private static final EaseBackOut INSTANCE = new EaseBackOut();
	private static final float OVERSHOOT = 1.70158f;

	public static EaseBackOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float p = pSecondsElapsed / pDuration - 1;
		return p * p * ((OVERSHOOT + 1) * p + OVERSHOOT) + 1;
	}
}
