/*
 * Runs the free-VIP reward screen, where painting tasks earn VIP time and the stored total can be
 * spent. The constructor sets up a lazily created PaintingViewModel, a preferences-change listener
 * and a lazily built scale animation. onCreateView inflates the layout and checks each required
 * child view, failing with the resource name of the first missing one. onViewCreated then
 * registers the listener, loads the stored FreeVipDataInfo, fills texts and task titles, sets the
 * weekend state and the enabled state of each button, wires their callbacks and logs an event.
 * onDestroy unregisters the listener, and updateButtons re-reads the stored info to refresh only
 * the use-now button. Activities are launched through safedk_Activity_startActivity.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.fragment.FreeVipDataInfo;
import com.norsalix.art.view.FreeVipTaskItemView;
import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class FreeVipFragment extends BaseFragment {
    public static final int $stable;
    /**
     * Null until onCreateView finishes; every read below checks it and throws an
     * uninitialized-property error otherwise.
     */
    public CheckInRewardBinding binding;
    /**
     * Resolved on the first getValue call, not in the constructor, so building the fragment does
     * not create the PaintingViewModel.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * The same instance must be passed to registerListener in onViewCreated and unregisterListener
     * in onDestroy for the pair to match.
     */
    public final PrefsChangeDispatcher stateListener;
    /**
     * Built once on first use and shared by every startAnimation call on the use-now button.
     */
    public final Lazy scaleAnimation$delegate;

    static {
        $stable = 0;
    }

    public FreeVipFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this, 2);
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaintingViewModel.class), new ViewModelStoreProducer(3, ownerProducer), null);
        stateListener = new PrefsChangeDispatcher(this, 7);
        scaleAnimation$delegate = LazyUtils.lazy(AnimationConfig.SCALE_ANIMATION);
    }

    /**
     * Goes through the wrapper below, which logs the call and skips a null intent.
     */
    public static void startPaintingTaskList(FragmentActivity activity) {
        boolean launchFlag = PaintingTaskListActivity.launchFlag;
        safedk_Activity_startActivity(activity, PaintingTaskListActivity.createIntent(activity, null));
    }

    /**
     * Left empty; all setup for this screen happens in onViewCreated.
     */
    @Override
    public final void onSetup() {
    }

    public final PaintingViewModel getViewModel() {
        return (PaintingViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Formats two counts into HTML-styled texts: today's painted pictures and the VIP days earned.
     * The days come from vipNumber, which is stored in tenths of a day.
     */
    public final void bindTipsText(FreeVipDataInfo info) {
        String totalPicsText = this.getResources().getString(StringResources.total_task_pics_tips, Integer.valueOf(info.todayPaintedNumber));
        Intrinsics.checkNotNullExpressionValue(totalPicsText, "resources.getString(R.st\u2026aInfo.todayPaintedNumber)");
        Resources resources = this.getResources();
        int vipDaysRes = StringResources.total_free_vip_days;
        Object[] args = new Object[1];
        getViewModel();
        // Floating division keeps the tenth: vipNumber 25 gives 2.5 and is shown as "2.5";
        // vipNumber 30 gives 3.0 and is shown as "3".
        double vipDays = info.vipNumber / 10.0;
        // Whole numbers are shown without a decimal part, others with one decimal
        args[0] = vipDays % 1 == 0.0 ? String.valueOf((int) vipDays) : FormatUtils.formatArgs(new Object[]{Double.valueOf(vipDays)}, 1, "%.1f", "format(...)");
        String vipDaysText = resources.getString(vipDaysRes, args);
        Intrinsics.checkNotNullExpressionValue(vipDaysText, "resources.getString(R.st\u2026taInfo.vipNumber / 10.0))");
        boolean debug = Flags.enabled;
        // Both texts are parsed as HTML in legacy mode (flag 0), so markup inside the string
        // resources shows as styling rather than as literal tags.
        CheckInRewardBinding totalPicsBinding = this.binding;
        if (totalPicsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RobotoTextView) totalPicsBinding.tvTotalPics).setText(HtmlCompat.fromHtml(totalPicsText, 0));
        CheckInRewardBinding vipNumberBinding = this.binding;
        if (vipNumberBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RobotoTextView) vipNumberBinding.tvVipNumber).setText(HtmlCompat.fromHtml(vipDaysText, 0));
    }

    /**
     * Inflates without attaching, since the fragment manager adds the returned root itself. Each
     * child lookup first stores its id in id, so when a lookup returns null the nested ifs fall
     * through to the throw with that id still set. For example, a missing tv_use_now leaves id
     * equal to tv_use_now, and the exception names it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(LayoutRes.fragment_free_vip, container, false);
        int id = ResourceIds.iv_icon;
        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivIcon != null) {
            id = ResourceIds.iv_tips1;
            // iv_tips1 and iv_tips2 are only required to exist; neither is kept in the binding.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = ResourceIds.iv_tips2;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ResourceIds.iv_tips3;
                    AppCompatImageView ivTips3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (ivTips3 != null) {
                        id = ResourceIds.iv_title;
                        AppCompatImageView ivTitle = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (ivTitle != null) {
                            id = ResourceIds.tv_tips1;
                            RobotoTextView tvTips1 = (RobotoTextView) ViewBindings.findChildViewById(view, id);
                            if (tvTips1 != null) {
                                id = ResourceIds.tv_tips2;
                                RobotoTextView tvTips2 = (RobotoTextView) ViewBindings.findChildViewById(view, id);
                                if (tvTips2 != null) {
                                    id = ResourceIds.tv_tips3;
                                    RobotoTextView tvTips3 = (RobotoTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvTips3 != null) {
                                        id = ResourceIds.tv_total_pics;
                                        RobotoTextView tvTotalPics = (RobotoTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTotalPics != null) {
                                            id = ResourceIds.tv_use_now;
                                            RobotoMediumTextView tvUseNow = (RobotoMediumTextView) ViewBindings.findChildViewById(view,
                                                    id);
                                            if (tvUseNow != null) {
                                                id = ResourceIds.tv_vip_number;
                                                RobotoTextView tvVipNumber = (RobotoTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvVipNumber != null) {
                                                    id = ResourceIds.tv_weekend_description;
                                                    RobotoTextView tvWeekendDescription = (RobotoTextView) ViewBindings.findChildViewById(view,
                                                            id);
                                                    if (tvWeekendDescription != null) {
                                                        id = ResourceIds.tv_weekend_title;
                                                        RobotoMediumTextView tvWeekendTitle = (RobotoMediumTextView) ViewBindings.findChildViewById(view,
                                                                id);
                                                        if (tvWeekendTitle != null) {
                                                            id = ResourceIds.tv_weekly_button;
                                                            RobotoTextView tvWeeklyButton = (RobotoTextView) ViewBindings.findChildViewById(view,
                                                                    id);
                                                            if (tvWeeklyButton != null) {
                                                                id = ResourceIds.view_line;
                                                                View viewLine = ViewBindings.findChildViewById(view, id);
                                                                if (viewLine != null) {
                                                                    id = ResourceIds.view_reward_bg;
                                                                    View viewRewardBg = ViewBindings.findChildViewById(view, id);
                                                                    if (viewRewardBg != null) {
                                                                        id = ResourceIds.view_subscribe_weekly;
                                                                        View viewSubscribeWeekly = ViewBindings.findChildViewById(view, id);
                                                                        if (viewSubscribeWeekly != null) {
                                                                            id = ResourceIds.view_task1;
                                                                            FreeVipTaskItemView viewTask1 = (FreeVipTaskItemView) ViewBindings.findChildViewById(view,
                                                                                    id);
                                                                            if (viewTask1 != null) {
                                                                                id = ResourceIds.view_task2;
                                                                                FreeVipTaskItemView viewTask2 = (FreeVipTaskItemView) ViewBindings.findChildViewById(view,
                                                                                        id);
                                                                                if (viewTask2 != null) {
                                                                                    id = ResourceIds.view_task3;
                                                                                    FreeVipTaskItemView viewTask3 = (FreeVipTaskItemView) ViewBindings.findChildViewById(view,
                                                                                            id);
                                                                                    if (viewTask3 != null) {
                                                                                        id = ResourceIds.view_task4;
                                                                                        FreeVipTaskItemView viewTask4 = (FreeVipTaskItemView) ViewBindings.findChildViewById(view,
                                                                                                id);
                                                                                        if (viewTask4 != null) {
                                                                                            ScrollView root;
                                                                                            // The layout root is cast to ScrollView, so changing
                                                                                            // the root type of this layout would throw a
                                                                                            // ClassCastException here.
                                                                                            binding = new CheckInRewardBinding(root = (ScrollView) view, ivIcon,
                                                                                                    ivTips3, ivTitle, tvTips1, tvTips2, tvTips3,
                                                                                                    tvTotalPics, tvUseNow, tvVipNumber, tvWeekendDescription, tvWeekendTitle,
                                                                                                    tvWeeklyButton, viewLine, viewRewardBg, viewSubscribeWeekly, viewTask1,
                                                                                                    viewTask2, viewTask3, viewTask4);
                                                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                            return root;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; turns the stored id into its resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Undoes the registration from onViewCreated; if the activity is already gone, the call is
     * skipped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AnalyticsUtils.unregisterListener(activity, this.stateListener);
        }
    }

    /**
     * Everything here needs the host activity, and binding must already be set by onCreateView.
     * Texts and enabled states come from one FreeVipDataInfo loaded at this point; later changes
     * reach only the use-now button, through updateButtons.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity parentActivity = getActivity();
        // Without an activity nothing is bound and the listener is never registered, so
        // onDestroy's unregister call has nothing to undo.
        if (parentActivity == null) {
            return;
        }
        AnalyticsUtils.registerListener(parentActivity, this.stateListener);
        getViewModel();
        // One snapshot of the stored info drives the tip texts, weekend title, task buttons and
        // use-now button below.
        FreeVipDataInfo vipInfo = PaintingViewModel.loadFreeVipInfo(parentActivity);
        bindTipsText(vipInfo);
        CheckInRewardBinding binding0 = this.binding;
        if (binding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tasks 2 to 4 are titled for one, two and three pictures; these match the painted-count
        // thresholds used below. Task 1 keeps the title from its layout.
        FreeVipTaskItemView secondTask = (FreeVipTaskItemView) binding0.viewTask2;
        String secondTitle = parentActivity.getResources().getString(StringResources.color_pic, Integer.valueOf(1));
        Intrinsics.checkNotNullExpressionValue(secondTitle, "parentActivity.resources\u2026ng(R.string.color_pic, 1)");
        secondTask.setTaskTitle(secondTitle);
        CheckInRewardBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FreeVipTaskItemView thirdTask = (FreeVipTaskItemView) binding1.viewTask3;
        String thirdTitle = parentActivity.getResources().getString(StringResources.color_pics, Integer.valueOf(2));
        Intrinsics.checkNotNullExpressionValue(thirdTitle, "parentActivity.resources\u2026g(R.string.color_pics, 2)");
        thirdTask.setTaskTitle(thirdTitle);
        CheckInRewardBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FreeVipTaskItemView fourthTask = (FreeVipTaskItemView) binding2.viewTask4;
        String fourthTitle = parentActivity.getResources().getString(StringResources.color_pics, Integer.valueOf(3));
        Intrinsics.checkNotNullExpressionValue(fourthTitle, "parentActivity.resources\u2026g(R.string.color_pics, 3)");
        fourthTask.setTaskTitle(fourthTitle);
        LiveData weekendState = getViewModel().weekendState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The observer is registered before weekendState is set below. LiveData sends the latest
        // value once the view lifecycle is started, so the observer gets the value chosen below.
        com.facebook.login.q weekendObserver = new com.facebook.login.q(27, this, parentActivity);
        weekendState.observe(viewLifecycleOwner, new ObserverWrapper(10, weekendObserver));
        // Three cases: a weekend reward already taken shows "1/1" with weekendState false;
        // otherwise "0/1" is shown, and weekendState is true only if the current time falls in the
        // weekend period.
        if (vipInfo.weekDoubleReward) {
            CheckInRewardBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RobotoMediumTextView) binding3.tvWeekendTitle).setText(parentActivity.getResources().getString(StringResources.weekend_surprise, "1/1"));
            getViewModel().weekendState.setValue(Boolean.FALSE);
        } else {
            getViewModel();
            if (PaintingViewModel.isInWeekendPeriod(AnalyticsUtils.now())) {
                CheckInRewardBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RobotoMediumTextView) binding3.tvWeekendTitle).setText(parentActivity.getResources().getString(StringResources.weekend_surprise, "0/1"));
                getViewModel().weekendState.setValue(Boolean.TRUE);
            } else {
                CheckInRewardBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RobotoMediumTextView) binding3.tvWeekendTitle).setText(parentActivity.getResources().getString(StringResources.weekend_surprise, "0/1"));
                getViewModel().weekendState.setValue(Boolean.FALSE);
            }
        }
        // Tasks unlock by today's count: 3 or more disables tasks 2, 3 and 4; 2 disables tasks 2
        // and 3; 1 disables task 2; 0 enables all three. In the middle cases the remaining tasks
        // are not touched and keep their layout default. For example, 2 painted pictures leave
        // task 4 as inflated.
        int paintedCount = vipInfo.todayPaintedNumber;
        if (paintedCount >= 3) {
            CheckInRewardBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) binding3.viewTask2).setButtonEnableState(false);
            CheckInRewardBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) binding4.viewTask3).setButtonEnableState(false);
            CheckInRewardBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) binding5.viewTask4).setButtonEnableState(false);
        } else if (paintedCount >= 2) {
            CheckInRewardBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) binding3.viewTask2).setButtonEnableState(false);
            CheckInRewardBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) binding4.viewTask3).setButtonEnableState(false);
        } else if (paintedCount >= 1) {
            CheckInRewardBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) binding3.viewTask2).setButtonEnableState(false);
        } else {
            CheckInRewardBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) binding3.viewTask2).setButtonEnableState(true);
            CheckInRewardBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) binding4.viewTask3).setButtonEnableState(true);
            CheckInRewardBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) binding5.viewTask4).setButtonEnableState(true);
        }
        // Spending needs at least one whole day: vipNumber 9 (0.9 days) disables the button, 10
        // (1.0 day) enables it.
        CheckInRewardBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RobotoMediumTextView) binding3.tvUseNow).setEnabled(vipInfo.vipNumber >= 10);
        CheckInRewardBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The pulse runs only on an enabled button, so a disabled one stays still.
        if (((RobotoMediumTextView) binding4.tvUseNow).isEnabled()) {
            CheckInRewardBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RobotoMediumTextView) binding5.tvUseNow).startAnimation((ScaleAnimation) this.scaleAnimation$delegate.getValue());
        }
        // Use-now and the weekly button share FreeVipClickListener, told apart by the last
        // argument: 0 here, 1 for the weekly button.
        CheckInRewardBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RobotoMediumTextView) binding5.tvUseNow).setOnClickListener(new FreeVipClickListener(this, parentActivity, 0));
        // Task 1's button is disabled in every case, whatever the painted count.
        CheckInRewardBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FreeVipTaskItemView) binding6.viewTask1).setButtonEnableState(false);
        // Tasks 2, 3 and 4 get callbacks with indices 0, 1 and 2 in that order.
        CheckInRewardBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FreeVipTaskItemView) binding7.viewTask2).setButtonClickCallback(new FreeVipTaskCallback(this, parentActivity, 0));
        CheckInRewardBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FreeVipTaskItemView) binding8.viewTask3).setButtonClickCallback(new FreeVipTaskCallback(this, parentActivity, 1));
        CheckInRewardBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FreeVipTaskItemView) binding9.viewTask4).setButtonClickCallback(new FreeVipTaskCallback(this, parentActivity, 2));
        CheckInRewardBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RobotoTextView) binding10.tvWeeklyButton).setOnClickListener(new FreeVipClickListener(this, parentActivity, 1));
        String eventTag = AnalyticsEvents.TAG;
        // Logged on each view creation, so recreating the view logs the event again.
        AnalyticsUtils.logEvent("VIP_Experience_onCreate");
    }

    /**
     * Opens the subscription screen on the weekly plan (the weekly button of this screen).
     */
    public static void showFor(FragmentActivity activity) {
        // Goes through the same wrapper as the other launches, so a null intent is dropped there.
        safedk_Activity_startActivity(activity, TaskLaunchIntents.createIntent(activity, false, "4.99usd_week", null, "vip", 48));
    }

    /**
     * Applies the stored VIP count to the use-now button again: enabled, with its pulse, from 10
     * tenths (one day) on; otherwise disabled and still.
     */
    public final void updateButtons() {
        FragmentActivity activity = getActivity();
        CheckInRewardBinding binding = this.binding;
        // Returns when detached or before onCreateView has set binding, so an early or late call
        // changes nothing.
        if (activity == null || binding == null) {
            return;
        }
        FreeVipDataInfo vipInfo = PaintingViewModel.loadFreeVipInfo(activity);
        RobotoMediumTextView useNow = (RobotoMediumTextView) binding.tvUseNow;
        useNow.setEnabled(vipInfo.vipNumber >= 10);
        if (useNow.isEnabled()) {
            useNow.startAnimation((ScaleAnimation) this.scaleAnimation$delegate.getValue());
        } else {
            // Stops a pulse started earlier, either by onViewCreated or by an earlier call to this
            // method, once the count has dropped below one day.
            useNow.clearAnimation();
        }
    }

    /**
     * Launches every activity for this screen. It logs the call, reports the intent to
     * BrandSafetyUtils.detectAdClick and only then starts the activity.
     */
    public static void safedk_Activity_startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns silently, so no report is made and nothing is started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivity(intent);
    }
}
