package com.ixvonix.lib;

import android.database.Cursor;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The local progress of the module themes: for each theme stored in module_theme_info, how many of
 * its pictures the user has finished (its task id list against the Done execute states, as the
 * module page counts them when it loads).
 */
public final class AppSingleton {
    public static final AppSingleton INSTANCE = new AppSingleton();

    private AppSingleton() {
    }

    /** Theme id to finished count. Reads the database, so it runs off the main thread. */
    public Map<String, Integer> loadThemeCompleteCounts() {
        Set<String> doneIds = new HashSet<>();
        List<ExecuteState> doneStates = PaintingRepository.getExecuteStatesByStatus(ExecuteStatus.Done);
        for (ExecuteState state : doneStates) {
            doneIds.add(state.id);
        }
        Map<String, Integer> counts = new HashMap<>();
        Cursor cursor = PaintingDataBase.PROVIDER.getDatabase().query("SELECT id, task_id_list FROM module_theme_info", null);
        try {
            while (cursor.moveToNext()) {
                if (cursor.isNull(0) || cursor.isNull(1)) {
                    continue;
                }
                ModuleThemeInfo info = new ModuleThemeInfo(cursor.getString(0), cursor.getString(1));
                int count = 0;
                for (Object taskId : info.parseTaskIds()) {
                    if (doneIds.contains(taskId)) {
                        count++;
                    }
                }
                counts.put(info.moduleId, count);
            }
        } finally {
            cursor.close();
        }
        return counts;
    }
}
