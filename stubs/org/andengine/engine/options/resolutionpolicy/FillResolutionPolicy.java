/*
 * Stand-in for AndEngine's FillResolutionPolicy: the render view fills its layout.
 */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
