/*
 * Idle handler that runs once: it attaches an app bar offset listener to the fragment's scroll
 * target, then, if ANR reporting is enabled and the device is on API 30 or later, reports the
 * process exits recorded since the last report. It reads those exits from the system, keeps the
 * ones with a chosen reason, reports each one with its reason as a prefix, and then advances a
 * stored timestamp.
 */
package com.ixvonix.lib

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.os.MessageQueue
import androidx.fragment.app.FragmentActivity

class ExitReasonReporter(private val fragment: AppFragment, private val parentActivity: FragmentActivity) :
    MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        fragment.scrollToTop?.addOnOffsetChangedListener(AppBarListener(fragment, parentActivity))
        // ApplicationExitInfo and getHistoricalProcessExitReasons exist only from API level 30.
        if (FeatureFlags.enableReportANR && Build.VERSION.SDK_INT >= 30) {
            val context = fragment.activity
            if (context != null) {
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val infos = ExitInfoProvider.getHistoricalProcessExitReasons(activityManager, context.packageName) as List<ApplicationExitInfo>
                // This stored time marks which entries were already reported; for example, with a
                // stored 1000, entries stamped 900 and 1200 keep only the 1200 one.
                val reportTimeStamp = AnalyticsUtils.getLong(context, "prefExitLastReportTimeStamp")
                val newExitInfo = mutableListOf<ApplicationExitInfo>()
                for (info in infos) {
                    // Both tests must pass: the reason must be in AppFragment.reasons and the
                    // timestamp must be strictly newer than the mark.
                    if (AppFragment.reasons.contains(info.reason) && info.timestamp > reportTimeStamp) {
                        newExitInfo.add(info)
                    }
                }
                val hasNewInfo = newExitInfo.isNotEmpty()
                for (info in newExitInfo) {
                    // An entry with a reason in the set but none of these five is still counted as
                    // new, yet nothing is reported for it.
                    when (info.reason) {
                        ApplicationExitInfo.REASON_UNKNOWN ->
                            ErrorReporter.report(java.lang.Exception("UNKNOWN_${info.description}"), true)
                        ApplicationExitInfo.REASON_LOW_MEMORY ->
                            ErrorReporter.report(
                                java.lang.Exception("LOW_MEMORY_${info.description}"),
                                true
                            )
                        ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE ->
                            ErrorReporter.report(
                                java.lang.Exception("EXCESSIVE_RESOURCE_USAGE_${info.description}"),
                                true
                            )
                        ApplicationExitInfo.REASON_ANR ->
                            ErrorReporter.report(java.lang.Exception("ANR_${info.description}"), true)
                        ApplicationExitInfo.REASON_INITIALIZATION_FAILURE ->
                            ErrorReporter.report(
                                java.lang.Exception("INITIALIZATION_FAILURE_${info.description}"),
                                true
                            )
                    }
                }
                // When nothing new is found, the mark is left unchanged.
                if (hasNewInfo) {
                    // The mark becomes the current time, not the newest entry's timestamp.
                    AnalyticsUtils.putLong(context, "prefExitLastReportTimeStamp", AnalyticsUtils.now())
                }
            }
        }
        // Returning false removes this idle handler after one run.
        return false
    }
}
