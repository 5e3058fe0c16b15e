/*
 * A UnaryFunction that forwards invoke's argument, together with the stored target, to one of
 * three calls chosen by kind. Kinds 1 and 0 have their own cases, and any other value uses the
 * last one. The argument is cast per kind, so a mismatched pair throws ClassCastException.
 */
package com.ixvonix.lib;

import com.renlarix.sdk.RenlaRixImpl;
import com.renlarix.sdk.exception.Either;
import kotlin.coroutines.Continuation;

public final class DispatchFunction implements UnaryFunction {
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second.
     */
    public DispatchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                return RenlaRixImpl.a((RenlaRixImpl) this.target, (Either) obj);
            case 0:
                return com.ironsource.sdk.controller.v.b((com.ironsource.sdk.controller.v) this.target, (com.ironsource.oh) obj);
            default:
                return com.facebook.appevents.g.e((com.moloco.sdk.acm.db.g) this.target, (Continuation) obj);
        }
    }
}
