/*
 * Runnable that stores a receiver, an int and three object arguments, then on run passes them to
 * one of two static calls chosen by kind.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

import com.inmobi.media.A7;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;

public final class DeferredDispatchTask implements java.lang.Runnable {
    public final int kind;
    public final int intArg;
    public final java.lang.Object receiver;
    public final java.lang.Object arg1;
    public final java.lang.Object arg2;
    public final java.lang.Object arg3;

    /**
     * kind is the last parameter, not the first; the second parameter becomes intArg.
     */
    public DeferredDispatchTask(java.lang.Object obj, int i, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4, int i2) {
        this.kind = i2;
        this.receiver = obj;
        this.intArg = i;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls A7.a and every other kind calls OfflineLicenseHelper.b; the arguments are
        // cast only when run, so a type mismatch surfaces then as ClassCastException.
        switch (this.kind) {
            case 0:
                A7.a((A7) this.receiver, this.intArg, (ViewGroup) this.arg1, (ViewGroup) this.arg2, (com.inmobi.media.r7) this.arg3);
                return;
            default:
                OfflineLicenseHelper.b((OfflineLicenseHelper) this.receiver, this.intArg, (byte[]) this.arg1, (ResultFuture) this.arg2, (Format) this.arg3);
                return;
        }
    }
}
