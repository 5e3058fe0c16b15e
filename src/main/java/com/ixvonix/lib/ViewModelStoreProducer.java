/*
 * Serves as a zero-argument function whose result depends on an integer kind fixed at
 * construction. Kind 0 simply returns whatever the wrapped producer returns. Every other value,
 * including negatives and values above 13, asks the producer for a ViewModelStoreOwner and returns
 * that owner's ViewModelStore. Nothing is cached. The producer is invoked again on every call, so
 * the result follows whatever owner it yields at that moment.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProducer extends Lambda implements Function0 {

    /**
     * Selects the behaviour of invoke. 0 passes the producer's result through. Any other value
     * resolves a ViewModelStore. The individual numbers 1 to 13 behave identically to the default.
     */
    public final int kind;
    /**
     * The wrapped zero-argument function. For every kind except 0, it must return a
     * ViewModelStoreOwner.
     */
    public final Function0 ownerProducer;

    public ViewModelStoreProducer(int i, Function0 initializer) {
        // Arity 0 matches Function0, so callers see this as a no-argument function.
        super(0);
        this.kind = i;
        this.ownerProducer = initializer;
    }

    /**
     * Every branch, including the default, does the same three steps: invoke the producer, cast
     * its result to ViewModelStoreOwner, and return that owner's store. If kind is 0 it also lands
     * in the default, so the result is always a store. A producer that returns something other
     * than a ViewModelStoreOwner fails here with a ClassCastException, on each call.
     */
    public final ViewModelStore resolveViewModelStore() {
        int i = this.kind;
        Function0 adGlobalState = this.ownerProducer;
        switch (i) {
            case 1:
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                // The message names the expression being checked, so a null store reported here
                // points back to the owner the producer returned.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            case 2:
                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "ownerProducer().viewModelStore");
                return viewModelStore2;
            case 3:
                ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "ownerProducer().viewModelStore");
                return viewModelStore3;
            case 4:
                ViewModelStore viewModelStore4 = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "ownerProducer().viewModelStore");
                return viewModelStore4;
            case 5:
                ViewModelStore viewModelStore5 = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "ownerProducer().viewModelStore");
                return viewModelStore5;
            case 6:
                ViewModelStore viewModelStore6 = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "ownerProducer().viewModelStore");
                return viewModelStore6;
            case 7:
                ViewModelStore viewModelStore7 = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore7, "ownerProducer().viewModelStore");
                return viewModelStore7;
            case 8:
                ViewModelStore viewModelStore8 = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore8, "ownerProducer().viewModelStore");
                return viewModelStore8;
            case 9:
                ViewModelStore viewModelStore9 = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore9, "ownerProducer().viewModelStore");
                return viewModelStore9;
            case 10:
                ViewModelStore viewModelStore10 = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore10, "ownerProducer().viewModelStore");
                return viewModelStore10;
            case 11:
                ViewModelStore viewModelStore11 = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore11, "ownerProducer().viewModelStore");
                return viewModelStore11;
            case 12:
                ViewModelStore viewModelStore12 = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore12, "ownerProducer().viewModelStore");
                return viewModelStore12;
            case 13:
                ViewModelStore viewModelStore13 = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore13, "ownerProducer().viewModelStore");
                return viewModelStore13;
            // Reached by any kind other than 1 to 13. The work is the same as in the numbered
            // cases.
            default:
                ViewModelStore viewModelStore14 = ((ViewModelStoreOwner) adGlobalState.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore14, "ownerProducer().viewModelStore");
                return viewModelStore14;
        }
    }

    /**
     * Dispatches on kind. For example, kind 0 returns the producer's own value unchanged. Kind 7
     * or kind 42 both return producer().getViewModelStore() through resolveViewModelStore.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 adGlobalState = this.ownerProducer;
        switch (i) {
            case 0:
                // The result is passed through untyped, so for kind 0 the caller decides what the
                // producer's value is.
                return adGlobalState.invoke();
            case 1:
                return resolveViewModelStore();
            case 2:
                return resolveViewModelStore();
            case 3:
                return resolveViewModelStore();
            case 4:
                return resolveViewModelStore();
            case 5:
                return resolveViewModelStore();
            case 6:
                return resolveViewModelStore();
            case 7:
                return resolveViewModelStore();
            case 8:
                return resolveViewModelStore();
            case 9:
                return resolveViewModelStore();
            case 10:
                return resolveViewModelStore();
            case 11:
                return resolveViewModelStore();
            case 12:
                return resolveViewModelStore();
            case 13:
                return resolveViewModelStore();
            // Same path as cases 1 to 13, so adding a new kind number needs no new branch unless
            // it should act differently.
            default:
                return resolveViewModelStore();
        }
    }
}
