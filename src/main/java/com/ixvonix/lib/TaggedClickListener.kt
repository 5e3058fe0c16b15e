/*
 * Routes clicks from many screens through one View.OnClickListener that picks its behaviour from
 * an integer tag and casts the stored target to the type that tag expects. A target of the wrong
 * type makes the cast throw ClassCastException. Branches dismiss dialogs, submit the rating
 * dialog, spend stars in the constellation event, route gallery GIF banners by type, open a group
 * link from remote config, clear search history, or pass the click to ad SDK handlers. Activity
 * launches go through the companion helpers, which pass the intent to
 * BrandSafetyUtils.detectAdClick before starting it. Most branches log an analytics event after
 * acting.
 */
package com.ixvonix.lib

import com.ixvonix.lib.AnalyticsLogger as EventParamHelper
import com.ixvonix.lib.DeviceUtils as LinkOpener
import com.ixvonix.lib.ToastUtils as ToastHelper
import com.ixvonix.lib.AnalyticsLogger as FirebaseEventHelper
import com.ixvonix.lib.RemoteConfigManager as FireBaseConfigHelper
import com.ixvonix.lib.GoogleSignInHelper as LoginHelper
import com.ixvonix.lib.StarViewListener as ConstellationsStarListenerImpl
import com.norsalix.art.R
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import android.view.ViewGroup
import com.norsalix.art.activity.fragment.PaintingTaskListFragment
import com.ixvonix.lib.BadgeQuestDialog as BadgeQuestDetailDialog
import com.google.android.material.appbar.AppBarLayout
import com.norsalix.art.activity.FeedbackActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.activity.ThemeDetailActivity
import com.norsalix.art.model.Constellation
import com.norsalix.art.model.ConstellationInfo
import com.norsalix.art.model.Event
import com.norsalix.art.model.GifInfo
import com.norsalix.art.model.NewsInfo
import com.norsalix.art.view.AchievementReturnDayView
import com.norsalix.art.view.ConstellationsStarView
import com.norsalix.art.view.MultipleTextViewGroup
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate
import com.smaato.sdk.core.ui.WatermarkImageButton
import com.smaato.sdk.nativead.view.NativeAdRendererImpl
import com.smaato.sdk.nativead.view.RendererHelper
import io.bidmachine.PrivacySheetData
import io.bidmachine.nativead.view.NativeAdOverlayContainer
import net.pubnative.lite.sdk.models.NativeAd

/**
 * Holds the object to act on and the tag that selects the branch; the two must be paired by the
 * caller, because onClick casts without checking.
 */
