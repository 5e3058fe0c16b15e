package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the whole process (ProcessLifecycleOwner): records when the app went to the
 * background, which PaintingApplication compares on the next activity start.
 */
public final class ForegroundObserver implements DefaultLifecycleObserver {
    public final Application application;

    public ForegroundObserver(Application application) {
        this.application = application;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        BaseActivity.backgroundTime = System.currentTimeMillis();
    }
}
