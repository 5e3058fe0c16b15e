/*
 * Two shared no-argument factories, told apart by kind. itemProvider builds a new
 * PaintingTaskPreloadItem on each invoke. scopeProvider builds a coroutine scope from
 * CoroutineScopes.newJob combined with the IO dispatcher.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import com.norsalix.art.model.PaintingTaskPreloadItem;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class ProviderFactory extends Lambda implements Function0 {
    public static final ProviderFactory itemProvider = new ProviderFactory(0);
    public static final ProviderFactory scopeProvider = new ProviderFactory(1);
    public final int kind;

    public ProviderFactory(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the scope branch.
        switch (this.kind) {
            case 0:
                return new PaintingTaskPreloadItem();
            default:
                return CoroutineScopes.createScope(CoroutineScopes.newJob().plus(Dispatchers.getIO()));
        }
    }
}
