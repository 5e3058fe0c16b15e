package com.ixvonix.lib;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/** Animation listener that runs an optional action once the animation completes. */
public final class SimpleAnimationListener extends SubsamplingScaleImageView.DefaultOnAnimationEventListener {
    private final Runnable onComplete;

    public SimpleAnimationListener(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public void onComplete() {
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
