package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * View model built by BadgeProgressViewModelFactory; type is the list type the caller passes (0 for the
 * task list).
 */
public final class BadgeProgressViewModel extends AndroidViewModel {
    public final int type;

    public BadgeProgressViewModel(Application application, int type) {
        super(application);
        this.type = type;
    }
}
