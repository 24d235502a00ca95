/*
 * Stand-in for AndEngine's IRendererListener: a bare type, since no GL surface is made here. The
 * game activity hands itself as the listener.
 */
package org.andengine.opengl.view;

public interface IRendererListener {
}
