package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Creates ModuleViewModel's LiveData on first access: kind 0 the module's list (a module's themes, as
 * ModuleThemeActivity and CheckInActivity observe it, or the daily pictures, as DailyFragment does),
 * kind 1 the theme's paged pictures (as ThemeDetailActivity and ModuleDetailActivity observe it): both
 * a TaskResult (loading, then each paged list the key's data source gives, its pictures carrying
 * their saved painting state) in the key's ListHolder, where ImageLoader.findBriefById finds its
 * pictures. The paged list is kept in the key's ModuleState, so activating the module again reloads it.
 */
public final class ModuleLazyInit implements Function0<MutableLiveData> {
    public final ModuleViewModel model;
    public final int kind;

    public ModuleLazyInit(ModuleViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public MutableLiveData invoke() {
        MutableLiveData result = ImageLoader.getNewsLiveData(model.taskCode, model.moduleKey);
        result.setValue(new TaskResult(LoadState.LOADING, null, null));
        LivePagedListBuilder builder = new LivePagedListBuilder<>(new ModuleDataSourceFactory(model.moduleKey).mapByPage(page -> withSavedState((List) page)), PaintingTaskListRepository.DEFAULT_CONFIG);
        // Paging starts from key 1, as the data source's first request.
        builder.setInitialLoadKey(1);
        LiveData<PagedList> pagedList = builder.build();
        TaskTracker.modules.computeIfAbsent(model.moduleKey, ModuleState::new).list = pagedList;
        pagedList.observeForever(loaded -> result.setValue(new TaskResult(LoadState.SUCCESS, loaded, null)));
        return result;
    }

    /** The page's pictures with their saved painting state, as the task lists mark them. */
    static List withSavedState(List page) {
        TaskDataSource.markSavedStates(page);
        return page;
    }
}
