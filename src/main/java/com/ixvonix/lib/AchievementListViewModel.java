/*
 * Exposes the repository's single LiveData rather than a copy, so every model sees the same list,
 * and each new model starts a fresh background load of stored progress.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norsalix.art.model.Achievement;

import java.util.List;

/**
 * The achievement list with each achievement's progress as stored in the database.
 */
public final class AchievementListViewModel extends AndroidViewModel {
    public final LiveData<List<Achievement>> achievementList;

    public AchievementListViewModel(Application application) {
        super(application);
        AchievementEventLogger repository = AchievementRepositoryProvider.repository.getValue();
        achievementList = repository.achievements;
        repository.refresh();
    }
}
