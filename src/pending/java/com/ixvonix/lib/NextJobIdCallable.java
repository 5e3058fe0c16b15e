/*
 * Hands out the next job id from a counter kept in the work database preferences, keeping each
 * result within minId to maxId inclusive.
 */
package com.ixvonix.lib;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
    public final IdGenerator idGenerator;
    public final int minId;
    public final int maxId;

    public NextJobIdCallable(IdGenerator idGenerator, int i, int i2) {
        this.idGenerator = idGenerator;
        this.minId = i;
        this.maxId = i2;
    }

    @Override
    public final Object call() {
        IdGenerator idGenerator = this.idGenerator;
        Intrinsics.checkNotNullParameter(idGenerator, "this$0");
        WorkDatabase workDatabase = idGenerator.workDatabase;
        Long longValue = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
        int i3 = 0;
        // A missing counter starts at 0, and the stored long is narrowed to int.
        int intValue = longValue != null ? (int) longValue.longValue() : 0;
        // At Integer.MAX_VALUE the next stored value wraps to 0 instead of overflowing.
        if (intValue != Integer.MAX_VALUE) {
            i3 = intValue + 1;
        }
        workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(i3)));
        int i = this.minId;
        // In range, the current value is returned and the counter already holds the next one.
        // Otherwise minId is returned and minId + 1 is stored; e.g. with min 100, max 200 and
        // stored 50, the call returns 100 and leaves 101.
        if (i <= intValue && intValue <= this.maxId) {
            return Integer.valueOf(intValue);
        }
        workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(i + 1)));
        return Integer.valueOf(i);
    }
}
