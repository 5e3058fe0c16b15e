package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * View model built by PackViewModelFactory; type is the list type the caller passes (0 for the
 * task list).
 */
public final class PackViewModel extends AndroidViewModel {
    public final int type;

    public PackViewModel(Application application, int type) {
        super(application);
        this.type = type;
    }
}
