package com.ixvonix.lib;

import java.io.IOException;

/**
 * Hears the load events of a media source, each with the window index and period they are about.
 */
public interface InvocationTarget {
    void onAdded(int index, PeriodId periodId, TaskOptions taskOptions);

    void onCancelled(int index, PeriodId periodId, TaskState taskState, TaskOptions taskOptions);

    void onErrorDetail(int index, PeriodId periodId, TaskState taskState, TaskOptions taskOptions, IOException error, boolean wasCancelled);

    void onQueued(int index, PeriodId periodId, TaskState taskState, TaskOptions taskOptions);

    void onRemoved(int index, PeriodId periodId, TaskState taskState, TaskOptions taskOptions);
}
