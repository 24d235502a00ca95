/*
 * Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another, the time
 * one leaves over in a tick going to the next.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(final IEntityModifier... pModifiers) {
		// No modifiers gives a sequence finished at once; AndEngine's SequenceModifier throws
		// IllegalArgumentException for an empty list.
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float secondsLeft = pSecondsElapsed;
		while (secondsLeft > 0 && !isFinished()) {
			final IEntityModifier current = mModifiers[mCurrentIndex];
			secondsLeft -= current.onUpdate(secondsLeft, pItem);
			if (current.isFinished()) {
				mCurrentIndex++;
			}
		}
		return pSecondsElapsed - secondsLeft;
	}

	@Override
	public boolean isFinished() {
		return mCurrentIndex >= mModifiers.length;
	}

	@Override
	public void reset() {
		mCurrentIndex = 0;
		for (final IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}

	@Override
	public IEntityModifier deepCopy() {
		final IEntityModifier[] modifiers = new IEntityModifier[mModifiers.length];
		for (int i = 0; i < modifiers.length; i++) {
			modifiers[i] = mModifiers[i].deepCopy();
		}
		return new SequenceEntityModifier(modifiers);
	}
}
