package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The achievement badges of the account panel: badges is the stored achievement list, each
 * emission wrapped as a successful TaskResult.
 */
public final class BadgeViewModel extends AndroidViewModel {
    public final Lazy<LiveData<TaskResult>> badges = LazyKt.lazy(() -> {
        AchievementEventLogger repository = AchievementRepositoryProvider.repository.getValue();
        repository.refresh();
        return Transformations.map(repository.achievements, list -> new TaskResult(LoadState.SUCCESS, list, null));
    });

    public BadgeViewModel(Application application) {
        super(application);
    }
}
