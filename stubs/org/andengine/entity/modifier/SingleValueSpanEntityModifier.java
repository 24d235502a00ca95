/*
 * Stand-in for AndEngine's SingleValueSpanEntityModifier: changes one value of the entity from
 * one number to another.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier extends EntityModifier {
	private final float mFromValue;
	private final float mToValue;

	protected SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue, final IEntityModifierListener pListener,
			final IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	/**
	 * AndEngine also passes the share done and has onSetInitialValue; here only the value.
	 */
	protected abstract void onSetValue(final IEntity pItem, final float pValue);

	@Override
	protected void onUpdate(final IEntity pItem, final float pPercentage) {
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * pPercentage);
	}
}
