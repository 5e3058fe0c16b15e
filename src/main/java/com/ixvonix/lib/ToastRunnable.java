/*
 * Shows one short toast through ToastUtils on the given activity when run; as a Runnable it can be
 * posted to the main thread. The code picks between the download failed, download complete and
 * share failed messages.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows one of the download or share result toasts on {@link #activity}, chosen by {@link #code}.
 */
public final class ToastRunnable implements Runnable {

    public final int code;
    public final Activity activity;

    public ToastRunnable(Activity activity, int code) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Codes 0, 3 and any unknown value show download failed; 1, 4 and 5 show download
        // complete; 2 shows share failed.
        switch (code) {
            case 0: {
                int stable = Constants2.STABLE;
                ToastUtils.makeText(activity, StringResources.toast_message_download_fail, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                // Only codes 1 and 4 check activity for null first, failing fast with a Kotlin
                // null-parameter error.
                Intrinsics.checkNotNullParameter(activity, "$activity");
                int stable = Constants2.STABLE;
                ToastUtils.makeText(activity, StringResources.toast_message_download_complete, Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                int stable = Constants2.STABLE;
                ToastUtils.makeText(activity, StringResources.toast_message_share_fail, Toast.LENGTH_SHORT).show();
                break;
            }
            case 3:
            // Case 3 shares the default branch, so an out-of-range code such as 9 still shows the
            // download failure message.
            default: {
                int stable = Constants2.STABLE;
                ToastUtils.makeText(activity, StringResources.toast_message_download_fail, Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "$activity");
                int stable = Constants2.STABLE;
                ToastUtils.makeText(activity, StringResources.toast_message_download_complete, Toast.LENGTH_SHORT).show();
                break;
            }
            case 5: {
                int stable = Constants2.STABLE;
                ToastUtils.makeText(activity, StringResources.toast_message_download_complete, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