class TaggedClickListener(
    val target: Any,
    val tag: Int
) : View.OnClickListener {

    /**
     * Any tag outside 0 to 28 falls through to the final branch, which treats the target as a
     * NativeAd.
     */
    override fun onClick(view: View) {
        when (tag) {
            // Tag 17 reaches this same onConfirmClick when its listener's type is 0.
            0 -> (target as TaskListFragment).onConfirmClick()
            // Tags 1, 2 and 8 behave identically; dismissAllowingStateLoss does not throw if the
            // host's state has already been saved.
            1 -> (target as DialogFragment).dismissAllowingStateLoss()
            2 -> (target as DialogFragment).dismissAllowingStateLoss()
            // Shows the rule view, then schedules a TaggedRunnable built from the same fragment
            // with tag 1 on that view.
            3 -> (target as DailyBadgeFragment).binding.let {
                (it.ruleView as AppCompatImageView).visibility = View.VISIBLE
                // Hide the rule guide again after five seconds
                (it.ruleView as AppCompatImageView).postDelayed(TaggedRunnable(target, 1), 5000L)
                FirebaseEventHelper.logEvent("Daily_RuleIcon_onClick")
            }
            4 -> (target as PushPreviewDialog).dismissAllowingStateLoss()
            // The close event is logged before the dialog is dismissed.
            5 -> (target as CheckInRewardDialog).let {
                FirebaseEventHelper.logEventWithBundle(bundleOf("Button" to "Close"), "Checkin_DailyDialog_onClick")
                it.dismissAllowingStateLoss()
            }
            6 -> (target as SettingsDialogFragment).dismissAllowingStateLoss()
            // If the view has no child with this id, the safe call skips the collapse and nothing
            // happens.
            7 -> (target as View).findViewById<AppBarLayout>(R.id.app_bar)?.setExpanded(false)
            8 -> (target as DialogFragment).dismissAllowingStateLoss()
            // Submits the rating dialog: it marks the first showing on the hosting screen, routes
            // by score, closes the dialog, then logs where it was shown from.
            9 -> (target as RateUsDialogManager).let {
                // This flag is set before either screen opens, whatever the score; only the main
                // screen has it (the settings screen opens the dialog too).
                (it.starsContainerRef?.get() as ViewGroup?)?.let { holder ->
                    (holder.context as? PaintingTaskListActivity)?.ratingDialogShowingFirstTime = true
                }
                // selectedIndex is zero-based, so index 4 gives a score of 5 and opens the store;
                // index 2 gives 3 and opens the feedback screen instead.
                if (it.selectedIndex + 1 == 5) {
                    view.context?.openMarket()
                } else {
                    view.context?.openFeedbackActivity()
                }
                // Clears the manager's reference after dismissing, so the closed dialog is not
                // held or dismissed again later.
                it.dialog?.run {
                    dismiss()
                    it.dialog = null
                }
                // Maps the entry source to a short location label; any unmatched reason key yields
                // an empty string, which is still logged.
                val location = when (RateUsReasonHelper.toReasonKey(it.entrySource)) {
                    "extra_show_reason_click_settings" -> "settings"
                    "extra_show_reason_finish_painting_and_continue" -> "continue"
                    "extra_show_reason_open_app_second_time" -> "open app"
                    else -> ""
                }
                // For example, a five-star submit from settings logs from = "settings" and type =
                // "5".
                val bundle = BundleUtils.create("from", location)
                bundle.putString("type", (it.selectedIndex + 1).toString())
                FirebaseEventHelper.logEventWithBundle(bundle, "RatingDialog_Submit_onClick")
            }
            10 -> target as AchievementReturnDayView
            // The observer must be a TransferController or this cast throws.
            11 -> ((target as RewardedAdFlow).lifecycleObserver as TransferController).dismiss()
            // Spends 400 stars on a constellation draw when any remain unredeemed; with too few
            // stars it offers a video dialog instead.
            12 -> (target as ConstellationsStarView).let { starView ->
                if (!ConstellationInfo.Companion.constellationInfo.isAllRedeemed) {
                    // Stars are consumed before the draw runs, even when no listener is attached
                    // to carry it out.
                    if (ConstellationInfo.Companion.constellationInfo.hasEnoughStar(400)) {
                        ConstellationInfo.Companion.constellationInfo.consumeStar(400)
                        starView.listener?.let { host ->
                            val fragment = (host as ConstellationsStarListenerImpl).fragment
                            // Checked again before the draw, so a draw only starts while an
                            // unredeemed constellation remains.
                            if (!ConstellationInfo.Companion.constellationInfo.isAllRedeemed) {
                                // Disabling the star view stops further clicks on it while this
                                // draw is in progress.
                                fragment.constellationStarView.isEnabled = false
                                FirebaseEventHelper.logEvent("GachaEvent_Start")
                                // Candidates are the constellations not yet redeemed; with 3 left
                                // the spin task picks one, with exactly 1 it is redeemed at once,
                                // and with 0 nothing is redeemed.
                                val candidates = Constellation.values().toMutableList()
                                    .filterTo(ArrayList<Constellation>()) { constellation ->
                                        !ConstellationInfo.Companion.constellationInfo.isRedeemed(constellation)
                                    }
                                if (candidates.size > 1) {
                                    // Several constellations left: spin to pick one
                                    ConstellationSpinTask(fragment, candidates).start()
                                } else {
                                    candidates.firstOrNull()?.let { constellation ->
                                        ConstellationInfo.Companion.constellationInfo.redeem(constellation)
                                        fragment.playRewardAnimation(constellation)
                                        // The constellation's view is looked up by its ordinal; a
                                        // missing view is skipped.
                                        fragment.getConstellationView(constellation.ordinal)?.applyStatus(2)
                                    }
                                }
                                // The hint is updated whichever path was taken, including when
                                // there were no candidates.
                                fragment.updateStarHint()
                            }
                        }
                        // Runs whenever stars were consumed, whether or not a listener handled the
                        // draw.
                        starView.refreshStarState()
                    } else {
                        // The video dialog cannot be cancelled and gets a callback holding the
                        // hosting fragment.
                        starView.listener?.let { host ->
                            ConstellationsEventVideoDialogFragment().let { video ->
                                video.isCancelable = false
                                val fragment = (host as ConstellationsStarListenerImpl).fragment
                                video.callback = ConstellationsEventVideoCallback(fragment)
                                video.show(fragment.childFragmentManager, "constellations_event_video")
                            }
                        }
                    }
                }
            }
            // With no listener set, the click does nothing.
            13 -> (target as DailyDetailAdapter).listener?.onLoadMore()
            // Flips the stored checked state first, so refresh draws the new value.
            14 -> (target as ToggleHolder).let {
                it.isChecked = !it.isChecked
                it.refresh()
            }
            // Scrolls the recommendation list down by one page; nothing happens when the holder
            // has no activity holder.
            15 -> (target as FinishHolder).activityHolder?.let { holder ->
                val it = holder.listener
                val rv = it.rvFinishWithRecommendTaskList
                // Uses the viewport's height when present, otherwise the list height minus its
                // current scroll offset: height 1200 scrolled by 300 gives 900.
                val offset = it.seenViewport?.height ?: (rv.height - it.rvFinishWithRecommendTaskList.computeVerticalScrollOffset())
                rv.smoothScrollBy(0, offset)
                FirebaseEventHelper.logEvent("FinishedRecommend_Guide_onClick")
            }
            16 -> (target as GifClickHolder).let {
                // getOrNull yields null for an out-of-range index, so such a click does nothing
                // and logs nothing.
                val gifInfo = it.dataList.getOrNull(it.selectedIndex) as GifInfo?
                if (gifInfo != null) {
                    // Each known gifType needs a listener to act; a type not listed here returns
                    // from onClick before the event is logged.
                    when (gifInfo.gifType) {
                        1 -> it.listener?.let { listener ->
                            GalleryFragment.openGifTask((listener as GalleryGifListener).fragment)
                        }
                        2 -> it.listener?.let { listener ->
                            val referenceKey = gifInfo.referenceKey
                            gifInfo.parentKey
                            val fragment = (listener as GalleryGifListener).fragment
                            fragment.activity?.let { activity ->
                                startActivityFromFragment(fragment, ThemeDetailLauncher.createIntent(activity, referenceKey))
                            }
                        }
                        3 -> it.listener?.let { listener ->
                            val url = gifInfo.url
                            GalleryFragment.openUrl((listener as GalleryGifListener).fragment, url)
                        }
                        // Type 11 opens the app transfer view with the theme's fields and logs the
                        // entrance click with the swap URL.
                        11 -> it.listener?.let { listener ->
                            val title = gifInfo.theme.title
                            val swapUrl = gifInfo.theme.swapUrl
                            val bannerImg2 = gifInfo.theme.bannerImg2
                            val brief = gifInfo.theme.brief
                            val description = gifInfo.theme.description
                            val fragment = (listener as GalleryGifListener).fragment
                            fragment.showAppTransfer(title, swapUrl, bannerImg2, brief, description, "gif", 0, "")
                            EventParamHelper.logEventWithParams("type", "gif", "app", swapUrl, "AppTransfer_Entrance_onClick")
                        }
                        // The holiday key opens the painting task list directly; any other key
                        // opens the event only when remote config enables GIF events.
                        16 -> it.listener?.let { listener ->
                            val referenceKey = gifInfo.referenceKey
                            val fragment = (listener as GalleryGifListener).fragment
                            if (referenceKey == Event.XMAS_KEY.key) {
                                startActivityFromFragment(fragment, PaintingTaskListActivity.createIntent(fragment.requireContext(), "gif"))
                            } else if (FireBaseConfigHelper.getInstance().isGifEventEnabled()) {
                                GalleryFragment.openEvent(fragment, referenceKey, "gif")
                            }
                        }
                        17 -> it.listener?.let { listener ->
                            val referenceKey = gifInfo.referenceKey
                            val fragment = (listener as GalleryGifListener).fragment
                            // The detail dialog is shown only when the quest key appears in the
                            // fragment's loaded quest list.
                            val index = fragment.badgeQuestList.indexOfFirst { quest -> quest.key == referenceKey }
                            if (index != -1) {
                                fragment.activity?.let { activity ->
                                    BadgeQuestDetailDialog.newInstance(referenceKey)
                                        .show(activity.supportFragmentManager, "badge_quest_detail")
                                }
                            }
                        }
                        18 -> it.listener?.let { listener ->
                            val referenceKey = gifInfo.referenceKey
                            val fragment = (listener as GalleryGifListener).fragment
                            // A null task list is treated like a missing key (-1), so no scroll
                            // happens.
                            val index = fragment.libraryTaskDataList?.indexOfFirst { data -> data.key == referenceKey } ?: -1
                            if (index != -1) {
                                fragment.scrollToCategory(index)
                            }
                        }
                        else -> return
                    }
                    // Logged after every handled type, even when the branch above did nothing
                    // because a lookup failed.
                    val bundle = Bundle()
                    bundle.putString("gifKey", gifInfo.id)
                    FirebaseEventHelper.logEventWithBundle(bundle, "Gallery_Gif_onClick")
                }
            }
            // Type 0 confirms on a TaskListFragment; any other type confirms on a
            // PaintingTaskListFragment.
            17 -> (target as ActionDialogFragment).listener?.let { listener ->
                val impl = listener as ActionDialogListenerImpl
                when (impl.type) {
                    0 -> (impl.fragment as TaskListFragment).onConfirmClick()
                    else -> (impl.fragment as PaintingTaskListFragment).onConfirmClick()
                }
            }
            // The clicked view's tag must be a non-null String, or this cast throws.
            18 -> (target as MultipleTextViewGroup).block?.let {
                it.onItemClick(view.tag as String)
            }
            // Posts with the "invalid_id" id are not logged; nothing else happens on this click.
            19 -> (target as NewsInfo).let { info ->
                if (info.id != "invalid_id") {
                    val bundle = Bundle()
                    bundle.putString("PostKey", info.id)
                    FirebaseEventHelper.logEventWithBundle(bundle, "Newspage_post_onClick")
                }
            }
            // Opens the gift group link read from remote config; the default map must hold a
            // String under the same key, or the cast throws.
            20 -> (target as Context).run {
                val configHelper = FireBaseConfigHelper.getInstance()
                val groupLink = configHelper.getString(
                    "gift_fb_group_link",
                    configHelper.defaultValues["gift_fb_group_link"] as String
                )
                // The app launch is deferred past the first try block so that its failure is
                // caught and ignored on its own.
                var openInFacebookApp = false
                try {
                    val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
                    var facebookInstalled = false
                    if (!TextUtils.isEmpty(FACEBOOK_PACKAGE_NAME)) {
                        try {
                            // getApplicationInfo throws NameNotFoundException when the package is
                            // absent, which leaves facebookInstalled false.
                            val applicationInfo = packageManager.getApplicationInfo(
                                FACEBOOK_PACKAGE_NAME,
                                PackageManager.GET_META_DATA
                            )
                            // The app counts as installed only when the returned package name
                            // matches the requested one.
                            facebookInstalled = !TextUtils.isEmpty(applicationInfo.packageName) &&
                                    applicationInfo.packageName == FACEBOOK_PACKAGE_NAME
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                    }
                    if (!facebookInstalled) {
                        // Without the Facebook app the link is opened directly
                        LinkOpener.openUrl(this, groupLink)
                    } else if (groupLink.contains("permalink")) {
                        // Permalinks are handed to the Facebook app below
                        openInFacebookApp = true
                    } else if (groupLink.contains("100000000000000")) {
                        // Prefer the page in the Facebook app, fall back to the link
                        if (!LinkOpener.openUrl(this, "fb://page/100000000000000")) {
                            LinkOpener.openUrl(this, groupLink)
                        }
                    } else {
                        LinkOpener.openUrl(this, groupLink)
                    }
                } catch (ex: ActivityNotFoundException) {
                    // A missing activity for any link launched in the block above ends in a short
                    // no-browser toast.
                    ToastHelper.makeText(this, R.string.toast_message_no_browser, Toast.LENGTH_SHORT).show()
                }

                // The intent is pinned to the app's package, and any failure to start it is
                // ignored.
                if (openInFacebookApp) {
                    try {
                        val facebookIntent = Intent()
                        facebookIntent.action = Intent.ACTION_VIEW
                        facebookIntent.data = Uri.parse(groupLink)
                        facebookIntent.setPackage("com.facebook.katana")
                        startActivityFromContext(this, facebookIntent)
                    } catch (ex: Exception) {
                    }
                }
                // Logged on every path, including when no link could be opened.
                FirebaseEventHelper.logEvent("Facebook_Giftbutton_onClick")
            }
            // Clears search history through the holder's listener; with no listener set, nothing
            // happens.
            21 -> {
                (target as SearchHistoryViewHolder)
                    .let {
                        it.listener?.let {
                            it.activity.run {
                                // Clears the stored preference and the in-memory list, then
                                // resets the adapter's mode with no query so the history view empties.
                                FirebaseEventHelper.removePreference(this, "prefSearchRecent")
                                recentSearches.clear()
                                searchAdapter?.apply {
                                    recentQueries.clear()
                                    updateMode(null)
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
            }
            // The target may be null, in which case nothing happens.
            22 -> (target as ActivityHostHolder?)?.let {
                if (LoginHelper.isLoggedIn(it.activity)) {
                    it.activity.supportFragmentManager
                    throw RuntimeException("Should not be here")
                } else {
                    // The upload source is recorded on the host before sign-in starts.
                    it.host.lastUploadSource = "click_upload_button"
                    ToastHelper.makeText(it.activity, R.string.ugc_upload_log_in_tips, Toast.LENGTH_SHORT).show()
                    // Starts sign-in with request code 114 after the log-in tip toast.
                    LoginHelper.startSignIn(it.host, it.activity, 114)
                    FirebaseEventHelper.logEvent("UGC_UploadButton_onClick")
                }
            }
            // Tags 23 to 28 pass the target and the clicked view to a static handler in an ad SDK
            // class.
            23 -> SmaatoSdkViewDelegate.b(target as SmaatoSdkViewDelegate, view)
            24 -> WatermarkImageButton.a(target as WatermarkImageButton, view)
            25 -> NativeAdRendererImpl.a(target as NativeAdRendererImpl, view)
            26 -> RendererHelper.b(view, target as Runnable)
            27 -> NativeAdOverlayContainer.a(target as PrivacySheetData, view)
            28 -> io.bidmachine.rendering.internal.view.privacy.b.c(
                target as io.bidmachine.rendering.internal.view.privacy.b,
                view
            )
            else -> (target as NativeAd).onNativeClick(view)
        }
    }

    /**
     * Tries the market URI for this app's own package first, then the http store page, then shows
     * a toast if both launches throw.
     */
    private fun Context.openMarket() {
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).run {
            // These flags are set only on the market intent; the fallback intent is launched
            // without them.
            this.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                startActivityFromContext(this@openMarket, this)
            } catch (e: Exception) {
                try {
                    startActivityFromContext(
                        this@openMarket,
                        Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName"))
                    )
                } catch (e: Exception) {
                    Toast.makeText(this@openMarket, R.string.toast_message_no_browser, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Opens the feedback screen from either an Activity or another kind of Context.
     */
    private fun Context.openFeedbackActivity() =
        Intent(this, FeedbackActivity::class.java).run {
            // The platform requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context; addFlags changes the intent in place, so the discarded result
            // does not matter.
            when (this@openFeedbackActivity) {
                is Activity -> this
                else -> run { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            }
            startActivityFromContext(this@openFeedbackActivity, this)
        }

    /**
     * Shared launch helpers: each logs the call, returns silently on a null intent, and passes the
     * intent to detectAdClick before starting it.
     */
    companion object {
        @JvmStatic
        fun startActivityFromContext(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The log line above is written even when the intent is null.
            if (intent == null) {
                return
            }
            // Called before startActivity, so it runs even if the launch then throws.
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivityFromFragment(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            fragment.startActivity(intent)
        }
    }
}
