/*
 * Stand-in for AndEngine's AnimatedSprite: shows one tile of a tiled region at a time and can
 * step through frames over game time. animate(durations, frames, loopCount) shows each frame for
 * its duration in milliseconds, repeats loopCount more times (0 plays once), then stays on the
 * last frame; without a loop count it repeats without end.
 */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private static final int LOOP_CONTINUOUS = -1;

	private final ITiledTextureRegion mTiledTextureRegion;
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mLoopsLeft;
	private long mAnimationProgress;
	private boolean mAnimationRunning;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public int getTileCount() {
		return mTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		mCurrentTileIndex = pCurrentTileIndex;
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames) {
		animate(pFrameDurations, pFrames, LOOP_CONTINUOUS);
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoopsLeft = pLoopCount;
		mAnimationProgress = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(pFrames[0]);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		long loopDuration = 0;
		for (final long frameDuration : mFrameDurations) {
			loopDuration += frameDuration;
		}
		mAnimationProgress += Math.round(pSecondsElapsed * 1000);
		while (mAnimationProgress >= loopDuration) {
			if (mLoopsLeft == 0) {
				mAnimationRunning = false;
				setCurrentTileIndex(mFrames[mFrames.length - 1]);
				return;
			}
			if (mLoopsLeft != LOOP_CONTINUOUS) {
				mLoopsLeft--;
			}
			mAnimationProgress -= loopDuration;
		}
		long frameEnd = 0;
		int frame = 0;
		while (mAnimationProgress >= frameEnd + mFrameDurations[frame]) {
			frameEnd += mFrameDurations[frame];
			frame++;
		}
		setCurrentTileIndex(mFrames[frame]);
	}
}
