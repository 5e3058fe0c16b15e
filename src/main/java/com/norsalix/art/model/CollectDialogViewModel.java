package com.norsalix.art.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Decides whether the task list may show the hint that points at the collect button. The hint
 * may show until the user starts a picture from the list.
 */
public class CollectDialogViewModel extends AndroidViewModel {
    private boolean startShowing = true;

    public CollectDialogViewModel(Application application) {
        super(application);
    }

    public void setStartShowing(boolean startShowing) {
        this.startShowing = startShowing;
    }

    public boolean canShowCollectHint() {
        return startShowing;
    }
}
