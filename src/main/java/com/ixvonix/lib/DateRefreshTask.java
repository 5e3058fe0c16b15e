/*
 * Timer task that, on each run, builds a day key and a second-resolution time key from the current
 * Calendar. It posts each key to its LiveData in LiveDataHub only when the text differs from the
 * current value, so observers get a new value only when a key changes.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.TimerTask;

public final class DateRefreshTask extends TimerTask {
    public final DateWatcher owner;

    public DateRefreshTask(DateWatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.getClass();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(1);
        // The month comes from Calendar.MONTH, which counts from zero, so the keys use 0 for the
        // first month.
        int month = calendar.get(2);
        int day = calendar.get(5);
        String dateKey = "" + year + "_" + month + "_" + day;
        MutableLiveData mutableLiveData = LiveDataHub.firstLiveData;
        if (!Intrinsics.areEqual(dateKey, mutableLiveData.getValue())) {
            // postValue is used because a TimerTask runs on the Timer's background thread, not the
            // main thread.
            mutableLiveData.postValue(dateKey);
        }
        String timeKey = "" + year + "_" + month + "_" + day + " " + calendar.get(10) + ":" + calendar.get(12) + ":" + calendar.get(13);
        mutableLiveData = LiveDataHub.secondLiveData;
        if (!Intrinsics.areEqual(timeKey, mutableLiveData.getValue())) {
            mutableLiveData.postValue(timeKey);
        }
    }
}
