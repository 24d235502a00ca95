/*
 * Stand-in for AndEngine's Font: a bare type (the game only declares a field of it).
 */
package org.andengine.opengl.font;

public class Font {
}
