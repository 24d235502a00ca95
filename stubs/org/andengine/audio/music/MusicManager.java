/*
 * Stand-in for AndEngine's MusicManager: a bare type, since no sound is played here.
 */
package org.andengine.audio.music;

public class MusicManager {
}
