/*
 * Stand-in for AndEngine's LoopEntityModifier, in the endless form the game uses: each time its
 * modifier finishes, it is reset and run again.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mModifier;

	public LoopEntityModifier(final IEntityModifier pModifier) {
		mModifier = pModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float secondsLeft = pSecondsElapsed;
		while (secondsLeft > 0) {
			secondsLeft -= mModifier.onUpdate(secondsLeft, pItem);
			if (mModifier.isFinished()) {
				mModifier.reset();
			}
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		mModifier.reset();
	}

	@Override
	public IEntityModifier deepCopy() {
		return new LoopEntityModifier(mModifier.deepCopy());
	}
}
