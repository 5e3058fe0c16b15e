package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Looks up the country code once at startup, on a scope of its own, and cancels that scope when
 * done.
 */
public final class ScopeInitTask implements SuspendAction {
    public final CoroutineScope scope;

    public ScopeInitTask(CoroutineScope scope, Continuation continuation) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object first, Object second) {
        try {
            CountryCodeProvider.countryCode = CountryCodeProvider.lookUp(ApplicationHolder.instance);
        } finally {
            CoroutineScopeKt.cancel(scope, null);
        }
        return Unit.INSTANCE;
    }
}
