package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Activity-scoped view model the task list fragments share with their host activity.
 */
public final class ContentViewModel extends AndroidViewModel {

    public ContentViewModel(Application application) {
        super(application);
    }
}
