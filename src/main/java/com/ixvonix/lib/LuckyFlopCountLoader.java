/*
 * The lambda is built with arity 2 for a CoroutineScope and a Continuation. invoke calls create to
 * get a fresh copy bound to the same view model and then runs invokeSuspend directly.
 * invokeSuspend reads the database and preferences in place, never suspends, and finishes by
 * posting one value to the view model's LiveData.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Computes the remaining lucky flop count and pushes it into the view model's LiveData.
 * Reads the used count from the local database and falls back to SharedPreferences.
 */
public final class LuckyFlopCountLoader extends SuspendLambda implements SuspendAction {

    public final PaintingTaskViewModel viewModel;

    public LuckyFlopCountLoader(PaintingTaskViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    /**
     * Each launch gets its own lambda instance that shares only the view model.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new LuckyFlopCountLoader(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // invokeSuspend's return value is discarded and Unit is returned, because the body
        // completes without suspending.
        LuckyFlopCountLoader loader = (LuckyFlopCountLoader) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        final MutableLiveData liveData = this.viewModel.luckyFlopCountLiveData;

        LuckyFlopCountInfo luckyFlopCountInfo = AbstractDecoder.queryLuckyFlopCountInfo(
                PaintingDataBase.PROVIDER.getDatabase().luckyFlopCountDao());
        // With no stored record, the used count is taken as 0.
        int i = luckyFlopCountInfo != null ? luckyFlopCountInfo.flippedCount : 0;

        // The configured total comes from a lookup that passes 3L together with the key. Example:
        // a total of 3 with 1 flip used gives 2, which is posted as is.
        final long n2 = AppHelper.getConfig().getLong(3L, "Discover_Flop_Times") - i;

        // Nothing left from the config: show the stored count instead.
        long count = n2 <= 0L ? AnalyticsLogger.getPreferences().getInt("prefLuckyFlopEllipseCount", 0) : n2;
        // postValue lets this run off the main thread, and observers receive the Long later on the
        // main thread.
        liveData.postValue(new Long(count));
        return Unit.INSTANCE;
    }
}
