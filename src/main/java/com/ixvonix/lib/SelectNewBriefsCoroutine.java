package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores today's exhibition pictures (task list type 1) after one of them was finished, so the
 * done state is kept when the page is built again today.
 */
public final class SelectNewBriefsCoroutine extends SuspendLambda implements SuspendAction {
    public final List list;

    public SelectNewBriefsCoroutine(List list, Continuation continuation) {
        super(2, continuation);
        this.list = list;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SelectNewBriefsCoroutine(this.list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectNewBriefsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        AbstractDecoder.saveDiscoverTaskListType1(PaintingDataBase.PROVIDER.getDatabase().getDiscoverDao(), this.list);
        return Unit.INSTANCE;
    }
}
