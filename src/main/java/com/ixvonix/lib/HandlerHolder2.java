/*
 * Mutable pairing of a Handler with a MediaSourceEventListener, with no behaviour.
 */
package com.ixvonix.lib;

import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class HandlerHolder2 {

    public Handler handler;
    public MediaSourceEventListener callback;

}
