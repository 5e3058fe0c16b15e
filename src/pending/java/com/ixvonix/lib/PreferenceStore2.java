/*
 * Sets up a preference store over an Android preferences DataStore and starts loading it in the
 * background. A single static delegate, shared by every instance, supplies the DataStore for the
 * file named by PreferenceFileName.VALUE. Its corruption handler replaces unreadable data using
 * CorruptionFallback. The constructor wraps the store's data flow with a ReadErrorHandler inside
 * WrappedFlow2 and then WrappedFlow, and launches InitialLoadBlock in a scope built from the given
 * WorkContext.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;

public final class PreferenceStore2
        implements PreferenceStore {
    public static final PreferenceStoreCompanion Companion = new PreferenceStoreCompanion();
    public static final PreferenceDataStoreSingletonDelegate dataStoreDelegate = PreferenceDataStoreDelegateKt.a(PreferenceFileName.VALUE,
            new ReplaceFileCorruptionHandler<>(CorruptionFallback.INSTANCE));
    public final Context context;
    /**
     * Holds the WorkContext passed in, which also supplies the scope for the launch below.
     */
    public final WorkContext preferenceRepository;
    /**
     * Starts with no value set.
     */
    public final AtomicReference cachedSnapshot;
    public final WrappedFlow flowHolder;

    public PreferenceStore2(Context context, WorkContext coroutineContext) {
        this.context = context;
        this.preferenceRepository = coroutineContext;
        this.cachedSnapshot = new AtomicReference<>();
        KProperty<?> prop = PreferenceStoreCompanion.delegatedProperties[0];
        Flow flow = ((DataStore)PreferenceStore2.dataStoreDelegate.getValue(context, prop)).getData();
        ReadErrorHandler defaultProvider = new ReadErrorHandler(0, null);

        WrappedFlow2 wrappedFlow2 = new WrappedFlow2(flow, defaultProvider);
        this.flowHolder = new WrappedFlow(wrappedFlow2, this, 0);
        // Launched last so that every field, including flowHolder and cachedSnapshot, is already
        // assigned when InitialLoadBlock receives this.
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(coroutineContext), null, 0, new InitialLoadBlock(this, null), 3);
    }
}
