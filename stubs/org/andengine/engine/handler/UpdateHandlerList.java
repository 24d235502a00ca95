/*
 * Stand-in for AndEngine's UpdateHandlerList. A handler may register or unregister itself or
 * others, or clear the list, while the list runs: each tick runs a copy, skipping handlers that
 * were removed meanwhile; handlers added meanwhile run from the next tick on.
 */
package org.andengine.engine.handler;

import java.util.ArrayList;

public class UpdateHandlerList extends ArrayList<IUpdateHandler> implements IUpdateHandler {
	private static final long serialVersionUID = 1L;

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this)) {
			if (contains(updateHandler)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
	}

	@Override
	public void reset() {
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this)) {
			updateHandler.reset();
		}
	}
}
