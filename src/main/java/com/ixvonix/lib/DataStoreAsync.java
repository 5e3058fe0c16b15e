package com.ixvonix.lib;

import kotlin.Unit;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the deeplink history stored under the preference key (the set the history savers write)
 * into the list, then, like AddAllCoroutine, persists the history when no deeplink is being opened.
 */
public final class DataStoreAsync extends SuspendLambda implements SuspendAction {
    public final String key;
    public final DeeplinkTaskHistory history;
    public final List items;
    public final MultiCallback callback;

    public DataStoreAsync(String key, Continuation continuation, DeeplinkTaskHistory history, List items, MultiCallback callback) {
        super(2, continuation);
        this.key = key;
        this.history = history;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataStoreAsync(this.key, continuation, this.history, this.items, this.callback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body once and returns Unit; it never suspends.
        DataStoreAsync task = (DataStoreAsync) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwIfFailure(result);
        Object stored = PreferenceStore.getValue(this.key, Collections.emptySet(), Set.class, PreferenceStore.getDefaultPrefs());
        if (stored != null) {
            this.items.addAll((Collection) stored);
        }
        String deeplink = this.history.deeplink;
        // A null or blank deeplink both count as absent.
        if (deeplink == null || StringUtils.isBlank(deeplink)) {
            DeeplinkTaskHistory.persistHistory(this.history, this.items, this.callback);
        }
        return Unit.INSTANCE;
    }
}
