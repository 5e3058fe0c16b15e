/*
 * Implements q's method a by calling one of nine static methods of A with the stored target and
 * the argument cast to A0. callbackId, fixed at construction, picks the method: ids 0 to 7 each
 * select their own method, and every other id, negatives included, goes to A.f.
 */
package com.ixvonix.lib;

import com.maticoo.sdk.video.exo.A;
import com.maticoo.sdk.video.exo.A0;

public final class ExoCallbackDispatcher implements com.maticoo.sdk.video.exo.util.q {

    public final int callbackId;
    public final com.maticoo.sdk.video.exo.v0 target;

    public ExoCallbackDispatcher(com.maticoo.sdk.video.exo.v0 target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    @Override
    public final void a(Object a0) {
        // An argument that is not an A0 throws ClassCastException at the cast before any method of
        // A runs.
        switch (callbackId) {
            case 0:
                A.g(target, (A0) a0);
                break;
            case 1:
                A.h(target, (A0) a0);
                break;
            case 2:
                A.i(target, (A0) a0);
                break;
            case 3:
                A.a(target, (A0) a0);
                break;
            case 4:
                A.b(target, (A0) a0);
                break;
            case 5:
                A.c(target, (A0) a0);
                break;
            case 6:
                A.d(target, (A0) a0);
                break;
            case 7:
                A.e(target, (A0) a0);
                break;
            default:
                A.f(target, (A0) a0);
        }
    }
}
