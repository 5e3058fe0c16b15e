package com.ixvonix.lib;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Coroutine body that logs an "ad" unlock event for one painting task; it never suspends.
 */
public final class UnlockTaskCoroutine extends sq4 implements gn1 {
    public final CardEventActivity activity;
    public final PaintingTaskBrief brief;

    public UnlockTaskCoroutine(CardEventActivity cardEventActivity, PaintingTaskBrief paintingTaskBrief, xf0 completion) {
        super(2, completion);
        this.activity = cardEventActivity;
        this.brief = paintingTaskBrief;
    }

    @Override
    public final xf0 create(Object value, xf0 completion) {
        return new UnlockTaskCoroutine(this.activity, this.brief, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The coroutine runs to completion inside invoke, so Unit is always returned.
        UnlockTaskCoroutine unlockTaskCoroutine = (UnlockTaskCoroutine) create((zg0) scope, (xf0) completion);
        b95 unit = b95.a;
        unlockTaskCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ah0 coroutineSingletons = ah0.COROUTINE_SUSPENDED;
        oh3.k0(result);
        // The event is logged only while the activity's unlock view model exists; otherwise R0 is
        // reached and the throw ends the call.
        if (this.activity.unlockTaskViewModel != null) {
            TaskUnlocker.unlock(this.brief.getId(), "ad");
            return b95.a;
        }
        e62.R0("unlockTaskViewModel");
        throw null;
    }
}
