/*
 * Routes each choice made in the unlock-task dialog for one brief to the matching action:
 * promotion screens, ads, or spending a ticket or diamonds. The isRewardedVideo flag selects
 * between two ad paths. When true, it uses the unlock placement of RewardedAdPool and AdUtils
 * directly; when false, it defers to TaskClickListener's own helpers. Purchase and subscription
 * success both open the task at once with openTask(brief, true).
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.AdUtils
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixvonix.lib.AdPlacementTracker
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.PromotionStoreDialog
import com.ixvonix.lib.RewardedAdPool
import com.ixvonix.lib.UnlockPrice
import com.ixvonix.lib.UnlockTaskDialog
import com.norsalix.art.activity.ChristmasPromotionActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

internal class TaskPurchaseDialogListener(private val taskClickListener: TaskClickListener,
                                          private val brief: PaintingTaskBrief,
                                          private val fragment: PaintingTaskListFragment,
                                          private val activity: FragmentActivity,
                                          private val manager: FragmentManager
) : UnlockTaskDialog.Listener {
    override fun onStoreClick() {
        val storeDialog = PromotionStoreDialog.Companion
        if (storeDialog.canShow(activity)) {
            storeDialog
                .newInstance("purchase")
                .show(
                    manager,
                    "promotion_store_dialog"
                )
        }
    }

    /**
     * Returns false whenever the fragment has no activity or the unlock placement is disabled;
     * only when both checks pass does the answer come from AdUtils.hasReadyAd.
     */
    override fun isAdReady(isRewardedVideo: Boolean): Boolean {
        var adCanShow = false
        val listener = taskClickListener
        if (isRewardedVideo) {
            val ctx = listener.fragment.activity
            if (ctx != null) {
                val canShow = RewardedAdPool.isPlacementEnabled("unlock")
                if (canShow) {
                    adCanShow = AdUtils.hasReadyAd(ctx, PaintingTaskListFragment.unlockAdLocations)
                }
            }
        } else {
            adCanShow = listener.canUnlockWithAd()
        }

        return adCanShow
    }

    /**
     * Mirrors the checks in isAdReady. With rewarded video, it starts loading only when the
     * activity exists and the placement is enabled. Otherwise it shows the listener's unlock
     * dialog instead of loading anything.
     */
    override fun prepareAd(isRewardedVideo: Boolean) {
        val listener = taskClickListener
        if (isRewardedVideo) {
            val ctx = listener.fragment.activity
            if (ctx != null) {
                val canShow = RewardedAdPool.isPlacementEnabled("unlock")
                if (canShow) {
                    RewardedAdPool.loadAd(ctx, "unlock", PaintingTaskListFragment.unlockAdLocations, false)
                }
            }
        } else {
            listener.showUnlockDialog()
        }
    }

    override fun onUnlockAllClick() {
        // This is skipped when the fragment is not added, since Fragment.startActivityForResult
        // throws on a fragment that is not attached to a host.
        if (fragment.isAdded) {
            fragment.selectedBrief = brief
            ChristmasPromotionActivity.PromotionIntentFactory.createIntent(
                activity,
                false,
                null,
                null,
                "unlock_all",
                56
            )
                .let { intent ->
                    startActivityForResultSafe(fragment, intent, 102)
                }
        }
    }

    override fun onWatchAd(isRewardedVideo: Boolean) {
        if (isRewardedVideo) {
            taskClickListener.unlock(brief)
        } else {
            taskClickListener.unlockWithAdOrReward(brief)
        }
    }

    /**
     * Spends an ad ticket when FeatureFlags.enableAdTicket is on, and UnlockPrice.DIAMOND_COST
     * diamonds otherwise. The ad view is recorded and the placement tracked only when the spend
     * succeeds, and that result is returned to the dialog.
     */
    override fun onUseTicket(): Boolean {
        val bonusPointCanUse = if (FeatureFlags.enableAdTicket) {
            fragment.adTicketViewModel.useTicket()
        } else {
            fragment.diamondViewModel.spendDiamonds(UnlockPrice.DIAMOND_COST)
        }
        if (bonusPointCanUse) {
            taskClickListener.recordEnterAdShown(brief, true)
            AdPlacementTracker.track(taskClickListener.getAdPlacement(brief))
        }

        return bonusPointCanUse
    }

    override fun onPurchaseSuccess() {
        taskClickListener.openTask(brief, true)
    }

    override fun onSubscribeSuccess() {
        taskClickListener.openTask(brief, true)
    }

    companion object {
        // SafeDK wrapper: logs the call and reports the intent before starting it
        @JvmStatic
        fun startActivityForResultSafe(fragment: Fragment, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            // A null intent returns right after the log line, so nothing is reported and no
            // activity is started.
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "bolts")
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
