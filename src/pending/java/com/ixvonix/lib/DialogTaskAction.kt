/*
 * Wraps one of three dialogs as a queued DialogTask chosen by type: 0 launches a library dialog
 * coroutine in the fragment's lifecycle scope, 1 shows the theme guide dialog, and any other value
 * configures and shows the rate-us dialog. getPriority and canShow answer per type. Both fragment
 * paths hand control to DialogTaskQueue.showNext when the fragment is no longer added, instead of
 * showing anything.
 */
package com.ixvonix.lib

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norsalix.art.activity.PaintingTaskListActivity
import kotlinx.coroutines.launch

class DialogTaskAction(
    @JvmField val target: Any?,
    @JvmField val activity: FragmentActivity,
    @JvmField val type: Int
) : DialogTask {

    /**
     * Builds the theme guide task, type 1, with the fragment as target.
     */
    constructor(activity: FragmentActivity, fragment: LibraryFragment) : this(fragment, activity, 1)

    override fun run() {
        when (type) {
            0 -> {
                val fragment = target as LibraryFragment
                if (fragment.isAdded) {
                    fragment.lifecycleScope.launch {
                        LibraryDialogLauncher(activity, fragment).invoke()
                    }
                } else {
                    DialogTaskQueue.showNext()
                }
            }
            1 -> {
                val fragment: Fragment = target as LibraryFragment
                if (fragment.isAdded) {
                    // The stored theme key is read and then cleared, so this dialog gets it but a
                    // later run sees an empty key; a missing value becomes an empty string.
                    val preThemeKey = PrefsHelper.getString(activity, "prefLibraryToModuleThemeKey") ?: ""
                    PrefsHelper.putString(activity, "prefLibraryToModuleThemeKey", "")
                    val childFragmentManager = fragment.childFragmentManager
                    val dialog = ThemeGuideDialog()
                    dialog.setCancelable(false)
                    val bundle = Bundle()
                    bundle.putString("extra_theme_key", preThemeKey)
                    dialog.arguments = bundle
                    dialog.onThemeSelected = IndexedCallback(9)
                    dialog.show(childFragmentManager, "Library_To_ModuleEvent")
                } else {
                    DialogTaskQueue.showNext()
                }
            }
            else -> {
                val rateUsDialog = RateUsDialogManager.instance
                // Target may be null; then nothing is shown, but the rate listener is still set
                // and any existing dialog still gets the dismiss listener.
                val taskListActivity = target as PaintingTaskListActivity?
                val hostActivity = activity as PaintingTaskListActivity
                val onRate = ActivityCallback(hostActivity, 28)
                rateUsDialog.entryPoint = 2
                rateUsDialog.onRateListener = onRate
                if (taskListActivity != null && !rateUsDialog.isShowing) {
                    rateUsDialog.show(taskListActivity)
                }
                val dialog = rateUsDialog.dialog
                dialog?.setOnDismissListener(ActivityDismissListener(hostActivity, 0))
            }
        }
    }

    /**
     * Type 1 ranks highest at 20, rate-us at 8 and type 0 at 0.
     */
    override fun getPriority(): Int = when (type) {
        0 -> 0
        1 -> 20
        else -> 8
    }

    /**
     * Types 0 and 1 always answer false; rate-us answers true only when the remote flag is on, the
     * dialog is not showing, the continue preference is set and the finished-task count reaches
     * the threshold, so 3 finished ids against a threshold of 5 give false.
     */
    override fun canShow(afterFewSec: Boolean): Boolean = when (type) {
        0 -> false
        1 -> {
            PrefsHelper.getString(activity, "prefLibraryToModuleThemeKey")
            false
        }
        else -> {
            val finishedTaskIds = PrefsHelper.getStringSet(target as PaintingTaskListActivity, "prefTaskFinishIdSet")
            val config = AppHelper.getConfig()
            var canShow = false
            if (config.getBoolean("enable_rate_us_dialog", config.defaultValues["enable_rate_us_dialog"] as Boolean)
                && !RateUsDialogManager.instance.isShowing
                && PrefsHelper.getBoolean(activity as PaintingTaskListActivity, "prefAppContinueClicked", false)
            ) {
                val finishCount = finishedTaskIds.size.toLong()
                val finishConfig = AppHelper.getConfig()
                if (finishCount >= finishConfig.getLong(finishConfig.defaultValues["rate_us_finish_count"] as Long, "rate_us_finish_count")) {
                    canShow = true
                }
            }
            canShow
        }
    }
}
