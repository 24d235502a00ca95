/*
 * Stand-in for AndEngine's Background: nothing is drawn here, so the colour is accepted and left
 * out.
 */
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
	public Background(final Color pColor) {
	}
}
