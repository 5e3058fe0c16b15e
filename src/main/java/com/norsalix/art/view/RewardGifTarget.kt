/*
 * Handles a loaded one-shot scratch GIF and reveals the reward under it. When Glide delivers the
 * GIF, onResourceReady sets the reward image behind it by `reward`'s type: a drawable, a
 * card-event icon, or a preview URL that it loads. It then shows the GIF and plays it once, and
 * lays the right mask over it. Last, it stops and hides the finger Lottie. `reward` is the next
 * reward to scratch and may be null. `scratchReward` is this card's reward: its index finds the
 * card event key, and it goes with scratchArea to the AnimationCallback registered on the GIF.
 */
package com.norsalix.art.view

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.applyRequestOptions
import com.ixvonix.lib.createGlideRequest
import com.ixvonix.lib.dp
import com.ixvonix.lib.isValidContextForGlide
import com.ixvonix.lib.setIconUrl
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.ScratchcardInfo
import com.norsalix.art.model.ScratchcardReward
import kotlin.math.roundToInt

/**
 * Built in the cover button's click in ScratchcardScratchAreaView and passed to Glide's into(), so
 * onResourceReady runs once the GIF resource is decoded.
 */
class RewardGifTarget(
    private val reward: ScratchcardReward?,
    private val rewardImage: AppCompatImageView,
    private val scratchReward: ScratchcardReward,
    private val gifView: AppCompatImageView,
    private val maskView: AppCompatImageView,
    private val lottieView: LottieAnimationView,
    private val scratchArea: ScratchcardScratchAreaView
) : CustomTarget<GifDrawable>() {

    override fun onResourceReady(
        resource: GifDrawable,
        transition: Transition<in GifDrawable>?
    ) {
        // Only type 4 yields a URL, the task's finished preview, which is loaded further down.
        // Every other type sets a drawable or icon directly and yields null. A null reward or an
        // unlisted type sets nothing here.
        val imageUrl: String? = when (reward?.rewardType) {
            0 -> {
                rewardImage.setImageResource(
                    R.drawable.ic_scratchcard_reward_hint_1
                )
                null
            }

            1 -> {
                rewardImage.setImageResource(
                    R.drawable.ic_scratchcard_reward_hint_2
                )
                null
            }

            2 -> {
                rewardImage.setImageResource(R.drawable.ic_scratchcard_reward_ad_ticket)
                null
            }

            8 -> {
                rewardImage.setImageResource(R.drawable.ic_scratchcard_reward_subscription_year)
                null
            }

            9 -> {
                rewardImage.setImageResource(R.drawable.ic_scratchcard_reward_subscription_month)
                null
            }

            10 -> {
                rewardImage.setImageResource(R.drawable.ic_scratchcard_reward_subscription_week)
                null
            }

            6 -> {
                rewardImage.setImageResource(
                    R.drawable.ic_scratchcard_reward_story_key_1
                )
                null
            }

            7 -> {
                rewardImage.setImageResource(R.drawable.ic_scratchcard_reward_story_key_2)
                null
            }

            3 -> {
                rewardImage.setImageResource(
                    R.drawable.ic_scratchcard_reward_thanks
                )
                null
            }

            4 -> {
                reward?.taskBrief?.previewFinish
            }

            5 -> {
                // 21 dp of padding on each side shrinks the event icon inside the image.
                // updateRewardView sets this padding back to zero when the cover is set up again.
                val margin = 21.0f.dp.roundToInt()
                rewardImage.setPaddingRelative(margin, margin, margin, margin)
                val eventKey =
                    ScratchcardInfo.scratchcardSaveInfo.cardEventKeyMapping[scratchReward.index]
                // Falls back to the last collecting event both when this card's index has no
                // mapped key and when the key names no event. If both are null, or the event has
                // no icon, no icon is set.
                val event =
                    if (eventKey == null) CardEventInfo.getLastCollectingEvent() else CardEventInfo.getEvent(
                        eventKey
                    ) ?: CardEventInfo.getLastCollectingEvent()
                event?.topGatherPropsIcon?.let { icon ->
                    rewardImage.setIconUrl(icon, null)
                }
                null
            }

            else -> {
                null
            }
        }

        // Skipped when the context is not valid for Glide. The request is sized to the image
        // view's current width and height.
        if (imageUrl != null) {
            if (rewardImage.context.isValidContextForGlide()) {
                applyRequestOptions(
                    createGlideRequest(rewardImage, imageUrl)
                        .override(rewardImage.width, rewardImage.height)
                ).into(rewardImage)
            }
        }

        gifView.visibility = View.VISIBLE
        gifView.setImageDrawable(resource)
        // A loop count of 1 plays the GIF a single time. The callback receives its animation
        // events together with the scratch area and this card's reward.
        resource.setLoopCount(1)
        resource.registerAnimationCallback(AnimationCallback(scratchArea, scratchReward))

        resource.start()
        maskView.visibility = View.VISIBLE
        // A picture reward (type 4) raises the mask to elevation 1 with the picture mask drawable.
        // Every other type, and a null reward, uses the plain mask at elevation 0.
        if (reward != null && reward.rewardType == 4) {
            maskView.elevation = 1.0f
            maskView.setImageResource(R.drawable.img_scratchcard_scratch_mask_pic)
        } else {
            maskView.elevation = 0.0f
            maskView.setImageResource(R.drawable.img_scratchcard_scratch_mask)
        }
        rewardImage.visibility = View.VISIBLE
        // The finger-tap Lottie that updateRewardView started is cancelled and removed once the
        // GIF is on screen.
        lottieView.cancelAnimation()
        lottieView.visibility = View.GONE
    }

    /**
     * Left empty, so gifView keeps its drawable when Glide clears this target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
