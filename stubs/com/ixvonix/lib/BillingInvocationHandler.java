// Stand-in for the Facebook SDK's in-app purchase listener proxies (InAppPurchaseBillingClientWrapper's
// PurchasesUpdatedListenerWrapper, kind 1): the invocation handler behind a billing listener made by
// reflection. The SDK ignores purchase updates there, so every call answers null.
package com.ixvonix.lib;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class BillingInvocationHandler implements InvocationHandler {
    public final int kind;

    public BillingInvocationHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
