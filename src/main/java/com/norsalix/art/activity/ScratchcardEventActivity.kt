/*
 * Runs a scratch-card screen. The user scratches cards in a scratch area, earned cards appear in a
 * three-column grid below, and each card's button redeems its reward, often after a rewarded ad
 * when ads are on. Scratch-area callbacks build small action objects that redeem the card through
 * ScratchcardInfo, show the reward, refresh the grid, and then grant hints, ad tickets, card-event
 * items or a subscription, or open painting screens. ScratchcardInfo holds the shared state
 * (rewards, scratched and rewarded counts, shown flags, submitted email), and refreshCardList
 * re-reads it after each change and on resume. A congratulation dialog posts an email to the
 * server, and failures are sampled to Crashlytics.
 */
package com.norsalix.art.activity

import com.ixvonix.lib.AdState

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.color.by.numbers.dark.skull.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.AdManager
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.AdTicketViewModelFactory
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.BillingViewModel2 as BillingViewModel
import com.ixvonix.lib.CategoryTaskViewModel
import com.ixvonix.lib.CategoryTaskViewModelFactory
import com.ixvonix.lib.EventReporter
import com.ixvonix.lib.HintRewardViewModel as HintViewModel
import com.ixvonix.lib.HintRewardViewModelFactory as HintViewModelFactory
import com.ixvonix.lib.PaintingTabInfo as MainPage
import com.ixvonix.lib.StateChecker as PaintingConfig
import com.ixvonix.lib.Resource
import com.ixvonix.lib.RewardAdLoaders
import com.ixvonix.lib.ScratchcardAdapter
import com.ixvonix.lib.ToastUtils as ToastCompat
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.ScratchcardInfo
import com.norsalix.art.model.ScratchcardReward
import com.ixvonix.lib.ApiClientProvider
import com.norsalix.art.request.ResultData
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.ScratchcardScratchAreaView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.random.Random

/**
 * The view fields are bound in onCreate and reached by the nested action classes through their
 * activity reference, so no action or callback may run before onCreate has bound them.
 */
class ScratchcardEventActivity : BaseActivity() {

    companion object {

        /**
         * Runs action at once when ads are off. Otherwise it shows the loading view and runs
         * action from the callback passed to the shared loader's show, which first hides the
         * loading view, so the action waits for whatever the loader reports as the end of the ad.
         */
        private fun runAfterAd(activity: ScratchcardEventActivity, action: () -> Unit) {
            if (!AdState.adsEnabled) {
                action()
                return
            }

            activity.loadingView.visibility = View.VISIBLE
            activity.rewardAdLoaderC.show(activity) {
                activity.hideLoading()
                action()
            }
        }

        /**
         * Maps rewardType 0 and 1 to the two hint images and 2 to the ad-ticket image. Any other
         * type hides the reward panel and sets resource 0, so nothing is drawn. The touch listener
         * returns true so that taps do not reach views beneath the panel while it is up.
         */
        private fun showRewardImage(activity: ScratchcardEventActivity, reward: ScratchcardReward) {
            activity.vReward.visibility = View.VISIBLE
            activity.vReward.setOnTouchListener { _, _ -> true }
            activity.ivReward.setImageResource(
                when (reward.rewardType) {
                    0 -> R.drawable.img_scratch_cards_reward_hint_1
                    1 -> R.drawable.img_scratch_cards_reward_hint_2
                    2 -> R.drawable.img_scratch_cards_reward_ad_ticket
                    else -> {
                        // hide if invalid
                        activity.vReward.visibility = View.GONE
                        0
                    }
                }
            )
            // The reward shows for two seconds, then it and the loading view hide on the main
            // thread; the coroutine is tied to lifecycleScope, so it is cancelled if the activity
            // is destroyed first.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                delay(2000)
                withContext(Dispatchers.Main) {
                    activity.vReward.visibility = View.GONE
                    activity.hideLoading()
                }
            }
        }

