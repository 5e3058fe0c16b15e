/*
 * Holds a Handler and a DownloadListener in two public mutable fields and has no behaviour of its
 * own.
 */
package com.ixvonix.lib;

import android.os.Handler;

public final class ScheduleHolder {
    public Handler handler;
    public DownloadListener listener;
}
