package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.service.LocalPushJobService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs (on IO) at the end of every LocalPushWorker run, shown or not: plans the next local push
 * wake-up through LocalPushJobService.
 */
public final class LocalPushFinishBlock implements SuspendAction {
    private final Context context;

    public LocalPushFinishBlock(Context context, Continuation<?> completion) {
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        LocalPushJobService.Companion.reschedule(context);
        return Unit.INSTANCE;
    }
}