        /**
         * A null intent is dropped silently. Otherwise the intent is passed to
         * BrandSafetyUtils.detectAdClick before the context starts it.
         */
        private fun startAction(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "bolts")
            context.startActivity(intent)
        }
    }

    private lateinit var scrollView: NestedScrollView
    private lateinit var vClose: View
    private lateinit var testRewardView: View
    private lateinit var vRuleEntrance: View
    private lateinit var vRule: View
    private lateinit var vRuleClose: View
    private lateinit var scratchAreaView: ScratchcardScratchAreaView
    private lateinit var vGetMore: View
    private lateinit var vNext: View
    private lateinit var tvYourCards: AppCompatTextView
    private lateinit var vReward: View
    private lateinit var ivReward: AppCompatImageView
    private lateinit var vCongratulationDescription: View
    private lateinit var vCongratulation: View
    private lateinit var vCongratulationClose: View
    private lateinit var etCongratulationInput: AppCompatEditText
    private lateinit var tvCongratulationButton: AppCompatTextView
    private lateinit var rvCardList: RecyclerView
    private lateinit var ivScrollToTop: AppCompatImageView
    private lateinit var loadingView: View

    /**
     * C comes from the shared RewardAdLoaders loader and serves runAfterAd. D is a new loader made
     * for each activity instance and serves only onOpenTask.
     */
    private val rewardAdLoaderC = RewardAdLoaders.sharedLoader
    private val rewardAdLoaderD = RewardAdLoaders.newLoader()

    private lateinit var adapter: ScratchcardAdapter

    private fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    /**
     * Grants one ad ticket when the reward has rewardType 2 and zero for any other type, after
     * redeeming the card and refreshing the screen. The view model comes from a ViewModelProvider
     * scoped to this activity, so repeated grants reuse one instance.
     */
    private class RedeemAdRewardAction(
        private val activity: ScratchcardEventActivity,
        private val reward: ScratchcardReward): () -> Unit {

        override fun invoke() {
            // Redeeming comes first so that the scratch area and the refreshed grid already see
            // this card as redeemed.
            ScratchcardInfo.redeem(reward.index)
            showRewardImage(activity, reward)

            activity.scratchAreaView.showReward(reward)
            activity.refreshCardList(reward)

            activity.run {
                ViewModelProvider(this, AdTicketViewModelFactory(application))
                    .get(AdTicketViewModel::class.java)
                    .addTickets(if (reward.rewardType == 2) {
                        1
                    } else {
                        0
                    })
            }
        }
    }

    /**
     * Grants hints after the same redeem, image, scratch-area and grid steps as the ad-ticket
     * action. rewardType 0 gives one hint, 1 gives two, and any other type gives none. The factory
     * is built with the argument 1.
     */
    private class RedeemAndRequestAdAction(
        private val activity: ScratchcardEventActivity,
        private val reward: ScratchcardReward): () -> Unit {

        override fun invoke() {
            ScratchcardInfo.redeem(reward.index)
            showRewardImage(activity, reward)

            activity.scratchAreaView.showReward(reward)
            activity.refreshCardList(reward)

            activity.run {
                ViewModelProvider(this, HintViewModelFactory(application, 1)).get(HintViewModel::class.java)
                    .addHints(when(reward.rewardType){
                        0 ->
                            1
                        1 ->
                            2
                        else -> 0
                    })
            }
        }
    }

    /**
     * Redeems the card and refreshes the screen. Only when the reward carries a taskBrief does it
     * then store that task's previews, designer and type (taskType 1 passed as true) through
     * PaintingApplication and open PaintingTaskActivity with source "scratch_card_event". Without
     * a taskBrief nothing opens, and this activity stays open in both cases.
     */
    private class RedeemAndOpenTaskAction(
        private val activity: ScratchcardEventActivity,
        private val reward: ScratchcardReward): () -> Unit {

        override fun invoke() {
            ScratchcardInfo.redeem(reward.index)
            activity.scratchAreaView.showReward(reward)
            activity.refreshCardList(reward)

            reward.taskBrief?.also {
                PaintingApplication.setCurrentTaskInfo(
                    it.gifPreview.orEmpty(),
                    it.getPreview(false, false),
                    it.designerName.orEmpty(),
                    it.taskType == 1
                )
                // The state check runs after the task info is stored and before the intent is
                // built. When it reports an invalid state, the action throws instead of opening
                // the painting.
                if (PaintingConfig.isInvalidState()) {
                    throw RuntimeException("Should not be here")
                }
                startAction(
                    activity,
                    PaintingTaskActivity.createIntent(
                        activity,
                        it.id,
                        "scratch_card_event"
                    )
                )
            }
        }
    }

    /**
     * Redeems the card, adds 100 items to a card event and opens the painting task list for that
     * event, then finishes this activity.
     */
    private class RedeemAndOpenTaskListAction(
        private val activity: ScratchcardEventActivity,
        private val reward: ScratchcardReward): () -> Unit {

        override fun invoke() {
            ScratchcardInfo.run {
                redeem(reward.index)
                activity.scratchAreaView.showReward(reward)
                activity.refreshCardList(reward)
                // First looks up the event id recorded for this card index at scratch time. When
                // no id was recorded, or CardEventInfo no longer knows it, the last collecting
                // event is used. If that is null too, no items are added and the list opens with a
                // null event id.
                val cardEvent = (scratchcardSaveInfo.cardEventKeyMapping.get(reward.index) as String?)?.let {
                    CardEventInfo.getEvent(it) ?: CardEventInfo.getLastCollectingEvent()
                } ?: CardEventInfo.getLastCollectingEvent()
                cardEvent?.addItem(100)
                startAction(activity, PaintingTaskListActivity.createIntent(activity, "scratch_card_event", cardEvent?.id))
            }
            // Finishing comes after startAction, so the task list is launched before this screen
            // closes.
            activity.finish()
        }
    }

    /**
     * Used by onClose. It redeems and refreshes before finishing, so the reward is recorded even
     * though the screen leaves at once.
     */
    private class RedeemAndFinishAction(
        private val activity: ScratchcardEventActivity,
        private val reward: ScratchcardReward): () -> Unit {

        override fun invoke() {
            ScratchcardInfo.redeem(reward.index)
            activity.scratchAreaView.showReward(reward)
            activity.refreshCardList(reward)
            activity.finish()
        }
    }

    /**
     * Redeems only when purchaseStatus delivers true. False or null leave the card as it was.
     */
    private class RedeemOnSubscribeObserver(
        private val activity: ScratchcardEventActivity,
        private val reward: ScratchcardReward): Observer<Boolean> {

        override fun onChanged(flag: Boolean?) {
            if (flag == true) {
                ScratchcardInfo.redeem(reward.index)
                activity.scratchAreaView.showReward(reward)
                activity.refreshCardList(reward)
            }
        }
    }

    /**
     * Goes back to PaintingTaskListActivity on its scratch tab with CLEAR_TOP and NEW_TASK, naming
     * this screen as the source and passing no subpage key, then finishes this screen.
     */
    private fun openPaintingTaskList() {
        startAction(
            this,
            Intent(this, PaintingTaskListActivity::class.java)
                .putExtra("key_move_to_page", MainPage.TAB_INFO_SCRATCH.ordinal)
                .putExtra("key_from", "scratch_card_event")
                .putExtra("key_move_to_subpage_key", null as String?)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                )
        )
        finish()
    }

    /**
     * Shows the merch dialog and swallows touches behind it. When an email was already submitted,
     * the email fills a disabled field and the submit button is disabled with the thank-you text,
     * matching the state after a successful post.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showCongratulation() {
        vCongratulation.visibility = View.VISIBLE
        vCongratulation.setOnTouchListener { _, _ -> true }

        ScratchcardInfo.run {
            val email = scratchcardSaveInfo.submittedEmail
            if (email.isNotBlank()) {
                etCongratulationInput.setText(email)
                etCongratulationInput.isEnabled = false

                tvCongratulationButton.isEnabled = false
                tvCongratulationButton.text = getString(R.string.thank_you)
            }
        }

        EventReporter.logEvent("HalloweenScratch_MerchDialog_show")
    }

    /**
     * fromButton tells the analytics event whether the rules were opened from the rules icon
     * ("button") or shown automatically on the first visit ("guide"). The panel consumes touches
     * so that views below stay inert.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showRules(fromButton: Boolean) {
        vRule.visibility = View.VISIBLE
        vRule.setOnTouchListener { _, _ -> true }

        val bundle = Bundle()
        bundle.putString("from", if (fromButton) "button" else "guide")
        EventReporter.logBundleEvent(bundle, "HalloweenScratch_Rule_show")
    }

    /**
     * Re-reads ScratchcardInfo and updates each part of the screen that depends on it: the grid,
     * the congratulation entry, the next button and the card count. rewardShouldBeScratched goes
     * to the adapter along with the list. Callers pass the card just scratched or redeemed, or
     * null on load and resume.
     */
    private fun refreshCardList(rewardShouldBeScratched: ScratchcardReward?) {
        ScratchcardInfo.run {
            val rewardedList = getRewardList()
            adapter.submitList(rewardedList, rewardShouldBeScratched)

            if (isRewarded100()) {
                vCongratulationDescription.visibility = View.VISIBLE
                vCongratulationDescription.setOnClickListener {
                    showCongratulation()
                }
                EventReporter.logEvent("HalloweenScratch_MerchEnter_show")
                // The flag is recorded before the dialog opens, so the dialog pops up by itself
                // only on the first refresh that finds isRewarded100 true. After that it opens
                // only from the description view.
                if (!scratchcardSaveInfo.shownCongratulation) {
                    recordShownCongratulation()
                    showCongratulation()
                }
            }

            // Next is enabled only while some earned cards are still unscratched. For example, 3
            // scratched of 5 rewarded keeps it enabled, while 5 of 5 disables it.
            vNext.isEnabled = scratchcardSaveInfo.scratchedCount < scratchcardSaveInfo.rewardedCount

            // The list size is formatted into the string resource first, and the result is then
            // parsed as HTML in legacy mode.
            tvYourCards.text = HtmlCompat.fromHtml(
                resources.getString(R.string.scratchcard_event_your_cards, rewardedList.size),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    /**
     * Maps the numeric rewardType to its report name through
     * ScratchcardReward.getTypeForEventReport. onGetMore passes 3 because it has no reward of its
     * own.
     */
    private fun logGetButtonClick(rewardType: Int) {
        val bundle = Bundle()
        bundle.putString("type", ScratchcardReward.getTypeForEventReport(rewardType))
        EventReporter.logBundleEvent(bundle, "HalloweenScratch_GetButton_onClick")
    }

    /**
     * Binds all views and wires their listeners and the scratch-area and adapter callbacks. It
     * then shows the rules on the first visit and starts observing the task list. The adapter must
     * exist before onResume, which reads its list and selection.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_scratchcard_event)

        scrollView = findViewById(R.id.scroll_view)
        vClose = findViewById(R.id.v_close)
        testRewardView = findViewById(R.id.v_test_reward)
        vRuleEntrance = findViewById(R.id.iv_rules)
        vRule = findViewById(R.id.cl_rules)
        vRuleClose = findViewById(R.id.tv_rule_ok_button)
        scratchAreaView = findViewById(R.id.scratchcard_area_view)
        vGetMore = findViewById(R.id.v_get_more)
        vNext = findViewById(R.id.v_next)
        tvYourCards = findViewById(R.id.tv_your_cards)
        vReward = findViewById(R.id.cl_reward)
        ivReward = findViewById(R.id.iv_reward)
        vCongratulationDescription = findViewById(R.id.iv_scratchcard_congratulation_description)
        vCongratulation = findViewById(R.id.cl_congratulation)
        vCongratulationClose = findViewById(R.id.iv_congratulation_close)
        etCongratulationInput = findViewById(R.id.et_congratulation_email)
        tvCongratulationButton = findViewById(R.id.tv_congratulation_submit_button)
        rvCardList = findViewById(R.id.rv_card_list)
        ivScrollToTop = findViewById(R.id.iv_scroll_to_top)
        loadingView = findViewById(R.id.loading)

        // The scroll-to-top button is visible whenever the view can still scroll up (direction
        // -1), that is, whenever it is not at the top.
        scrollView.setOnScrollChangeListener { _: View, _: Int, _: Int, _: Int, _: Int ->
            ivScrollToTop.visibility = if (scrollView.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
        }
        vClose.setOnClickListener {
            finish()
        }
        vRuleEntrance.setOnClickListener {
            showRules(true)
        }
        vRuleClose.setOnClickListener {
            vRule.visibility = View.GONE
        }
        vCongratulationDescription.setOnClickListener {
            showCongratulation()
        }
        vCongratulationClose.setOnClickListener {
            vCongratulation.visibility = View.GONE
        }
        // The email text is read on the main thread, and the request is then built on an IO
        // coroutine. enqueue returns at once and the result arrives in EventEmailCallback. No
        // format check is done on the text here.
        tvCongratulationButton.setOnClickListener {
            val email = etCongratulationInput.text.toString()
            lifecycleScope.launch(Dispatchers.IO) {
                submitEventEmail(email)
            }
        }
        vGetMore.setOnClickListener {
            openPaintingTaskList()
        }
        // Get-more is enabled from ScratchcardInfo.isEnable() once at creation and is not
        // re-checked on resume.
        vGetMore.isEnabled = ScratchcardInfo.isEnable()
        // Next scrolls so that the card-count title sits at the top, bringing the grid of earned
        // cards into view.
        vNext.setOnClickListener {
            scrollView.smoothScrollTo(0, tvYourCards.top)
        }
        ivScrollToTop.setOnClickListener {
            scrollView.smoothScrollTo(0, 0)
        }

        scratchAreaView.setListener(object : ScratchcardScratchAreaView.ActionListener {

            // Follows the same flow as runAfterAd but uses loader D instead of the shared loader
            // C. The click is logged once show returns, without waiting for the action to run.
            override fun onOpenTask(reward: ScratchcardReward) {
                val action = RedeemAndOpenTaskAction(this@ScratchcardEventActivity, reward)
                if (!AdState.adsEnabled) {
                    action()
                } else {
                    loadingView.visibility = View.VISIBLE
                    rewardAdLoaderD.show(this@ScratchcardEventActivity) {
                        hideLoading()
                        action()
                    }
                }
                logGetButtonClick(reward.rewardType)
            }

            override fun onGetHint(reward: ScratchcardReward) {
                runAfterAd(this@ScratchcardEventActivity, RedeemAndRequestAdAction(this@ScratchcardEventActivity, reward))
                logGetButtonClick(reward.rewardType)
            }

            override fun onGetCardItems(reward: ScratchcardReward) {
                runAfterAd(this@ScratchcardEventActivity, RedeemAndOpenTaskListAction(this@ScratchcardEventActivity, reward))
                logGetButtonClick(reward.rewardType)
            }

            // scratch() hands back the newly scratched reward or null, and on null nothing else
            // happens. The current collecting event id is stored under the index of the passed
            // reward, which RedeemAndOpenTaskListAction reads later; with no collecting event,
            // nothing is stored.
            override fun onScratch(reward: ScratchcardReward) {
                ScratchcardInfo.run {
                    scratch()?.also {
                        CardEventInfo.getLastCollectingEvent()?.also { cardEvent ->
                            recordCardEventKeyMapping(reward.index, cardEvent.id)
                        }
                        scratchAreaView.showReward(it)
                        refreshCardList(it)
                        EventReporter.logEvent("HalloweenScratch_ScratchButton_onClick")
                        val bundle = Bundle()
                        bundle.putString("type", ScratchcardReward.getTypeForEventReport(it.rewardType))
                        EventReporter.logBundleEvent(bundle, "HalloweenScratch_ScratchReward_show")
                    }
                }
            }

            override fun onClose(reward: ScratchcardReward) {
                runAfterAd(this@ScratchcardEventActivity, RedeemAndFinishAction(this@ScratchcardEventActivity, reward))
                logGetButtonClick(reward.rewardType)
            }

            // A premium user only gets a toast, and the card stays unredeemed. Otherwise the
            // observer is attached before the purchase starts, so it can redeem the card once
            // purchaseStatus turns true. The click is logged in both branches.
            override fun onSubscribe(reward: ScratchcardReward) {
                ViewModelProvider(this@ScratchcardEventActivity).get(BillingViewModel::class.java).also {
                    if (it.isPremium()) {
                        ToastCompat.makeText(
                            this@ScratchcardEventActivity,
                            R.string.toast_message_already_subscribe,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        it.purchaseStatus.observe(this@ScratchcardEventActivity, RedeemOnSubscribeObserver(this@ScratchcardEventActivity, reward))

                        // rewardTypes 8, 9 and 10 select the product ids below. Any other type
                        // yields null, so no purchase is launched, though the observer is still
                        // attached.
                        val productId = when(reward.rewardType) {
                            8 -> "8.99usd_year_discount"
                            9 -> "3.99usd_month_discount"
                            10 -> "1.99usd_week_discount"
                            else -> null
                        }
                        productId?.also { id ->
                            BillingViewModel.launchPurchase(it, this@ScratchcardEventActivity, id, "subs", null, 0)
                        }
                    }
                }
                logGetButtonClick(reward.rewardType)
            }

            override fun onGetMore() {
                openPaintingTaskList()
                logGetButtonClick(3)
            }

            // Runs RedeemAdRewardAction after an ad from the shared loader, which grants a ticket
            // only for rewardType 2.
            override fun onGetAdTicket(reward: ScratchcardReward) {
                runAfterAd(this@ScratchcardEventActivity, RedeemAdRewardAction(this@ScratchcardEventActivity, reward))
                logGetButtonClick(reward.rewardType)
            }
        })

        // Card clicks and selections in the grid only preview that reward in the scratch area.
        // They are ignored while a scratch is in progress, so the shown card is not swapped
        // mid-scratch.
        adapter = ScratchcardAdapter(this).also {
            it.listener = object : ScratchcardAdapter.Listener {

                override fun onCardClick(reward: ScratchcardReward) {
                    if (scratchAreaView.isScratching) {
                        return
                    }
                    scratchAreaView.showReward(reward)
                }

                override fun onCardSelected(reward: ScratchcardReward) {
                    if (scratchAreaView.isScratching) {
                        return
                    }
                    scratchAreaView.showReward(reward)
                }
            }

            rvCardList.adapter = it
        }
        // Three columns, filled row by row from the top.
        rvCardList.layoutManager = GridLayoutManager(this@ScratchcardEventActivity, 3).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // The rule flag is recorded before the rules open, so the automatic rules panel appears
        // only on the first visit.
        if (!ScratchcardInfo.scratchcardSaveInfo.shownRule) {
            ScratchcardInfo.recordShownRule()
            showRules(false)
        }

        // The view model is created for this category id, and only successful results are used;
        // loading and error states are ignored. snapshot copies the items loaded so far into a
        // plain list for ScratchcardInfo.updateTaskList, after which the grid is refreshed with no
        // card to scratch.
        ViewModelProvider(
            this@ScratchcardEventActivity,
            CategoryTaskViewModelFactory(application, "MGrfhk5e8e")
        )
            .get(CategoryTaskViewModel::class.java)
            .getTaskList()
            .observe(this@ScratchcardEventActivity, Observer { result ->
                val resource = result as Resource<*>
                if (resource.isSuccess()) {
                    @Suppress("UNCHECKED_CAST")
                    (resource.data as PagedList<PaintingTaskBrief>?)?.snapshot()?.also {
                        ScratchcardInfo.updateTaskList(it)
                        refreshCardList(null)
                    }
                }
            })

        EventReporter.logEvent("HalloweenScratchevent_show")
    }

    /**
     * Releases both reward-ad loaders once the activity is destroyed.
     */
    public override fun onDestroy() {
        super.onDestroy()
        rewardAdLoaderC.destroy()
        rewardAdLoaderD.destroy()
    }

    /**
     * Loaders are marked inactive while paused and set active again at the end of onResume.
     */
    public override fun onPause() {
        super.onPause()
        rewardAdLoaderC.isActive = false
        rewardAdLoaderD.isActive = false
    }

    /**
     * Rebuilds the grid from ScratchcardInfo on each return and shows the adapter's selected card
     * again. getOrNull skips this when the selection is out of range, for example -1 or past the
     * end of a shorter list.
     */
    public override fun onResume() {
        super.onResume()
        refreshCardList(null)
        adapter.run {
            list.getOrNull(selection)?.also {
                scratchAreaView.showReward(it)
            }
        }
        rewardAdLoaderC.isActive = true
        rewardAdLoaderD.isActive = true
    }

    /**
     * Every touch is passed to DetectTouchUtils before normal dispatch, and the default result is
     * returned unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        DetectTouchUtils.activityOnTouch("bolts", event);
        return super.dispatchTouchEvent(event)
    }

    // API

    private class EventEmailCallback(
        private val email: String,
        private val activity: ScratchcardEventActivity): Callback<ResultData<Any>> {

        /**
         * Handles network or conversion failure. The exception is reported to Crashlytics only for
         * a sampled share, and a retry toast always follows. non_fatal_report_ratio is read from
         * remote config with its default, and a value of 0 or below counts as 100.
         * Random.nextInt(0, 100) gives 0 to 99, so a ratio of 30 records when the draw is 0 to 29
         * (about 30 percent), and 100 or more records every time.
         */
        override fun onFailure(call: Call<ResultData<Any>>, e: Throwable) {
            e.also {
                val manager = FirebaseRemoteConfigManager.getInstance()
                val maxPercentage = manager.resolveLong(
                    manager.defaults["non_fatal_report_ratio"] as Long,
                    "non_fatal_report_ratio"
                )
                val percentage = if (maxPercentage <= 0L) {
                    100L
                } else {
                    maxPercentage
                }

                if (percentage.toInt() > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }

            ToastCompat.makeText(activity, R.string.toast_message_fail_try_again, Toast.LENGTH_SHORT).show()
        }

        override fun onResponse(
            call: Call<ResultData<Any>>,
            response: Response<ResultData<Any>>
        ) {
            // Only a 2xx status counts as success. The email is then saved in ScratchcardInfo, so
            // later openings of the dialog show it locked.
            if (response.isSuccessful) {
                ScratchcardInfo.recordSubmitEmail(email)
                activity.run {
                    tvCongratulationButton.isEnabled = false
                    tvCongratulationButton.text = getString(R.string.thank_you)
                    EventReporter.logEvent("HalloweenScratch_MerchDialog_Submit")
                }
            } else {
                // For a non-2xx status, the error body and message are wrapped in a Throwable and
                // sampled with the same ratio rule as onFailure before the retry toast.
                Throwable(
                    "Post email failed: ${response.errorBody()?.string()} ${response.message()}"
                ).also {
                    val manager = FirebaseRemoteConfigManager.getInstance()
                    val maxPercentage = manager.resolveLong(
                        manager.defaults["non_fatal_report_ratio"] as Long,
                        "non_fatal_report_ratio"
                    )
                    val percentage = if (maxPercentage <= 0L) {
                        100L
                    } else {
                        maxPercentage
                    }

                    if (percentage.toInt() > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                }
                ToastCompat.makeText(activity, R.string.toast_message_fail_try_again, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Posts the email together with the current event id. enqueue runs the call asynchronously and
     * hands the result to EventEmailCallback, which keeps the activity so it can update the
     * dialog's views.
     */
    private fun submitEventEmail(email: String) {
        val request = ApiClientProvider.instance.getCommonApi().eventEmail(
            ScratchcardInfo.eventItem.id,
            email
        )
        request.enqueue(EventEmailCallback(email, this@ScratchcardEventActivity))
    }

}
