package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Builds the intents that open a picture, a puzzle event or a module (theme) screen, with the
 * extras those screens read.
 */
public final class ModuleDetailLogTag {
    static final String PAINTING_TASK_ACTIVITY = "com.norsalix.art.activity.PaintingTaskActivity";
    static final String PUZZLE_EVENT_ACTIVITY = "com.norsalix.art.activity.PuzzleEventActivity";
    static final String MODULE_DETAIL_ACTIVITY = "com.norsalix.art.activity.ModuleDetailActivity";

    /** The screen whose companion this is (15: the coupon guide dialog); 0 for the intent helper. */
    public final int screen;

    private ModuleDetailLogTag() {
        this.screen = 0;
    }

    /** The companion of a screen; the second argument is the compiler's unused marker. */
    public ModuleDetailLogTag(int screen, int marker) {
        this.screen = screen;
    }

    /** Opens the painting screen for task; from names the screen it was opened from. */
    public static Intent createTaskIntent(Context context, PaintingTaskBrief task, String from) {
        return createTaskIntent(context, task, from, null, null, null, null, null);
    }

    /**
     * Opens the painting screen for task, with the theme (key, name, brief, preview) and module it
     * was picked from; the finish screen offers the rest of that theme.
     */
    public static Intent createTaskIntent(Context context, PaintingTaskBrief task, String from, String themeKey,
                                          String themeName, String themeBrief, String themePreview, String moduleKey) {
        Intent intent = new Intent().setClassName(context, PAINTING_TASK_ACTIVITY);
        intent.putExtra("extra_id", task.getId());
        intent.putExtra("from", from);
        intent.putExtra("real_from", task.getRealFrom());
        if (themeKey != null) {
            intent.putExtra("extra_theme_key", themeKey);
        }
        if (themeName != null) {
            intent.putExtra("extra_theme_name", themeName);
        }
        if (themeBrief != null) {
            intent.putExtra("extra_theme_brief", themeBrief);
        }
        if (themePreview != null) {
            intent.putExtra("extra_theme_preivew", themePreview);
        }
        if (moduleKey != null) {
            intent.putExtra("extra_module_key", moduleKey);
        }
        return intent;
    }

    /**
     * As above, also naming the task list category the task was picked from and the source the
     * task reports as its real origin.
     */
    public static Intent createTaskIntent(Context context, PaintingTaskBrief task, String from, String themeKey,
                                          String themeName, String themeBrief, String themePreview, String moduleKey,
                                          String categoryKey, String realFrom) {
        Intent intent = createTaskIntent(context, task, from, themeKey, themeName, themeBrief, themePreview, moduleKey);
        if (categoryKey != null) {
            intent.putExtra("task_category_key", categoryKey);
        }
        intent.putExtra("real_from", realFrom);
        return intent;
    }

    /** Opens the puzzle event screen of event item. */
    public static Intent createPuzzleEventIntent(Context context, EventItem item, String from) {
        return new Intent().setClassName(context, PUZZLE_EVENT_ACTIVITY).putExtra("id", item.getId());
    }

    /** Opens the module screen of theme (a theme's brief) in module moduleKey. */
    public static Intent newIntent(Context context, int moduleType, String moduleKey, PaintingTaskBrief theme) {
        Intent intent = new Intent().setClassName(context, MODULE_DETAIL_ACTIVITY);
        intent.putExtra("extra_module_type", moduleType);
        intent.putExtra("extra_module_id", moduleKey);
        intent.putExtra("extra_module_theme_id", theme.getId());
        intent.putExtra("extra_module_title", theme.getTitle());
        intent.putExtra("extra_module_image", theme.getPreview());
        return intent;
    }

    /** The module type of the module detail screen it tags; types 1 and 2 (theme modules) count
     *  their completed tasks. */
    public int type;
}
