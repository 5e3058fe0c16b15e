package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

/**
 * Something of the app's ad system that can load and show a full-screen ad: an ad space
 * (AdManager) or one of its ad units.
 */
public interface AdProvider {
    boolean isLoaded();

    void load(Context context, AdCallback adCallback);

    void show(Activity activity, AdCallback adCallback);

    void release();
}
