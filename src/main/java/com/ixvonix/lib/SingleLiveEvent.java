/*
 * A LiveData that raises an atomic dispatched flag whenever a value is set. observe registers each
 * observer wrapped together with this instance, so the wrapper can consult that flag.
 */
package com.ixvonix.lib;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public static final int START_VERSION;
    public final AtomicBoolean dispatched = new AtomicBoolean(false);

    static {
        START_VERSION = 0;
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // This is only a warning: the extra observer is still registered below.
        if (hasActiveObservers()) {
            android.util.Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new SwitchedLiveDataObserver(10, this, observer));
    }

    @Override
    public final void setValue(T value) {
        // The flag is set before super.setValue, so it is already true when setValue notifies
        // observers synchronously.
        this.dispatched.set(true);
        super.setValue(value);
    }
}
