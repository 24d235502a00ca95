/*
 * Stand-in for AndEngine's VertexBufferObjectManager: a bare type, since nothing is drawn here.
 */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
