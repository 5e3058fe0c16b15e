/*
 * Serves as a single-step coroutine body: create copies reset and the view model into a new
 * instance, invoke starts that instance right away, and invokeSuspend does the database read and
 * posts the result.
 */
package com.ixvonix.lib;

import com.google.gson.Gson;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.DiscoverPictureInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of {@link PaintingTaskViewModel#loadHistory}: publishes today's stored lucky flop
 * cards (task list type 2) to the history; with reset, or with nothing stored today, the history
 * is an empty list.
 */
public final class LoadHistoryTask extends SuspendLambda implements SuspendAction {
    public final boolean reset;
    public final PaintingTaskViewModel viewModel;

    public LoadHistoryTask(boolean reset, PaintingTaskViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.reset = reset;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadHistoryTask(this.reset, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadHistoryTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Stays null on reset, when the query finds no row, or when the JSON parses to null; all
        // three end as an empty list.
        List stored = null;
        if (!this.reset) {
            DiscoverPictureInfo info = AbstractDecoder.queryDiscoverPictureInfoType2(
                    PaintingDataBase.PROVIDER.getDatabase().getDiscoverDao());
            if (info != null) {
                // DiscoverPictureListType supplies the Type Gson needs to rebuild the stored task
                // list JSON as a List.
                stored = (List) new Gson().fromJson(info.taskListJson, new DiscoverPictureListType().getType());
            }
        }
        // postValue lets this run off the main thread; observers get the list later on the main
        // thread, and never a null.
        this.viewModel.historyLiveData.postValue(stored != null ? stored : new ArrayList<>());
        return Unit.INSTANCE;
    }
}
