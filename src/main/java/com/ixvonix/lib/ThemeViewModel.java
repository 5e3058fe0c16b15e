package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/**
 * Exposes the theme data, which is built once when the model is constructed.
 */
public final class ThemeViewModel extends ViewModel {

    public final String themeId;

    public final LiveData themeData;

    public ThemeViewModel(Application appContext, String themeId) {
        super();
        Intrinsics.t(appContext, "appContext");
        Intrinsics.t(themeId, "themeId");
        this.themeId = themeId;
        // The lazy holder is read at once, so the data is created here and not on first access.
        this.themeData = (LiveData) CoroutineLauncher.lazy(new DeferredValueProvider(this, 3)).getValue();
    }
    /** The last task picked from the theme: its id, where it was picked and the action code. */
    public String lastActionTaskId;
    public String lastActionSource;
    public int lastActionCode;

    /** Records a pick of a task (e.g. code 4, a recommend pick) before the task is opened. */
    public static void recordAction(ThemeViewModel model, String taskId, String source, int actionCode) {
        model.lastActionTaskId = taskId;
        model.lastActionSource = source;
        model.lastActionCode = actionCode;
    }
}
