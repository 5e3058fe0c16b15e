/*
 * Shows one scratchcard: a ConstraintLayout whose inflated layout holds a cover state and seven
 * scratched-reward panels, and updateRewardView shows at most one of them. If ScratchcardInfo
 * reports the card's index as scratched, the panel for its rewardType gets an icon, HTML text and
 * a claim button. The button's enabled state comes from redemption, or from task status for
 * pictures, and its click goes to `listener`. Otherwise the cover is shown with a finger animation
 * and a button; tapping it loads the next reward's scratch GIF into a RewardGifTarget and sets
 * `animating`. setListener adapts the screen's ActionListener to the view's Listener.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.applyRequestOptions
import com.ixvonix.lib.createGlideRequest
import com.ixvonix.lib.isValidContextForGlide
import com.ixvonix.lib.setIconUrl
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.ScratchcardInfo
import com.norsalix.art.model.ScratchcardReward
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class ScratchcardScratchAreaView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    companion object {
        /**
         * Passed as defStyleAttr. Zero means no default style attribute is looked up in the theme.
         */
        const val DEFAULT_VALUE = 0
    }

    // region Data
    var animating = false
    /**
     * These panels live in the inflated layout. They are found once in init, and only their
     * visibility and contents change later.
     */
    private val notScratchLayout: ConstraintLayout
    private val hintScratchedLayout: ConstraintLayout
    private val adTicketScratchedLayout: ConstraintLayout
    private val discountScratchedLayout: ConstraintLayout
    private val storyScratchedLayout: ConstraintLayout
    private val cardEventScratchedLayout: ConstraintLayout
    private val picScratchedLayout: ConstraintLayout
    private val thanksScratchedLayout: ConstraintLayout
    // endregion Data

    // region Init
    init {
        // attachToRoot is true, so the layout's children become children of this view, and the
        // findViewById calls below can find them directly on this.
        LayoutInflater.from(context).inflate(R.layout.layout_scratch_area_view, this, true)

        notScratchLayout = findViewById(R.id.cl_not_scratch)
        hintScratchedLayout = findViewById(R.id.cl_hint_scratched)
        adTicketScratchedLayout = findViewById(R.id.cl_ad_ticket_scratched)
        discountScratchedLayout = findViewById(R.id.cl_discount_scratched)
        storyScratchedLayout = findViewById(R.id.cl_story_scratched)
        cardEventScratchedLayout = findViewById(R.id.cl_card_event_scratched)
        picScratchedLayout = findViewById(R.id.cl_pic_scratched)
        thanksScratchedLayout = findViewById(R.id.cl_thanks_scratched)
    }
    // endregion Init

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        // Each touch event goes first to DetectTouchUtils.viewOnTouch with this view and then
        // through normal dispatch. The result returned is that of normal dispatch.
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    // region Core
    fun updateRewardView(reward: ScratchcardReward) {
        // All eight panels are hidden first, so the view can be reused for another card or redrawn
        // after a scratch without two panels showing. A scratched reward of an unlisted type
        // leaves every panel hidden.
        notScratchLayout.visibility = GONE
        hintScratchedLayout.visibility = GONE
        adTicketScratchedLayout.visibility = GONE
        discountScratchedLayout.visibility = GONE
        storyScratchedLayout.visibility = GONE
        cardEventScratchedLayout.visibility = GONE
        picScratchedLayout.visibility = GONE
        thanksScratchedLayout.visibility = GONE

        // Scratched and redeemed states are looked up in ScratchcardInfo by reward.index, not
        // stored on the reward object.
        if (ScratchcardInfo.isScratched(reward.index)) {
            when (reward.rewardType) {
                0, 1 -> {
                    // Type 0 uses the hint 1 icon and type 1 the hint 2 icon. The else value 0
                    // cannot be reached inside this 0, 1 branch.
                    val rewardHintType = when (reward.rewardType) {
                        0 -> {
                            R.drawable.ic_scratchcard_reward_hint_1
                        }

                        1 -> {
                            R.drawable.ic_scratchcard_reward_hint_2
                        }

                        else -> {
                            0
                        }
                    }

                    // The hint count put into the string is 1 for type 0 and 2 for type 1. The
                    // text is parsed as HTML in legacy mode, so its markup shows as styling and
                    // the value is styled text.
                    val rewardHintTextResId = when (reward.rewardType) {
                        0 -> {
                            HtmlCompat.fromHtml(
                                resources.getString(R.string.scratchcard_event_scratch_hint_reward, 1),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }

                        1 -> {
                            HtmlCompat.fromHtml(
                                resources.getString(R.string.scratchcard_event_scratch_hint_reward, 2),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }

                        else -> {
                            ""
                        }
                    }

                    // The panel is shown before its children are filled. Each findViewById below
                    // is scoped to this panel, so ids are looked up only inside it.
                    hintScratchedLayout.visibility = VISIBLE
                    val iconImageView =
                        hintScratchedLayout.findViewById<AppCompatImageView>(R.id.iv_hint_scratchcard_area_reward)
                    iconImageView.setImageResource(rewardHintType)
                    val textView =
                        hintScratchedLayout.findViewById<AppCompatTextView>(R.id.tv_hint_scratched_description)
                    textView.text = rewardHintTextResId

                    val claimButtonTextView =
                        hintScratchedLayout.findViewById<AppCompatTextView>(R.id.tv_hint_scratched_button)
                    // Claiming is enabled only while ScratchcardInfo reports this index as not yet
                    // redeemed. The same rule applies to the ad ticket, discount, story and card
                    // event panels.
                    claimButtonTextView.isEnabled =
                        !ScratchcardInfo.isRedeemed(reward.index)
                    claimButtonTextView.setOnClickListener {
                        // listener is read when the click happens, so a listener set after this
                        // call still gets it. With no listener, the click does nothing.
                        listener?.onHintRewardClicked(reward)
                    }
                }

                2 -> {
                    // The ad ticket panel takes no reward-specific values: its text is a fixed
                    // HTML string, and only the button state depends on the index.
                    adTicketScratchedLayout.visibility = VISIBLE
                    val descriptionText =
                        adTicketScratchedLayout.findViewById<AppCompatTextView>(R.id.tv_ad_ticket_scratched_description)
                    descriptionText.text = HtmlCompat.fromHtml(
                        resources.getString(R.string.scratchcard_event_scratch_ad_ticket_reward),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )

                    val claimButtonTextView =
                        adTicketScratchedLayout.findViewById<AppCompatTextView>(R.id.tv_ad_ticket_scratched_button)
                    claimButtonTextView.isEnabled = !ScratchcardInfo.isRedeemed(reward.index)
                    claimButtonTextView.setOnClickListener {
                        listener?.onAdTicketRewardClicked(reward)
                    }
                }

                // 8, 9 and 10 share one discount panel. The type picks both the icon and the
                // percentage shown.
                8, 9, 10 -> {
                    discountScratchedLayout.visibility = VISIBLE
                    // Year icon for 8, month for 9 and week for 10. The else value 0 cannot be
                    // reached in this branch.
                    val rewardImageResId = when (reward.rewardType) {
                        8 -> {
                            R.drawable.ic_scratchcard_reward_subscription_year
                        }

                        9 -> {
                            R.drawable.ic_scratchcard_reward_subscription_month
                        }

                        10 -> {
                            R.drawable.ic_scratchcard_reward_subscription_week
                        }

                        else -> {
                            0
                        }
                    }
                    val iconImageView = discountScratchedLayout.findViewById<AppCompatImageView>(
                        R.id.iv_discount_scratchcard_area_reward
                    )
                    iconImageView.setImageResource(rewardImageResId)

                    val discountDescriptionTextView = discountScratchedLayout
                        .findViewById<AppCompatTextView>(R.id.tv_discount_scratched_description_1)
                    // The same string resource is formatted with a different percentage: 90 for
                    // type 8, 60 for type 9 and 40 for type 10. For example, a type 9 card shows
                    // the string filled with 60.
                    when (reward.rewardType) {
                        8 -> {
                            val discountPercentage = 90
                            val imageString = resources.getString(
                                R.string.scratchcard_event_scratch_discount_reward,
                                discountPercentage
                            )
                            discountDescriptionTextView.text =
                                HtmlCompat.fromHtml(imageString, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }

                        9 -> {
                            val discountPercentage = 60
                            val imageString = resources.getString(
                                R.string.scratchcard_event_scratch_discount_reward,
                                discountPercentage
                            )
                            discountDescriptionTextView.text =
                                HtmlCompat.fromHtml(imageString, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }

                        10 -> {
                            val discountPercentage = 40
                            val imageString = resources.getString(
                                R.string.scratchcard_event_scratch_discount_reward,
                                discountPercentage
                            )
                            discountDescriptionTextView.text =
                                HtmlCompat.fromHtml(imageString, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }

                        else -> {}
                    }

                    val claimButtonTextView = discountScratchedLayout
                        .findViewById<AppCompatTextView>(R.id.tv_discount_scratched_button)
                    claimButtonTextView.isEnabled =
                        !ScratchcardInfo.isRedeemed(reward.index)
                    claimButtonTextView.setOnClickListener {
                        listener?.onDiscountRewardClicked(reward)
                    }
                }

                // 6 and 7 share the story panel. The type picks the icon and the word for the
                // number of keys.
                6, 7 -> {
                    storyScratchedLayout.visibility = VISIBLE
                    val rewardImageResId = when (reward.rewardType) {
                        6 -> {
                            R.drawable.ic_scratchcard_reward_story_key_1
                        }

                        7 -> {
                            R.drawable.ic_scratchcard_reward_story_key_2
                        }

                        else -> {
                            0
                        }
                    }
                    val iconImageView = storyScratchedLayout.findViewById<AppCompatImageView>(
                        R.id.iv_story_scratchcard_area_reward
                    )
                    iconImageView.setImageResource(rewardImageResId)

                    val storyDescriptionTextView = storyScratchedLayout
                        .findViewById<AppCompatTextView>(R.id.tv_story_scratched_description)
                    // The key count goes into the story string as a literal English word, "one"
                    // for type 6 and "two" for type 7, not as a number.
                    when (reward.rewardType) {
                        6 -> {
                            val keysString = "one"
                            val imageString = resources.getString(
                                R.string.scratchcard_event_scratch_story_reward,
                                keysString
                            )
                            storyDescriptionTextView.text =
                                HtmlCompat.fromHtml(imageString, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }

                        7 -> {
                            val keysString = "two"
                            val imageString = resources.getString(
                                R.string.scratchcard_event_scratch_story_reward,
                                keysString
                            )
                            storyDescriptionTextView.text =
                                HtmlCompat.fromHtml(imageString, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }

                        else -> {}
                    }

                    val claimButtonTextView =
                        storyScratchedLayout.findViewById<AppCompatTextView>(R.id.tv_story_scratched_button)
                    claimButtonTextView.isEnabled = !ScratchcardInfo.isRedeemed(reward.index)
                    claimButtonTextView.setOnClickListener {
                        listener?.onStoryRewardClicked(reward)
                    }
                }

                // The card event panel needs the event's icon, which is found the same way as in
                // RewardGifTarget.
                5 -> {
                    cardEventScratchedLayout.visibility = VISIBLE
                    val rewardImageView = cardEventScratchedLayout.findViewById<AppCompatImageView>(
                        R.id.iv_card_event_scratchcard_area_reward
                    )
                    val icon = cardEventScratchedLayout.findViewById<AppCompatImageView>(R.id.iv_card_event_item)

                    // The mapped key is tried first; with no key, or a key that names no event,
                    // the last collecting event is used. The same icon URL goes to the large
                    // reward image and the small item icon, and neither is set if there is no
                    // event or no icon.
                    val key: String? =
                        ScratchcardInfo.scratchcardSaveInfo.cardEventKeyMapping[reward.index]
                    val event = if (key == null) {
                        CardEventInfo.getLastCollectingEvent()
                    } else {
                        CardEventInfo.getEvent(key) ?: CardEventInfo.getLastCollectingEvent()
                    }
                    event?.let {
                        it.topGatherPropsIcon?.let { icons ->
                            rewardImageView.setIconUrl(icons, null)
                            icon.setIconUrl(icons, null)
                        }
                    }

                    val descriptionTextView = cardEventScratchedLayout
                        .findViewById<AppCompatTextView>(R.id.tv_card_event_scratched_description)
                    descriptionTextView.text = HtmlCompat.fromHtml(
                        resources.getString(R.string.scratchcard_event_scratch_card_event_reward),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )

                    val claimButtonTextView = cardEventScratchedLayout
                        .findViewById<AppCompatTextView>(R.id.tv_card_event_scratched_button)
                    claimButtonTextView.isEnabled = !ScratchcardInfo.isRedeemed(reward.index)
                    claimButtonTextView.setOnClickListener {
                        listener?.onCardEventRewardClicked(reward)
                    }
                }

                // A picture reward shows the task's finished preview, loaded from a URL rather
                // than taken from a drawable.
                4 -> {
                    picScratchedLayout.visibility = VISIBLE
                    val imageView =
                        picScratchedLayout.findViewById<AppCompatImageView>(R.id.iv_pic_preview)
                    // Loaded at the image view's current width and height. Nothing is loaded
                    // without a preview URL or a Glide-valid context, and the view then keeps
                    // whatever it showed before.
                    val paintingUrl = reward.taskBrief?.previewFinish
                    // Update image for pic reward
                    if (imageView.context.isValidContextForGlide() && paintingUrl != null) {
                        val option = createGlideRequest(imageView, paintingUrl)
                            .override(imageView.width, imageView.height)
                        applyRequestOptions(option).into(imageView)
                    }

                    val descriptionTextView = picScratchedLayout
                        .findViewById<AppCompatTextView>(R.id.tv_pic_scratched_description)
                    descriptionTextView.text =
                        HtmlCompat.fromHtml(
                            resources.getString(R.string.scratchcard_event_scratch_pic_reward),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )

                    val claimButtonTextView = picScratchedLayout
                        .findViewById<AppCompatTextView>(R.id.tv_pic_scratched_button)
                    // Unlike the other panels, this button follows the task rather than
                    // redemption. It stays enabled until the task brief's status is Done,
                    // including when taskBrief is null, since null differs from Done.
                    claimButtonTextView.isEnabled = reward.taskBrief?.executeStatus != ExecuteStatus.Done
                    claimButtonTextView.setOnClickListener {
                        listener?.onPicRewardClicked(reward)
                    }
                }

                // Enabled state is not set here. The click asks for more cards through
                // onThanksClicked.
                3 -> {
                    thanksScratchedLayout.visibility = VISIBLE
                    val claimTextView =
                        thanksScratchedLayout.findViewById<AppCompatTextView>(R.id.tv_thanks_scratched_button)
                    claimTextView.setOnClickListener {
                        listener?.onThanksClicked()
                    }
                }
                else -> {}
            }
        } else {
            // Cover state: the card is not yet scratched for this index.
            notScratchLayout.visibility = VISIBLE

            val imageMask = notScratchLayout.findViewById<AppCompatImageView>(R.id.iv_scratched_image_mask)
            val rewardImage = notScratchLayout.findViewById<AppCompatImageView>(R.id.iv_scratched_reward)
            val sandImage = notScratchLayout.findViewById<AppCompatImageView>(R.id.iv_not_scratched_image)
            val scratchingGif = notScratchLayout.findViewById<AppCompatImageView>(R.id.iv_scratching_animation)
            val buttonTextView = notScratchLayout.findViewById<AppCompatTextView>(R.id.tv_not_scratched_button)
            val fingerClickAnimationView = notScratchLayout
                .findViewById<LottieAnimationView>(R.id.lottie_finger_click_animation_view)
            // Resets state left by an earlier scratch. The button is enabled and shown, card-event
            // padding is cleared, the mask and GIF view are hidden, and the sand cover is shown.
            buttonTextView.isEnabled = true
            buttonTextView.visibility = VISIBLE

            // setup view
            rewardImage.setPaddingRelative(0, 0, 0, 0)
            imageMask.visibility = GONE
            sandImage.visibility = VISIBLE
            scratchingGif.visibility = GONE

            fingerClickAnimationView.visibility = VISIBLE
            fingerClickAnimationView.playAnimation()

            // The next reward is read now, when the cover is set up, not when the button is
            // tapped. The click lambda captures this value.
            val nextScratchReward: ScratchcardReward? = ScratchcardInfo.getNextScratchRewardType()
            // Resource 0 clears the reward image, so nothing from an earlier reveal shows before
            // RewardGifTarget sets the new one.
            rewardImage.setImageResource(0)
            buttonTextView.setOnClickListener {

                // INVISIBLE keeps the button's space in the layout, unlike GONE.
                buttonTextView.visibility = INVISIBLE

                sandImage.visibility = GONE

                // The GIF is loaded only for a Glide-valid context. `animating` below is set to
                // true either way, and this class never sets it back to false.
                if (buttonTextView.context.isValidContextForGlide()) {
                    // Types without their own animation fall through to the picture animation, as
                    // do 4, a null reward and any unlisted type. Types 8, 9 and 10 share the
                    // discount animation.
                    val gifResId = when (nextScratchReward?.rewardType) {
                        0 -> R.raw.scratchcard_reward_hint_anim_1
                        1 -> R.raw.scratchcard_reward_hint_anim_2
                        2 -> R.raw.scratchcard_reward_supply_anim
                        8, 9, 10 -> R.raw.scratchcard_reward_discount_anim
                        6 -> R.raw.scratchcard_reward_story_anim_1
                        7 -> R.raw.scratchcard_reward_story_anim_2
                        3 -> R.raw.scratchcard_reward_thanks_anim
                        5 -> R.raw.scratchcard_reward_card_event_anim
                        else -> R.raw.scratchcard_reward_pic_anim
                    }
                    // nextScratchReward decides the image and mask RewardGifTarget reveals. This
                    // card's reward and this view go to its animation callback.
                    Glide.with(buttonTextView.context).asGif().load(gifResId).into(
                        RewardGifTarget(
                            nextScratchReward, rewardImage, reward,
                            scratchingGif, imageMask,
                            fingerClickAnimationView,
                            this@ScratchcardScratchAreaView
                        )
                    )
                }
                // scratch animation is running
                animating = true
            }
        }
    }

    // region Listener
    interface Listener {
        /**
         * setListener routes this to ActionListener.onScratch.
         */
        fun onScratchAreaClicked(reward: ScratchcardReward)

        fun onHintRewardClicked(reward: ScratchcardReward)

        fun onAdTicketRewardClicked(reward: ScratchcardReward)

        fun onStoryRewardClicked(reward: ScratchcardReward)

        fun onCardEventRewardClicked(reward: ScratchcardReward)

        fun onPicRewardClicked(reward: ScratchcardReward)

        fun onDiscountRewardClicked(reward: ScratchcardReward)

        fun onThanksClicked()
    }

    /**
     * Holds only one listener, which setListener replaces. While it is null, every claim click is
     * ignored.
     */
    var listener: Listener? = null
    // endregion Listener
    // endregion Core

    // region Screen
    /**
     * The scratchcard screen's names for the same actions: a finished scratch, and the claim
     * buttons of each scratched reward (picture, hints, card event items, story keys, discounts,
     * ad ticket; thanks asks for more cards).
     */
    interface ActionListener {
        fun onOpenTask(reward: ScratchcardReward)
        fun onGetHint(reward: ScratchcardReward)
        fun onGetCardItems(reward: ScratchcardReward)
        fun onScratch(reward: ScratchcardReward)
        fun onClose(reward: ScratchcardReward)
        fun onSubscribe(reward: ScratchcardReward)
        fun onGetMore()
        fun onGetAdTicket(reward: ScratchcardReward)
    }

    /** Hands each click of this view on to the screen's listener. */
    fun setListener(actions: ActionListener) {
        // Routes view events to screen actions: story keys to onClose, pictures to onOpenTask,
        // discounts to onSubscribe, card events to onGetCardItems and thanks to onGetMore. Each
        // call replaces any listener set earlier.
        listener = object : Listener {
            override fun onScratchAreaClicked(reward: ScratchcardReward) = actions.onScratch(reward)
            override fun onHintRewardClicked(reward: ScratchcardReward) = actions.onGetHint(reward)
            override fun onAdTicketRewardClicked(reward: ScratchcardReward) = actions.onGetAdTicket(reward)
            override fun onStoryRewardClicked(reward: ScratchcardReward) = actions.onClose(reward)
            override fun onCardEventRewardClicked(reward: ScratchcardReward) = actions.onGetCardItems(reward)
            override fun onPicRewardClicked(reward: ScratchcardReward) = actions.onOpenTask(reward)
            override fun onDiscountRewardClicked(reward: ScratchcardReward) = actions.onSubscribe(reward)
            override fun onThanksClicked() = actions.onGetMore()
        }
    }

    /** Shows the card: its scratched reward, or the cover to scratch. */
    fun showReward(reward: ScratchcardReward) = updateRewardView(reward)

    /** Whether a scratch animation is running. */
    val isScratching: Boolean
        get() = animating
    // endregion Screen
}
