/*
 * A view model for one module, fixed at construction by its key and a task code. Two LiveData
 * holders are built lazily by ModuleLazyInit, with selector 0 for the main data and selector 1 for
 * the count. Neither holder exists until its Lazy is first read, and getLiveData is what triggers
 * that for the main one.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ModuleViewModel extends AndroidViewModel {
    public final Application appContext;
    public final String moduleKey;
    public final int taskCode;
    public final Lazy liveData;
    public final Lazy countLiveData;

    public ModuleViewModel(Application application, String moduleKey, int taskCode) {
        super(application);
        NullChecks.checkNotNullParameter(application, "appContext");
        NullChecks.checkNotNullParameter(moduleKey, "moduleKey");
        this.appContext = application;
        this.moduleKey = moduleKey;
        this.taskCode = taskCode;
        // ModuleLazyInit gets this view model, so its init code can read appContext, moduleKey and
        // taskCode.
        this.liveData = CoroutineLauncher.createLazy(new ModuleLazyInit(this, 0));
        this.countLiveData = CoroutineLauncher.createLazy(new ModuleLazyInit(this, 1));
    }

    public final MutableLiveData getLiveData() {
        // The first call here builds the holder, and every later call returns that same instance.
        return (MutableLiveData) this.liveData.getValue();
    }

    public final void setModuleActive(boolean z) {
        String moduleKey = this.moduleKey;
        if (z) {
            // Passing true registers the module with TaskTracker under this view model's key.
            TaskTracker.activateModule(moduleKey);
        } else {
            NullChecks.checkNotNullParameter(moduleKey, "moduleKey");
            ModuleState moduleState = (ModuleState) TaskTracker.modules.get(moduleKey);
        }
    }

    public final void startTask(String taskId, String taskKey) {
        NullChecks.checkNotNullParameter(taskId, "taskId");
        NullChecks.checkNotNullParameter(taskKey, "taskKey");
        // The request goes out with the fixed flags true and false, and no result comes back to
        // the caller.
        ImageLoader.submitTaskRequest(taskId, taskKey, true, false);
    }

    /** The check-in screen's name for getLiveData: the list's briefs as a TaskResult. */
    public final MutableLiveData getBriefsLiveData() {
        return getLiveData();
    }
}
