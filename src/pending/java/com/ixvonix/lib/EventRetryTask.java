/*
 * Task object whose fields target, payload, extra and delayMillis take different meanings
 * depending on which method is used. schedule submits the payload to a wrapped executor's
 * scheduler after delayMillis, in the TimeUnit held in extra. handle forwards two strings, the
 * delay and session data to a native session component's prepareSession. execute, used with the
 * first constructor, raises the attempt count of a batch of stored events and then records a next
 * time for a transport context.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryTask implements Action2, PriorityDispatchTaskBase, ResultCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public final Object extra;
    public final long delayMillis;

    public EventRetryTask(TaskDispatchCallbackTarget target, Iterable payload, y35 extra, long delayMillis) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.delayMillis = delayMillis;
    }

    @Override
    public final ScheduledFuture schedule(LimitBuilder builder) {
        // Kind 1 treats payload as a Callable and any other kind as a Runnable. Both wrap the
        // payload together with the builder before scheduling.
        int kind = this.kind;
        ScheduledFuture schedule;
        switch (kind) {
            case 1:
                final ScheduledExecutorWrapper callableExecutor = (ScheduledExecutorWrapper) target;
                final Callable payload2 = (Callable) payload;
                TimeUnit extra = (TimeUnit) this.extra;
                callableExecutor.getClass();
                ScheduledCall call = new ScheduledCall(1, callableExecutor, payload2, builder);
                // delayMillis is passed with the unit taken from extra, so it is counted in that
                // unit rather than always in milliseconds.
                schedule = callableExecutor.scheduler.schedule(call, this.delayMillis, extra);
                return schedule;
            default:
                final ScheduledExecutorWrapper runnableExecutor = (ScheduledExecutorWrapper) target;
                final Runnable runnable = (Runnable) payload;
                final TimeUnit timeUnit = (TimeUnit) this.extra;
                runnableExecutor.getClass();
                final PriorityDispatchTask task = new PriorityDispatchTask(runnableExecutor, runnable, builder, 2);
                schedule = runnableExecutor.scheduler.schedule(task, this.delayMillis, timeUnit);
                return schedule;
        }
    }

    @Override
    public final void handle(bp3 provider) {
        // Here target and payload are strings, and delayMillis is passed on as a plain long.
        final String s = (String) target;
        final String s2 = (String) payload;
        final long delay = this.delayMillis;
        final StaticSessionData staticSessionData = (StaticSessionData) this.extra;
        ((NativeSessionComponent) provider.get()).prepareSession(s, s2, delay, staticSessionData);
    }

    @Override
    public final Object execute() {
        long delayMillis = this.delayMillis;
        TaskDispatchCallbackTarget target = (TaskDispatchCallbackTarget) this.target;
        Iterable iterable = (Iterable) this.payload;
        y35 transportContext = (y35) this.extra;
        SqliteEventStore sqliteEventStore = (SqliteEventStore) target.eventStore;
        sqliteEventStore.getClass();
        // With no ids, the UPDATE is skipped and only the timestamp step runs.
        if (iterable.iterator().hasNext()) {
            final StringBuilder sb = new StringBuilder();
            sb.append("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ");
            sb.append(SqliteEventStore.toIdList(iterable));
            final String string = sb.toString();
            // The transaction callback receives both the UPDATE and a query that counts, per
            // transport name, the events with 16 or more attempts.
            sqliteEventStore.runInTransaction(new TaskDispatchCallback(6, sqliteEventStore, string, "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name"));
        }
        // The stored time is the clock's reading plus delayMillis; a reading of 1000 with a delay
        // of 500 gives 1500 for this transport context.
        sqliteEventStore.runInTransaction(new EventStoreUpdate(((ua5) target.clock).a() + delayMillis, transportContext, 1));
        return null;
    }

    /**
     * Arguments shift by one slot: payload is stored in target, extra in payload, and ch in extra.
     */
    public EventRetryTask(Object payload, Object extra, long delayMillis, Object ch, int kind) {
        this.kind = kind;
        this.target = payload;
        this.payload = extra;
        this.delayMillis = delayMillis;
        this.extra = ch;
    }
}
