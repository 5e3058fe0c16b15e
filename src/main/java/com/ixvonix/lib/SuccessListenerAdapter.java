package com.ixvonix.lib;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's result to a function (kind names the caller: 1, the developer menu's token). */
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public SuccessListenerAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
