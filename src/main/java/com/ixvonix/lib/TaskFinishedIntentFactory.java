/*
 * Builds the launch intent for the picture's finish screen, putting the finished picture's id,
 * where it was opened from, its type and its theme and module details into named extras in one
 * call.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * Builds the intent that opens the finish screen for a picture, with the extras the screen reads.
 */
public final class TaskFinishedIntentFactory {
    /**
     * There are no instances; the class is only a holder for the static builder.
     */
    private TaskFinishedIntentFactory() {
    }

    public static Intent create(Context context, String taskId, String from, int type, String themeKey,
                                String themeName, String themeBrief, String themePreview, String moduleKey) {
        // Each key must match the one the finish screen reads, so renaming a key here alone leaves
        // that value unread.
        return new Intent(context, TaskFinishedWithRecommendListActivity.class)
                .putExtra("extra_id", taskId)
                .putExtra("from", from)
                .putExtra("extra_type", type)
                .putExtra("extra_theme_key", themeKey)
                .putExtra("extra_theme_name", themeName)
                .putExtra("extra_theme_brief", themeBrief)
                .putExtra("extra_theme_preivew", themePreview)
                .putExtra("extra_module_key", moduleKey);
    }
}
