/*
 * Runs as a coroutine body that saves a deeplink task history. After rethrowing a failed resume
 * value, it calls persistHistory with the items and callback only when the history's deeplink is
 * null or blank. It never suspends, so invoke runs the whole body at once and returns Unit.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResultLoader extends SuspendLambda implements SuspendAction {
    public final List items;
    public final DeeplinkTaskHistory source;
    public final MultiCallback callback;

    public ResultLoader(SuspendContinuation continuation, DeeplinkTaskHistory deeplinkTaskHistory, List list, MultiCallback multiCallback) {
        super(2, continuation);
        this.source = deeplinkTaskHistory;
        this.items = list;
        this.callback = multiCallback;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        List list = this.items;
        MultiCallback callback = this.callback;
        return new ResultLoader(continuation, this.source, list, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultLoader loader = (ResultLoader)create((CoroutineScope)obj, (SuspendContinuation)obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is thrown here, before any work.
        ResultChecks.throwIfFailure(obj);
        DeeplinkTaskHistory source = this.source;
        String deeplink = source.deeplink;
        if (deeplink == null || StringUtils.isBlank(deeplink)) {
            DeeplinkTaskHistory.persistHistory(source, items, callback);
        }
        return Unit.INSTANCE;
    }
}
