// Stand-in for com.facebook.login.p, a one-letter class not in any served library: as the code
// uses it, it hands each error RxJava passes to a Consumer on to a Kotlin callback.
package com.facebook.login;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class p implements Consumer<Throwable> {
    private final Function1<? super Throwable, Unit> callback;

    public p(Function1<? super Throwable, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable error) {
        callback.invoke(error);
    }
}
