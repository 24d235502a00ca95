/*
 * Stand-in for AndEngine's IResolutionPolicy: a bare type, since the render view simply fills its
 * layout here.
 */
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
