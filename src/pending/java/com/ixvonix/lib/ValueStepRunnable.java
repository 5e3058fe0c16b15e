/*
 * Applies a fraction to an animation controller, either at once or later once the controller has a
 * composition. scaleType 0 sets progress directly. Type 1 sets the minimum frame and any other
 * type the maximum frame, each mapped between the composition's start and end frames.
 */
package com.ixvonix.lib;

public final class ValueStepRunnable implements DeferredTask {

	public final int scaleType;
	public final AnimationController owner;
	public final float value;

	public ValueStepRunnable(AnimationController owner, float value, int scaleType) {
		this.scaleType = scaleType;
		this.owner = owner;
		this.value = value;
	}

	@Override
	public final void run() {
		switch (scaleType) {
			case 0:
				owner.setProgress(value);
				break;
			case 1:
				AnimationController animationController = owner;
				float k = value;
				AnimationComposition composition = animationController.composition;
				// No composition yet: keep this step in the pending list
				if (composition == null) {
					// The queued copy keeps type 1, so running it later repeats this branch
					// against the loaded composition.
					animationController.pendingTasks.add(new ValueStepRunnable(animationController, k, 1));
					break;
				} else {
					// The cast to int truncates, so an interpolated frame of 49.9 becomes 49.
					animationController.setMinFrame((int) MathUtils2.lerp(composition.startFrame, composition.endFrame, k));
					break;
				}
			default:
				AnimationController animationController2 = owner;
				float k2 = value;
				AnimationComposition composition2 = animationController2.composition;
				if (composition2 == null) {
					// This defers the same way as the minimum-frame case, but the copy keeps type
					// 2 so it later sets the maximum frame.
					animationController2.pendingTasks.add(new ValueStepRunnable(animationController2, k2, 2));
					break;
				} else {
					animationController2.setMaxFrame((int) MathUtils2.lerp(composition2.startFrame, composition2.endFrame, k2));
					break;
				}
		}
	}

}
