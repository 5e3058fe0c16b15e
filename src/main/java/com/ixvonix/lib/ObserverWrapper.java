package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Lets a function object observe LiveData: each value is handed to the function. The first
 * constructor argument only tells the call sites apart. The callbacks are either the project's
 * UnaryFunction or Kotlin's Function1.
 */
public final class ObserverWrapper implements Observer {
    public final int site;
    public final Object function;

    public ObserverWrapper(int site, UnaryFunction function) {
        this.site = site;
        this.function = function;
    }

    public ObserverWrapper(int site, Function1 function) {
        this.site = site;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        if (this.function instanceof UnaryFunction) {
            ((UnaryFunction) this.function).invoke(value);
        } else {
            ((Function1) this.function).invoke(value);
        }
    }
}
