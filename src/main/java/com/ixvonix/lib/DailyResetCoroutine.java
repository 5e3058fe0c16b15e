/*
 * Suspend lambda that computes how long remains until the next local midnight. It has no
 * suspension points, so invokeSuspend finishes in one pass and invoke returns its Long result
 * directly.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final
class DailyResetCoroutine extends SuspendLambda implements SuspendAction {
    public final Context appContext;

    public DailyResetCoroutine(Context context, Continuation continuation) {
        // Arity 2 matches invoke(scope, continuation); create ignores its value argument and
        // builds a fresh instance with the same context.
        super(2, continuation);
        this.appContext = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DailyResetCoroutine(this.appContext, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DailyResetCoroutine dailyResetCoroutine = (DailyResetCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        return dailyResetCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // The same Date is used as the calendar start and in the subtraction, so the gap is
        // measured from one instant; at 21:30 it is 9,000,000 ms, which is 9000 s, and integer
        // division gives 2 hours.
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Field 6 is Calendar.DAY_OF_YEAR, so this moves to tomorrow. Fields 11 to 14
        // (HOUR_OF_DAY, MINUTE, SECOND, MILLISECOND) are then zeroed, giving tomorrow's midnight
        // in the default time zone.
        calendar.add(6, 1);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // hours left until the next midnight
        long time = (calendar.getTime().getTime() - date.getTime()) / 1000 / 3600;
        int noFlags = NoFlagsBase.NO_FLAGS;
        // The coroutine completes with the whole hours left until midnight.
        return Long.valueOf(time);
    }
}
