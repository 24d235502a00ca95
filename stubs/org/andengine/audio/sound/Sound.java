/*
 * Stand-in for AndEngine's Sound: a bare type (the game only declares a field of it).
 */
package org.andengine.audio.sound;

public class Sound {
}
