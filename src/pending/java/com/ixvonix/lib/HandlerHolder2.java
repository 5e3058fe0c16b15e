package com.ixvonix.lib;

import android.os.Handler;

/**
 * Mutable holder for a handler and a callback; both start null.
 */
public final class HandlerHolder2 {

    public Handler handler;
    public InvocationTarget callback;

}
