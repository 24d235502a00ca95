/*
 * Stand-in for AndEngine's IEntityModifier and its listener. The listener hears each start and
 * finish of its modifier, every pass of an enclosing loop included. A deep copy starts from the
 * beginning; the modifiers the game never copies (ParallelEntityModifier) cannot be copied.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

public interface IEntityModifier extends IModifier<IEntity> {

	public default IEntityModifier deepCopy() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be copied");
	}

	public interface IEntityModifierListener {
		public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem);

		public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem);
	}
}
