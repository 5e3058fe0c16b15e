/*
 * Builds a one-reward dialog from the two arguments newInstance stores: the type picks the title,
 * and a preview url, when given, is loaded and keeps the paint button visible. Every button
 * dismisses the dialog. Claim and paint call the listener first; close calls nothing. The listener
 * is not in the arguments, so a recreated dialog has none until it is set again.
 */
package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.color.by.numbers.dark.skull.R

/**
 * The check-in screen's reward dialog for one reward: 0 five hints, 1 ten hints, 2 the week pass,
 * 3 a day's hint, 4 a day's picture, 5 a day's hints and picture. Claiming hands the reward to
 * the listener (without doubling); a picture reward can also be painted at once.
 */
class FestivalRewardDialog : BaseDialogFragment() {

    interface RewardListener {
        fun onReward(reward: Boolean)
        fun onPaint()
    }

    /**
     * While null, claim and paint only dismiss the dialog.
     */
    var rewardListener: RewardListener? = null

    companion object {
        @JvmStatic
        fun newInstance(type: Int, preview: String?): FestivalRewardDialog {
            val dialog = FestivalRewardDialog()
            // Arguments outlive fragment recreation, so onCreateView reads the type and preview
            // from here.
            val arguments = Bundle()
            arguments.putInt("extra_type", type)
            arguments.putString("extra_preview", preview)
            dialog.arguments = arguments
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_festival_reward, container, false)
        // With no type stored, getInt gives 0, which shows the five hints title.
        val type = requireArguments().getInt("extra_type")
        val preview = requireArguments().getString("extra_preview")
        root.findViewById<TextView>(R.id.tv_title).text = getString(
            when (type) {
                0 -> R.string.festival_reward_five_hints
                1 -> R.string.festival_reward_ten_hints
                2 -> R.string.festival_reward_week_pass
                3 -> R.string.festival_reward_day_hint
                4 -> R.string.festival_reward_day_picture
                else -> R.string.festival_reward_day_hints_picture
            }
        )
        val ivPreview = root.findViewById<ImageView>(R.id.iv_preview)
        val tvPaint = root.findViewById<View>(R.id.tv_paint)
        if (preview != null) {
            Glide.with(ivPreview).load(preview).into(ivPreview)
        } else {
            // Without a preview the paint button is hidden too, so onPaint can only come from a
            // dialog with a picture.
            ivPreview.visibility = View.GONE
            tvPaint.visibility = View.GONE
        }
        root.findViewById<View>(R.id.tv_claim).setOnClickListener {
            // Always false here.
            rewardListener?.onReward(false)
            dismissAllowingStateLoss()
        }
        tvPaint.setOnClickListener {
            rewardListener?.onPaint()
            dismissAllowingStateLoss()
        }
        root.findViewById<View>(R.id.iv_close).setOnClickListener { dismissAllowingStateLoss() }
        return root
    }
}
