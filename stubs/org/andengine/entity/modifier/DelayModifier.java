/*
 * Stand-in for AndEngine's DelayModifier: lets its time pass and changes nothing.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends EntityModifier {

	public DelayModifier(final float pDuration) {
		super(pDuration, null, null);
	}

	@Override
	protected void onUpdate(final IEntity pItem, final float pPercentage) {
	}
}
