/*
 * Stand-in for AndEngine's RotationModifier: turns the entity, in degrees.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Feeds each span value to setRotation, with no listener or ease.
 */
public class RotationModifier extends SingleValueSpanEntityModifier {

	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, pFromRotation, pToRotation, null, null);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pRotation) {
		pItem.setRotation(pRotation);
	}
}
