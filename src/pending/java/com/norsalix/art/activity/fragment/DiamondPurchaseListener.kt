/*
 * Spends diamondCost through the fragment's diamondViewModel when the unlock button is clicked,
 * then either unlocks the brief's task and logs a purchase event, or shows a toast.
 */
package com.norsalix.art.activity.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.DiamondUnlockDialog
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.ToastUtils as ToastCompat
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The fragment is used only for its diamondViewModel, and the activity only as the toast's
 * context.
 */
internal class DiamondPurchaseListener(private val fragment: PaintingTaskListFragment,
                                       private val diamondCost: Int,
                                       private val taskClickListener: TaskClickListener,
                                       private val brief: PaintingTaskBrief,
                                       private val activity: FragmentActivity
) : DiamondUnlockDialog.Listener {
    override fun onUnlockClick() {
        val model = fragment.diamondViewModel
        // The unlock and the purchase event happen only when spending diamondCost succeeds.
        // Otherwise only the insufficient-diamonds toast is shown.
        if (model.spendDiamonds(diamondCost)) {
            // The unlock is passed "diamond" as its second argument.
            taskClickListener.unlockWithAd(brief, "diamond")
            val bundle = Bundle()
            // The purchase event's only parameter is the brief's id, under the key cardName.
            bundle.putString("cardName", brief.getId())
            EventLogger.logEvent(bundle, "Gallery_ImagePurchase_onCreate")
        } else {
            ToastCompat
                .makeText(activity, R.string.diamond_insufficient, Toast.LENGTH_LONG)
                .show()
        }
    }
}
