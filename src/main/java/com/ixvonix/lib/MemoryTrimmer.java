package com.ixvonix.lib;

import android.content.Context;

import com.bumptech.glide.Glide;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Frees memory when the system asks the application to trim: drops Glide's in-memory image cache.
 */
public final class MemoryTrimmer {
    public static final CoroutineScope scope = CoroutineScopeKt.MainScope();

    private MemoryTrimmer() {
    }

    /** Runs on the main thread (onTrimMemory), as Glide's clearMemory requires. */
    public static void trim(Context context) {
        Glide.get(context).clearMemory();
    }
}
