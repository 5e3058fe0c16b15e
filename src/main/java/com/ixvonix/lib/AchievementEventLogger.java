package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.model.Achievement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The achievement repository: reads each registered achievement's progress (its data set and
 * collected level) from the database and publishes the list. An achievement saved to the database
 * publishes the list again.
 */
public final class AchievementEventLogger {
    public final MutableLiveData<List<Achievement>> achievements = new MutableLiveData<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void refresh() {
        executor.execute(this::load);
    }

    public void onAchievementSaved() {
        // The registered achievements already hold what was saved: the list is published again,
        // not read back over them.
        achievements.postValue(new ArrayList<>(AchievementRegistry.achievements));
    }

    private void load() {
        AchievementDao dao = PaintingDataBase.PROVIDER.getDatabase().achievementDao();
        Map<Integer, AchievementInfo> rows = new HashMap<>();
        for (Object row : dao.loadAchievements()) {
            AchievementInfo info = (AchievementInfo) row;
            rows.put(info.id, info);
        }
        new Handler(Looper.getMainLooper()).post(() -> apply(rows));
    }

    private void apply(Map<Integer, AchievementInfo> rows) {
        List<Achievement> list = new ArrayList<>();
        for (Achievement achievement : AchievementRegistry.achievements) {
            AchievementInfo info = rows.get(achievement.getAchievementId());
            achievement.reset();
            if (info != null) {
                // Achievement saves its data set joined with ", ".
                if (info.achieveAchieveDataSet != null && !info.achieveAchieveDataSet.isEmpty()) {
                    for (String data : info.achieveAchieveDataSet.split(", ")) {
                        achievement.getAchieveDataSet().add(data);
                    }
                }
                achievement.setCollectedLevel(info.collectLevel);
            }
            list.add(achievement);
        }
        achievements.postValue(list);
    }
}
