/*
 * Stand-in for AndEngine's IEntity: the members the game, the modifiers and the engine reach
 * through this type.
 */
package org.andengine.entity;

/**
 * Unlike AndEngine's IEntity, which also declares tag, colour, z-index and drawing members, only
 * these are declared here.
 */
public interface IEntity {
	public float getX();

	public float getY();

	public void setX(final float pX);

	public void setY(final float pY);

	public void setPosition(final float pX, final float pY);

	public void setScale(final float pScale);

	public void setRotation(final float pRotation);

	public boolean isVisible();

	public void setVisible(final boolean pVisible);

	public IEntity getParent();

	public void setParent(final IEntity pEntity);

	public int getChildCount();

	public IEntity getChildByIndex(final int pIndex);

	public void attachChild(final IEntity pEntity);

	public boolean detachChild(final IEntity pEntity);

	public boolean detachSelf();

	public void detachChildren();

	public float[] convertLocalToSceneCoordinates(final float pX, final float pY);

	public void onUpdate(final float pSecondsElapsed);
}
