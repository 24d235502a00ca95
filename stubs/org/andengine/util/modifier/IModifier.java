/*
 * Stand-in for AndEngine's IModifier: changes an item over game time. onUpdate returns the
 * seconds it used, so a sequence can hand the rest of a tick to its next modifier.
 */
package org.andengine.util.modifier;

public interface IModifier<T> {
	public float onUpdate(final float pSecondsElapsed, final T pItem);

	public boolean isFinished();

	public void reset();
}
