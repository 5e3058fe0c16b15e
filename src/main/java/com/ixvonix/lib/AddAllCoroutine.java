/*
 * Runs as a two-argument suspend block that merges an optional list into a shared target list.
 * When the history has no deeplink, it also passes the history, that list and the callback to
 * DeeplinkTaskHistory.persistHistory. create copies every captured value into a fresh instance for
 * each launch, and invoke builds that instance, runs its body at once and returns Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class AddAllCoroutine extends SuspendLambda implements SuspendAction {
    public final List items;
    public final Object initialItems;
    public final DeeplinkTaskHistory history;
    public final MultiCallback callback;

    public AddAllCoroutine(Object initialItems, Continuation continuation2, DeeplinkTaskHistory history, List items, MultiCallback callback) {
        super(2, continuation2);
        this.initialItems = initialItems;
        this.history = history;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AddAllCoroutine(this.initialItems, continuation2, this.history, this.items, this.callback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AddAllCoroutine addAllCoroutine = (AddAllCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        addAllCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwIfFailure(result);
        List list = (List) this.initialItems;
        // A null initialItems leaves items untouched, but the persistence step below can still
        // run.
        if (list != null) {
            this.items.addAll((Collection) list);
        }
        String str = this.history.deeplink;
        // Persistence runs only when the deeplink is null or blank; a deeplink of "a" skips it,
        // while items still keep the merged entries.
        if (str == null || StringUtils.isBlank(str)) {
            DeeplinkTaskHistory.persistHistory(this.history, this.items, this.callback);
        }
        return Unit.INSTANCE;
    }
}
