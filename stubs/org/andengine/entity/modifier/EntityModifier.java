/*
 * Stand-in for AndEngine's timed entity modifiers: runs for its duration of game time, telling
 * its listener when it starts and finishes, and hands each step the eased share of the change
 * made so far. Without an ease function the change is linear.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier implements IEntityModifier, Cloneable {
	private final float mDuration;
	private final IEntityModifierListener mListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(final float pDuration, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mListener = pListener;
		mEaseFunction = pEaseFunction;
	}

	/**
	 * Applies the share of the change made, from 0 at the start to 1 at the end.
	 */
	protected abstract void onUpdate(final IEntity pItem, final float pPercentage);

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		final float secondsUsed = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += secondsUsed;
		mFinished = mSecondsElapsed >= mDuration;
		final float percentage = mFinished ? 1 : mEaseFunction == null ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		onUpdate(pItem, percentage);
		if (mFinished && mListener != null) {
			mListener.onModifierFinished(this, pItem);
		}
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}

	/**
	 * Besides numbers and flags, the fields hold the ease function and the listener, which the
	 * copy shares, so a clone set back to the start is a whole copy.
	 */
	@Override
	public IEntityModifier deepCopy() {
		try {
			final EntityModifier copy = (EntityModifier) clone();
			copy.reset();
			return copy;
		} catch (final CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
