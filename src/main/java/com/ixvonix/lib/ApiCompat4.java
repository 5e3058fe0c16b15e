/*
 * Gathers static wrappers, one platform call each: building a slice spec and precomputed-text
 * params, configuring JobInfo and StaticLayout builders, marking a view as an accessibility
 * heading, and testing a slice item for a fixed hint.
 */
package com.ixvonix.lib;

import android.app.job.JobInfo;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.media.session.MediaSessionManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public abstract class ApiCompat4 {
    public static SliceSpec createRemoteEntrySpec() {
        return new SliceSpec("RemoteEntry", 1);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * The flag passes straight through to the layout builder unchanged.
     */
    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }

    public static void setAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }

    /**
     * The RemoteUserInfo is built and then dropped; nothing is returned, so only the constructor's
     * own effect remains.
     */
    public static void createRemoteUserInfo(String packageName, int uid, int pid) {
        new MediaSessionManager.RemoteUserInfo(packageName, uid, pid);
    }

    /**
     * Checks for this one hint string only; items carrying any other hints return false.
     */
    public static boolean hasPendingIntentHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.remoteEntry.SLICE_HINT_PENDING_INTENT");
    }
}
