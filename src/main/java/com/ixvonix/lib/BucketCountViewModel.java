/*
 * Raises a stored global bucket count by a given amount, using the application context to read the
 * current value.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class BucketCountViewModel extends ViewModel {
    public final Application application;

    public BucketCountViewModel(Application application) {
        NullChecks.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /**
     * The new total is computed on the calling thread from the prefGlobalBucketCount read plus i.
     * It is handed to BucketCountSaver and launched in viewModelScope, which is cancelled when the
     * view model is cleared.
     */
    public final void incrementBucketCount(int i) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new BucketCountSaver(this, AnalyticsLogger.getIntPref(this.application, 1, "prefGlobalBucketCount") + i, null), 3);
    }
}
