/*
 * Runs a card event screen: a grid of picture tiles that start locked, with buttons to earn props
 * through a rewarded ad, to buy an unlock, and to spend props on a draw that unlocks one picture.
 * onCreate binds every view, reads the event id from the "extra_id" extra and observes that
 * event's LiveData. refreshUi, bindTasks, showUnlockDialog and onResume all read the shared
 * cardEventInfo and do nothing while it is null. The draw's CardEventCountdownTimer is shared with
 * the lifecycle methods: onStartClick sets isTimerRunning and starts it, onPause cancels it, and
 * onResume restarts it while the flag is set. showUnlockDialog clears the flag and shows the
 * unlocked picture.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.BaseActivity;
import kotlin.NoWhenBranchMatchedException;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.login.q;
import com.ixvonix.lib.AnalyticsConstants;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AdManager;
import com.ixvonix.lib.ActivityBackCallback;
import com.ixvonix.lib.BundleFactory;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.CardEventClickListener;
import com.ixvonix.lib.CardEventCountdownTimer;
import com.ixvonix.lib.CardEventResource;
import com.ixvonix.lib.CardEventRewardCallback;
import com.ixvonix.lib.ClickDispatchListener;
import com.ixvonix.lib.CardEventLogTag;
import com.ixvonix.lib.CardEventUnlockCoupon;
import com.ixvonix.lib.CardEventUnlockDialog;
import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.CollectionJoinUtil;
import com.ixvonix.lib.Constants2;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.EventViewModel;
import com.ixvonix.lib.EventViewModel2;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.ImageLoader;
import com.ixvonix.lib.TaskTracker;
import com.ixvonix.lib.Intrinsics;
import kotlin.Lazy;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.LogHelper;
import com.ixvonix.lib.ModuleDetailLogTag;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.SwitchingAction;
import com.ixvonix.lib.TrackerHelper;
import com.ixvonix.lib.ToastUtils;
import com.ixvonix.lib.UnlockDialogListener;
import com.ixvonix.lib.ViewModelFactory2;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.R;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.CardEventTaskView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class CardEventActivity extends BaseActivity {
    public static final CardEventLogTag Companion = new CardEventLogTag(29, 0);
    /**
     * Set by onBuyClick to the key of the event being bought. It is static, so it is shared by all
     * instances and outlives this one.
     */
    public static String currentEventKey;
    public View floatButton;
    public EventViewModel eventRepository;
    public EventViewModel2 eventViewModel;
    public CardEventInfo cardEventInfo;
    public BillingViewModel2 billingViewModel;
    public View loadingView;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    /**
     * The current draw. It is kept after the draw ends, and onResume restarts it only while
     * isTimerRunning is set.
     */
    public CardEventCountdownTimer countDownTimer;
    /**
     * openTask refuses to open any task whose id is in this set and only logs the tap.
     */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet<>();
    /**
     * Set by onStartClick when a draw begins and cleared by showUnlockDialog. It blocks a second
     * Start and tells onResume to restart the countdown.
     */
    public boolean isTimerRunning;
    /**
     * Read only when the new event tab flag is on. Start then spends nothing and stays activated,
     * and the counter shows "∞".
     */
    public boolean hasInfiniteProps;
    public AppCompatImageView ivTopIcon;
    public AppCompatTextView tvTopText;
    public AppCompatImageView ivStartProps;
    public ConstraintLayout layoutTop;
    public AppCompatImageView ivIcon1;
    public AppCompatImageView ivIcon2;
    public AppCompatImageView ivIcon3;
    public ConstraintLayout layoutBottom;
    public CardEventTaskView taskView1;
    public CardEventTaskView taskView2;
    public CardEventTaskView taskView3;
    public CardEventTaskView taskView4;
    public CardEventTaskView taskView5;
    public CardEventTaskView taskView6;
    public CardEventTaskView taskView7;
    public CardEventTaskView taskView8;
    public CardEventTaskView taskView9;
    /**
     * Slot 0 of getTaskView, so bindTasks puts the first brief of its list here.
     */
    public CardEventTaskView taskViewHidden;
    public AppCompatImageView ivPreview;
    public ViewGroup vgGetMore;
    public AppCompatTextView tvGetMore;
    public ViewGroup vgStart;
    public AppCompatTextView tvStart;
    public AppCompatTextView tvStartCount;
    public AppCompatTextView tvX;
    public AppCompatImageView eventStartIcon;
    public ViewGroup vgPurchase;
    public AppCompatTextView tvPrice;
    public AppCompatTextView tvExtra;
    public final AdManager bannerAdTop;
    public final AdManager nativeAdTop;
    /** The rewarded ad of "Get more" (CardEventRewardCallback loads and shows it). */
    public final AdManager rewardAdHelper = TrackerHelper.create();
    /**
     * Built on first use by refreshUi, which casts the value to ValueAnimator and starts it.
     */
    public final Lazy startButtonAnimator;
    /**
     * One listener instance is shared by every tile that bindTasks fills.
     */
    public final CardEventClickListener clickListener;
    public List taskBriefs;

    public CardEventActivity() {
        Lazy dispatcher = TrackerHelper.dispatcher;
        this.bannerAdTop = TrackerHelper.createBannerAd();
        this.nativeAdTop = TrackerHelper.createNativeAd();
        this.startButtonAnimator = CoroutineLauncher.lazy(new SwitchingAction(this, 0));
        this.clickListener = new CardEventClickListener(this, 1);
        this.taskBriefs = new ArrayList();
    }

    /**
     * Hides the loading view. It throws if called before loadingView is
     * assigned.
     */
    public static final void hideLoading(CardEventActivity activity) {
        View loadingView = activity.loadingView;
        if (loadingView == null) {
            Intrinsics.throwUninitialized("loadingView");
            throw null;
        }
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Static handler for the purchase button. It does nothing until the activity has its event.
     * eventKey is recorded before the lookup, so currentEventKey changes even when the lookup
     * fails and only a toast is shown.
     */
    public static final void onBuyClick(CardEventActivity activity, String eventKey) {
        CardEventInfo event = activity.cardEventInfo;
        if (event != null) {
            CardEventActivity.currentEventKey = eventKey;
            // A known event starts the purchase; an unknown key falls through to the failure
            // toast.
            if (CardEventInfo.Companion.getEvent(eventKey) != null) {
                boolean enabled = FeatureFlags3.enabled;
                BillingViewModel2 billingViewModel = activity.billingViewModel;
                if (billingViewModel == null) {
                    Intrinsics.throwUninitialized("billingViewModel");
                    throw null;
                }
                // Buys the "1.99_unlock_card_event_pics" product as a one-time "inapp" item.
                // billingViewModel must exist, and onCreate creates it only when an event id was
                // given.
                BillingViewModel2.launchPurchase(billingViewModel, activity, "1.99_unlock_card_event_pics", "inapp", null, 56);
                String analyticsTag = AnalyticsConstants.tag;
                Bundle bundle = new Bundle();
                // The analytics bundle carries the activity's own event id, which can differ from
                // eventKey.
                bundle.putString("eventKey", event.getId());
                AnalyticsLogger.logEvent(bundle, "CardEvent_BuyButton_onClick");
            } else {
                int toastDuration = Constants2.toastDuration;
                ToastUtils.makeText(activity, StringResources.toast_message_fail_try_again, 0).show();
            }
        }
    }

    /** "Get more": a rewarded ad, whose reward adds the event's props (CardEventRewardCallback). */
    public final void onGetMoreClick() {
        CardEventInfo info = this.cardEventInfo;
        // There is nothing to earn once every picture is unlocked; refreshUi also disables the
        // button in that case.
        if (info == null || info.isAllUnlocked()) {
            return;
        }
        // The loading view is shown before the ad load starts, and hideLoading is the matching
        // call that hides it. loadingView must already be bound by onCreate.
        loadingView.setVisibility(View.VISIBLE);
        this.rewardAdHelper.load(this, new CardEventRewardCallback(this, info));
    }

    /**
     * "Start" (while refreshUi leaves it activated): spends getLotteryPropsNum() props and runs
     * the draw over the locked pictures (CardEventCountdownTimer), which unlocks one.
     */
    public final void onStartClick() {
        CardEventInfo info = this.cardEventInfo;
        // Stops if there is no event, a draw is already running, or refreshUi left Start
        // deactivated (too few props or nothing locked).
        if (info == null || this.isTimerRunning || !vgStart.isActivated()) {
            return;
        }
        // Collects every picture not yet unlocked. For resList ids a, b, c with b unlocked,
        // lockedIds is [a, c].
        ArrayList lockedIds = new ArrayList();
        for (PaintingTaskBrief brief : info.getResList()) {
            if (!info.getCardEventSaveInfo().getUnlockedTaskIdList().contains(brief.getId())) {
                lockedIds.add(brief.getId());
            }
        }
        // Props are spent before the draw starts. Old mode keeps them in the event's save info, so
        // 5 props at a cost of 3 leave 2. New mode keeps one shared count in the
        // "prefEventsPropsCount" preference, and infinite props spend nothing.
        if (!FeatureFlags.enableNewEventTab) {
            info.addItem(-info.getLotteryPropsNum());
        } else if (!this.hasInfiniteProps) {
            // putInt takes the new value first and the key second. The stored count is read,
            // reduced by the cost and written back.
            AnalyticsLogger.putInt(AnalyticsLogger.getPrefs().getInt("prefEventsPropsCount", 0) - info.getLotteryPropsNum(), "prefEventsPropsCount");
        }
        // The flag is set before the timer starts, so a pause right after still lets onResume
        // restart it.
        this.isTimerRunning = true;
        this.countDownTimer = new CardEventCountdownTimer(this, lockedIds, info);
        this.countDownTimer.start();
        // Refreshing after the spend shows the lower count. It also deactivates Start if the
        // remaining props no longer cover another draw.
        refreshUi();
    }

    /**
     * Maps a slot index to its tile: 0 is the hidden tile, 1 to 9 are the visible ones, and any
     * other index returns null. It throws if the mapped view has not been bound yet, so it must
     * run after onCreate's findViewById calls.
     */
    public final CardEventTaskView getTaskView(int index) {
        CardEventTaskView view = null;
        switch (index) {
            case 0:
                view = taskViewHidden;
                if (view == null) {
                    Intrinsics.throwUninitialized("taskViewHidden");
                    throw null;
                }
                break;
            case 1:
                view = taskView1;
                if (view == null) {
                    Intrinsics.throwUninitialized("taskView1");
                    throw null;
                }
                break;
            case 2:
                view = taskView2;
                if (view == null) {
                    Intrinsics.throwUninitialized("taskView2");
                    throw null;
                }
                break;
            case 3:
                view = taskView3;
                if (view == null) {
                    Intrinsics.throwUninitialized("taskView3");
                    throw null;
                }
                break;
            case 4:
                view = taskView4;
                if (view == null) {
                    Intrinsics.throwUninitialized("taskView4");
                    throw null;
                }
                break;
            case 5:
                view = taskView5;
                if (view == null) {
                    Intrinsics.throwUninitialized("taskView5");
                    throw null;
                }
                break;
            case 6:
                view = taskView6;
                if (view == null) {
                    Intrinsics.throwUninitialized("taskView6");
                    throw null;
                }
                break;
            case 7:
                view = taskView7;
                if (view == null) {
                    Intrinsics.throwUninitialized("taskView7");
                    throw null;
                }
                break;
            case 8:
                view = taskView8;
                if (view == null) {
                    Intrinsics.throwUninitialized("taskView8");
                    throw null;
                }
                break;
            case 9:
                view = taskView9;
                if (view == null) {
                    Intrinsics.throwUninitialized("taskView9");
                    throw null;
                }
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Opens the painting screen for a tile's task, tagged with the "card_event" source.
     */
    public final void openTask(PaintingTaskBrief info) {
        String id = info.getId();
        if (this.processingTaskIds.contains(id)) {
            LogHelper.logConcat("Task ", id, " is in processing.", "CardEventActivity");
            return;
        }
        boolean enabled = FeatureFlags3.enabled;
        int requestCode = PaintingTaskActivity.INITIAL_STATE;
        Intent details = ModuleDetailLogTag.createTaskIntent(this, info, "card_event");
        Boolean enableNewEventTab = FeatureFlags.enableNewEventTab;
        Intrinsics.checkNotNullExpressionValue(enableNewEventTab, "enableNewEventTab");
        if (enableNewEventTab) {
            // With the new event tab on, the painting screen is also told that the task belongs to
            // a card event.
            details.putExtra("is_card_task", true);
        }
        // Goes through the wrapper below, which drops a null intent.
        safedk_Context_startActivity(this, details);
    }

    public final void showUnlockDialog(String taskId) {
        // The draw has ended, so a resume does not start it again.
        this.isTimerRunning = false;
        CardEventInfo info = this.cardEventInfo;
        if (info == null) {
            return;
        }
        int taskType = 1;
        String preview = null;
        // The scan covers all ten slots and never stops early, so if several tiles hold taskId,
        // the last one decides the preview and type. The type stays 1 when no tile matches or the
        // brief is null.
        for (int i = 0; i < 10; i++) {
            CardEventTaskView cardEventTaskView = getTaskView(i);
            if (cardEventTaskView != null) {
                PaintingTaskBrief taskBrief = cardEventTaskView.getTaskBrief();
                if (Intrinsics.areEqual(taskBrief != null ? taskBrief.getId() : null, taskId)) {
                    PaintingTaskBrief previewBrief = cardEventTaskView.getTaskBrief();
                    if (previewBrief != null) {
                        preview = previewBrief.getPreview(false, false);
                    } else {
                        preview = null;
                    }
                    PaintingTaskBrief typeBrief = cardEventTaskView.getTaskBrief();
                    taskType = typeBrief != null ? typeBrief.getTaskType() : 1;
                }
            }
        }
        // No dialog appears when no tile holds the task or when the event has no id.
        if (preview != null) {
            String id = info.getId();
            if (id == null) {
                return;
            }
            CardEventUnlockDialog cardEventUnlockDialog = new CardEventUnlockDialog();
            // Back presses and outside taps cannot dismiss it; its listener is an
            // UnlockDialogListener bound to this activity.
            cardEventUnlockDialog.setCancelable(false);
            Bundle bundle = BundleFactory.bundleOf("id", id,
                    "preview_url", preview);
            bundle.putString("task_id", taskId);
            bundle.putInt("task_type", taskType);
            cardEventUnlockDialog.setArguments(bundle);
            cardEventUnlockDialog.listener = new UnlockDialogListener(this);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            cardEventUnlockDialog.show(supportFragmentManager, "card_event_unlock");
            // Passing null removes the highlight from every tile once the dialog is shown.
            highlightTask(null);
        }
    }

    /**
     * Rebuilds the enabled state, images and counters from cardEventInfo. Each enabled/disabled
     * pair picks the normal image or its "Unable" variant, and a null image leaves the current one
     * in place. The branches that throw NoWhenBranchMatchedException can never run, because they test the
     * opposite of the condition that led there.
     */
    public final void refreshUi() {
        CardEventInfo info = this.cardEventInfo;
        if (info == null) {
            return;
        }
        // The Get more state, the Start-props image and the Buy state below all depend only on
        // whether something is still locked.
        boolean canGetMore = !info.isAllUnlocked();
        ViewGroup vgGetMore = this.vgGetMore;
        if (vgGetMore == null) {
            Intrinsics.throwUninitialized("vgGetMore");
            throw null;
        }
        vgGetMore.setEnabled(canGetMore);
        AppCompatTextView getMoreText = this.tvGetMore;
        if (getMoreText == null) {
            Intrinsics.throwUninitialized("tvGetMore");
            throw null;
        }
        getMoreText.setEnabled(canGetMore);
        String imgGetMore;
        if (canGetMore) {
            imgGetMore = info.getImgGetMore();
        } else {
            if (canGetMore) {
                throw new NoWhenBranchMatchedException();
            }
            imgGetMore = info.getImgGetMoreUnable();
        }
        if (imgGetMore != null) {
            ViewGroup vgGetMore2 = this.vgGetMore;
            if (vgGetMore2 == null) {
                Intrinsics.throwUninitialized("vgGetMore");
                throw null;
            }
            TaskTracker.loadImage(vgGetMore2, imgGetMore);
        }
        String imgStartProps;
        if (canGetMore) {
            imgStartProps = info.getImgStartProps();
        } else {
            if (canGetMore) {
                throw new NoWhenBranchMatchedException();
            }
            imgStartProps = info.getImgStartPropsUnable();
        }
        if (imgStartProps != null) {
            AppCompatImageView ivStartProps = this.ivStartProps;
            // This image view is optional: a layout without it skips the image instead of
            // throwing. With the new event tab on, a fixed drawable replaces the event's image
            // URL.
            if (ivStartProps != null) {
                Boolean enableNewEventTab = FeatureFlags.enableNewEventTab;
                Intrinsics.checkNotNullExpressionValue(enableNewEventTab, "enableNewEventTab");
                if (enableNewEventTab) {
                    ivStartProps.setImageResource(DrawableIds3.top_gather_props_icon);
                } else {
                    TaskTracker.loadImage(ivStartProps, imgStartProps, null);
                }
            }
        }
        info.getImgGetMore();
        info.getImgGetMoreUnable();
        boolean allUnlocked = info.isAllUnlocked();
        Boolean newEventTab = FeatureFlags.enableNewEventTab;
        boolean canStart;
        if (!newEventTab) {
            // In old mode, the event's own item count must cover the cost and something must be
            // locked. With 3 items, a cost of 3 and one locked picture, Start is activated; with 2
            // items it is not.
            if (info.getCardEventSaveInfo().getItemCount() >= info.getLotteryPropsNum() && !allUnlocked) {
                canStart = true;
            } else {
                canStart = false;
            }
        } else {
            // New mode reads the shared preference count instead of the event's items.
            int propsCount = AnalyticsLogger.getPrefs().getInt("prefEventsPropsCount", 0);
            // Infinite props always allow a start, otherwise enough props and something still locked
            if (this.hasInfiniteProps || propsCount >= info.getLotteryPropsNum() && !allUnlocked) {
                canStart = true;
            } else {
                canStart = false;
            }
        }
        ViewGroup startView = this.vgStart;
        if (startView == null) {
            Intrinsics.throwUninitialized("vgStart");
            throw null;
        }
        // Activation is what onStartClick checks before it runs a draw.
        startView.setActivated(canStart);
        String imgStartButton;
        if (canStart) {
            imgStartButton = info.getImgStartButton();
        } else {
            if (canStart) {
                throw new NoWhenBranchMatchedException();
            }
            imgStartButton = info.getImgStartButtonUnable();
        }
        if (imgStartButton != null) {
            ViewGroup vgStart = this.vgStart;
            if (vgStart == null) {
                Intrinsics.throwUninitialized("vgStart");
                throw null;
            }
            TaskTracker.loadImage(vgStart, imgStartButton);
        }
        String imgStartIcon;
        if (canStart) {
            // Unlike the Start-props image above, this icon follows canStart, not whether anything
            // is still locked.
            imgStartIcon = info.getImgStartProps();
        } else {
            if (canStart) {
                throw new NoWhenBranchMatchedException();
            }
            imgStartIcon = info.getImgStartPropsUnable();
        }
        if (imgStartIcon != null) {
            if (newEventTab) {
                AppCompatImageView eventStartIcon2 = this.eventStartIcon;
                if (eventStartIcon2 == null) {
                    Intrinsics.throwUninitialized("eventStartIcon");
                    throw null;
                }
                eventStartIcon2.setImageResource(DrawableIds3.top_gather_props_icon);
            } else {
                AppCompatImageView eventStartIcon3 = this.eventStartIcon;
                if (eventStartIcon3 == null) {
                    Intrinsics.throwUninitialized("eventStartIcon");
                    throw null;
                }
                TaskTracker.loadImage(eventStartIcon3, imgStartIcon, null);
            }
        }
        // The animator is created here on first use and is not started on devices marked as
        // low-end.
        if (canStart && !PaintingApplication.isLowDevice) {
            Object valueAnimator = this.startButtonAnimator.getValue();
            Intrinsics.checkNotNullExpressionValue(valueAnimator, "<get-startButtonAnimator>(...)");
            ((ValueAnimator) valueAnimator).start();
        }
        // With everything unlocked, the Start text, count and icon are hidden, and tvX shows the
        // all-unlocked message instead.
        if (allUnlocked) {
            AppCompatTextView startText = this.tvStart;
            if (startText == null) {
                Intrinsics.throwUninitialized("tvStart");
                throw null;
            }
            startText.setVisibility(View.GONE);
            AppCompatTextView startCountText = this.tvStartCount;
            if (startCountText == null) {
                Intrinsics.throwUninitialized("tvStartCount");
                throw null;
            }
            startCountText.setVisibility(View.GONE);
            TextView unlockedAllText = this.tvX;
            if (unlockedAllText == null) {
                Intrinsics.throwUninitialized("tvX");
                throw null;
            }
            unlockedAllText.setText(getString(StringResources.princess_event_unlocked_all));
            AppCompatImageView eventStartIcon = this.eventStartIcon;
            if (eventStartIcon == null) {
                Intrinsics.throwUninitialized("eventStartIcon");
                throw null;
            }
            eventStartIcon.setVisibility(View.GONE);
        } else {
            AppCompatTextView startCountButton = this.tvStartCount;
            if (startCountButton == null) {
                Intrinsics.throwUninitialized("tvStartCount");
                throw null;
            }
            startCountButton.setEnabled(canStart);
            TextView startCountLabel = this.tvStartCount;
            if (startCountLabel == null) {
                Intrinsics.throwUninitialized("tvStartCount");
                throw null;
            }
            // New mode shows "∞" for infinite props or the preference count; old mode shows the
            // event's item count.
            startCountLabel.setText(newEventTab.booleanValue() ? this.hasInfiniteProps ? "∞"
                    : String.valueOf(AnalyticsLogger.getPrefs().getInt("prefEventsPropsCount", 0))
                    : String.valueOf(info.getCardEventSaveInfo().getItemCount()));
        }
        boolean canBuy = !info.isAllUnlocked();
        String btnBuy;
        if (canBuy) {
            btnBuy = info.getImgBuyButton();
        } else {
            if (canBuy) {
                throw new NoWhenBranchMatchedException();
            }
            btnBuy = info.getImgBuyButtonUnable();
        }
        if (btnBuy != null) {
            ViewGroup vgPurchase = this.vgPurchase;
            if (vgPurchase == null) {
                Intrinsics.throwUninitialized("vgPurchase");
                throw null;
            }
            TaskTracker.loadImage(vgPurchase, btnBuy);
        }
        ViewGroup vgPurchase2 = this.vgPurchase;
        if (vgPurchase2 == null) {
            Intrinsics.throwUninitialized("vgPurchase");
            throw null;
        }
        vgPurchase2.setEnabled(canBuy);
        AppCompatTextView tvPrice = this.tvPrice;
        if (tvPrice == null) {
            Intrinsics.throwUninitialized("tvPrice");
            throw null;
        }
        tvPrice.setEnabled(canBuy);
        // A coupon coroutine is launched on every refresh. It runs in the activity's lifecycle
        // scope, so destroying the activity cancels it.
        CoroutineLauncher.launch$default(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new CardEventUnlockCoupon(this, info, null), 3);
        // billingViewModel must have been created in onCreate, or this throws. For subscribers,
        // the floating button is then hidden (8 is View.GONE).
        if (this.billingViewModel == null) {
            Intrinsics.throwUninitialized("billingViewModel");
            throw null;
        }
        if (BillingViewModel2.isSubscribed(this)) {
            View viewAtIndex = this.floatButton;
            if (viewAtIndex != null) {
                viewAtIndex.setVisibility(8);
            }
        }
    }

    /**
     * Highlights only tiles whose brief id equals id. A null id, or a tile with no brief, gets no
     * highlight, so highlightTask(null) clears all ten.
     */
    public final void highlightTask(String id) {
        for (int index = 0; index < 10; index++) {
            CardEventTaskView taskView = getTaskView(index);
            if (taskView != null) {
                PaintingTaskBrief taskBrief = taskView.getTaskBrief();
                String taskId = taskBrief != null ? taskBrief.getId() : null;
                taskView.setHighlight(id != null && Intrinsics.areEqual(taskId, id));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_card_event);
        // Views are bound first. The null checks in the other methods throw for any view that the
        // layout lacks.
        loadingView = findViewById(ResourceIds.loading_view);
        layoutTop = findViewById(R.id.layout_top);
        ivTopIcon = findViewById(R.id.iv_top_icon);
        tvTopText = findViewById(R.id.tv_top_text);
        ivStartProps = findViewById(R.id.iv_start_props);
        taskViewHidden = findViewById(ResourceIds.task_hidden);
        taskView1 = findViewById(ResourceIds.task_1);
        taskView2 = findViewById(ResourceIds.task_2);
        taskView3 = findViewById(ResourceIds.task_3);
        taskView4 = findViewById(ResourceIds.task_4);
        taskView5 = findViewById(ResourceIds.task_5);
        taskView6 = findViewById(ResourceIds.task_6);
        taskView7 = findViewById(ResourceIds.task_7);
        taskView8 = findViewById(ResourceIds.task_8);
        taskView9 = findViewById(ResourceIds.task_9);
        ivPreview = findViewById(ResourceIds.iv_preview);
        layoutBottom = findViewById(R.id.layout_bottom);
        ivIcon1 = findViewById(R.id.iv_icon1);
        ivIcon2 = findViewById(R.id.iv_icon2);
        ivIcon3 = findViewById(R.id.iv_icon3);
        vgGetMore = findViewById(ResourceIds.cl_floating_button_left);
        tvGetMore = findViewById(ResourceIds.tv_get_more);
        vgStart = findViewById(ResourceIds.cl_floating_button_center);
        eventStartIcon = findViewById(ResourceIds.iv_start_icon);
        tvStart = findViewById(ResourceIds.tv_start);
        tvX = findViewById(ResourceIds.tv_x);
        tvStartCount = findViewById(ResourceIds.tv_start_count);
        vgPurchase = findViewById(ResourceIds.ll_floating_button_right);
        tvPrice = findViewById(ResourceIds.tv_price);
        tvExtra = findViewById(R.id.tv_extra);
        Intent intent = getIntent();
        String eventId;
        // The event id comes from the "extra_id" extra, and onResume reads the same extra again.
        if (intent != null) {
            eventId = intent.getStringExtra("extra_id");
        } else {
            eventId = null;
        }
        if (eventId != null) {
            // BillingViewModel2 uses the default factory, while EventViewModel2 needs the
            // application-based ViewModelFactory2. Both are scoped to this activity and survive
            // configuration changes.
            this.billingViewModel = (BillingViewModel2) new ViewModelProvider(this).get(BillingViewModel2.class);
            Application application = getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(application);
            this.eventViewModel = (EventViewModel2) new ViewModelProvider(this, viewModelFactory2).get(EventViewModel2.class);
            Class imageLoader = ImageLoader.class;
            LiveData liveData = ImageLoader.loadCardEvent(eventId);
            q eventObserver = new q(10, this, eventId);
            // Observed with this activity as lifecycle owner, so updates arrive only while it is
            // started and stop when it is destroyed.
            liveData.observe(this, new ObserverWrapper(3, eventObserver));
        } else {
            // finish() only schedules the close, so the click listeners below are still set, the
            // purchase one with a null id.
            finish();
        }
        vgGetMore.setOnClickListener(v -> onGetMoreClick());
        vgStart.setOnClickListener(v -> onStartClick());
        vgPurchase.setOnClickListener(new ClickDispatchListener(3, this, eventId));
        this.floatButton = findViewById(ResourceIds.view_float_button);
        // Back presses go to ActivityBackCallback only while this activity's lifecycle is at least
        // started.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ad helpers follow the lifecycle: they are paused in onPause, resumed in onResume and
        // destroyed here after the activity's own teardown.
        this.bannerAdTop.notifyDestroyed();
        this.nativeAdTop.notifyDestroyed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.resumed = false;
        // The countdown stops while paused and starts again on resume while isTimerRunning is set.
        CountDownTimer cardEventCountdownTimer = this.countDownTimer;
        if (cardEventCountdownTimer != null) {
            cardEventCountdownTimer.cancel();
        }
        this.bannerAdTop.notifyPaused();
        this.nativeAdTop.notifyPaused();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        this.bannerAdTop.notifyResumed(this);
        this.nativeAdTop.notifyResumed(this);
        // CountDownTimer.start() begins again from its full duration, so a draw that was paused
        // halfway runs its whole length after resume.
        if (this.isTimerRunning && this.countDownTimer != null) {
            this.countDownTimer.start();
        }
        CardEventInfo localCardEvent = this.cardEventInfo;
        if (localCardEvent == null) {
            return;
        }
        // Rebuilt on every resume, so the counts and lock states read from cardEventInfo are
        // current when the screen returns.
        refreshUi();
        for (int i = 0; i < 10; i++) {
            CardEventTaskView cardEventTaskView = getTaskView(i);
            if (cardEventTaskView != null) {
                Iterable<String> unlockedTaskIdList = localCardEvent.getCardEventSaveInfo().getUnlockedTaskIdList();
                PaintingTaskBrief taskBrief = cardEventTaskView.getTaskBrief();
                // Relocks each tile from the saved unlocked list, using the same rule as
                // bindTasks.
                cardEventTaskView.setLock(!CollectionJoinUtil.containsItem(unlockedTaskIdList, taskBrief != null ? taskBrief.getId() : null));
            }
        }
        // Back on a shown event (from the painting screen, or opened again), the event is fetched
        // again: its pictures' saved states (CardEventResultSync) reach the tiles and the unlocks.
        ((CardEventResource) TaskTracker.cardHolders.get(getIntent().getStringExtra("extra_id"))).fetch();
    }

    /**
     * Places list element i on getTaskView(i): the first brief goes to hidden slot 0 and the next
     * nine to tiles 1 to 9. Elements past index 9 get no view and are skipped. A null list or a
     * missing event changes nothing.
     */
    public final void bindTasks(List list) {
        CardEventInfo info = this.cardEventInfo;
        if (info == null) {
            return;
        }
        if (list != null) {
            int index = 0;
            for (Object next : list) {
                int nextIndex = index + 1;
                // Guard for indexed iteration: the counter goes negative only if it overflows
                // after Integer.MAX_VALUE elements.
                if (index < 0) {
                    CoroutineLauncher.throwIndexOverflow();
                    throw null;
                }
                PaintingTaskBrief brief = (PaintingTaskBrief) next;
                CardEventTaskView taskView = getTaskView(index);
                if (taskView != null) {
                    taskView.setCardEvent(info);
                    taskView.setTask(brief);
                    taskView.setOnClickListener(this.clickListener);
                    // A tile is locked unless its id is in the event's saved unlocked list.
                    taskView.setLock(!info.getCardEventSaveInfo().getUnlockedTaskIdList().contains(brief.getId()));
                }
                index = nextIndex;
            }
        }
    }

    /**
     * Starts an activity after logging the call and passing the intent to
     * BrandSafetyUtils.detectAdClick. A null intent is dropped without starting anything.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Each touch is reported to DetectTouchUtils before normal dispatch, and the dispatch
        // result is returned unchanged.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", me);
        return super.dispatchTouchEvent(me);
    }

    /** Set while a coupon purchase runs, so a second tap starts none (ClickDispatchListener kind 3). */
    public boolean isProcessing;
}
