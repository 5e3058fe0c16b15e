/*
 * Handles the clicks of two feedback-screen buttons, chosen by mode: 0 closes the activity and any
 * other value submits the checked options. A submission logs one analytics event per selected
 * option and shows a toast. It then grants a one-time hint reward guarded by a stored preference
 * and replays the reward view's animation. If a selected option needs email, it builds a mail body
 * from the choices and device details. The mail is sent at once, or 2500 ms later when a reward
 * was just shown.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.view.RewardNotifyView;

import java.util.Collection;
import java.util.List;

/**
 * The activity supplies the adapter, the reward view, the subject value and the sending method.
 * Those lateinit-style fields throw if they are read before they are set.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedbackActivity activity;

    /**
     * Mode 0 is the close action; every other value is treated as submit.
     */
    public FeedbackClickListener(FeedbackActivity feedbackActivity, int mode) {
        this.mode = mode;
        this.activity = feedbackActivity;
    }

    /**
     * Any mode other than 0 takes the default branch, so an unexpected value also submits.
     */
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        FeedbackActivity activity = this.activity;
        switch (mode) {
            case 0:
                String closeEmail = FeedbackActivity.feedbackEmail;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                String email = FeedbackActivity.feedbackEmail;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FeedbackListAdapter feedbackListAdapter = activity.feedbackAdapter;
                if (feedbackListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The chosen FeedbackItems come from passing the adapter's selectedItems through
                // filterToList with a SelectionMatcher. An empty result ends the click with no
                // event, toast, reward or mail.
                List<FeedbackItem> selected = CollectionJoinUtil.filterToList(new SelectionMatcher(feedbackListAdapter, 3), (Iterable) CollectionJoinUtil.toIterable(feedbackListAdapter.selectedItems));
                if (!selected.isEmpty()) {
                    for (FeedbackItem option : selected) {
                        // An option whose resId matches none of the branches below is logged with
                        // an empty btn_text value.
                        String eventValue = "";
                        if (option.resId == StringResources.feedback_no_promotional_pics) {
                            eventValue = "Cannot find the promotional pictures";
                        } else if (option.resId == StringResources.feedback_progress_cannot_save) {
                            eventValue = "Progress cannot be saved";
                        } else if (option.resId == StringResources.feedback_pics_not_enough) {
                            eventValue = "Not enough pictures";
                        } else if (option.resId == StringResources.feedback_pics_not_attractive) {
                            eventValue = "Pictures are not attractive";
                        } else if (option.resId == StringResources.feedback_too_many_ads) {
                            eventValue = "Too many ads";
                        } else if (option.resId == StringResources.feedback_subscription_price_too_high) {
                            eventValue = "Subscription price is too high";
                        } else if (option.resId == StringResources.feedback_ad_not_reward) {
                            eventValue = "No hints/coins after watching ads";
                        } else if (option.resId == StringResources.feedback_have_ad_after_subscribe) {
                            eventValue = "Still have ads after subscribing";
                        } else if (option.resId == StringResources.feedback_crash_anr) {
                            eventValue = "App crash or screen freeze";
                        } else if (option.resId == StringResources.feedback_jigsaw_pieces_missing) {
                            eventValue = "Puzzle pieces missing";
                        } else if (option.resId == StringResources.feedback_others) {
                            eventValue = "Others";
                        }
                        String eventTag = AnalyticsEvents.tag;
                        // This fires once per selected option, so three checked options produce
                        // three events with the same event name.
                        Analytics2.logEvent("btn_text", eventValue, "Feedback_CheckboxSubmit_onClick");
                    }
                    int toastValue = Constants2.value;
                    // The toast shows on every non-empty submission, whether or not a reward
                    // follows.
                    ToastUtils.makeText(activity, StringResources.feedback_submit_toast, 0).show();
                    boolean rewarded = false;
                    // The flag is stored before the reward amount is checked. A zero or negative
                    // feedbackReward therefore still uses up the one-time reward for these
                    // preferences.
                    if (!AnalyticsLogger.getBoolean(activity, "pref_feedback_rewarded", false)) {
                        AnalyticsLogger.putBoolean(activity, "pref_feedback_rewarded", true);
                        int reward = RewardConfig.feedbackReward;
                        if (reward > 0) {
                            Application application = activity.getApplication();
                            Intrinsics.checkNotNullExpressionValue(application, "application");
                            // This makes the mail below wait 2500 ms instead of opening at once.
                            rewarded = true;
                            HintRewardViewModelFactory factory = new HintRewardViewModelFactory(application);
                            ((HintRewardViewModel) new ViewModelProvider(activity, factory).get(HintRewardViewModel.class)).addHints(reward);
                            View view2 = activity.rewardNotifyView;
                            if (view2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                throw null;
                            }
                            // Visibility 0 is VISIBLE. Alpha, translation and scale are reset so
                            // the flash animation starts from the same state whatever an earlier
                            // run left. Each read throws if the view was never set.
                            view2.setVisibility(0);
                            View view3 = activity.rewardNotifyView;
                            if (view3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                throw null;
                            }
                            view3.setAlpha(1.0f);
                            View view4 = activity.rewardNotifyView;
                            if (view4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                throw null;
                            }
                            view4.setTranslationX(0.0f);
                            View view5 = activity.rewardNotifyView;
                            if (view5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                throw null;
                            }
                            view5.setTranslationY(0.0f);
                            View view6 = activity.rewardNotifyView;
                            if (view6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                throw null;
                            }
                            view6.setScaleX(1.0f);
                            View view7 = activity.rewardNotifyView;
                            if (view7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                throw null;
                            }
                            view7.setScaleY(1.0f);
                            RewardNotifyView rewardNotifyView = activity.rewardNotifyView;
                            if (rewardNotifyView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                throw null;
                            }
                            // The count shown matches the number of hints just added.
                            rewardNotifyView.setNotifyCount(reward);
                            RewardNotifyView rewardNotifyView2 = activity.rewardNotifyView;
                            if (rewardNotifyView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                throw null;
                            }
                            // The flash animation receives an ActivityRunnable built with the
                            // activity and 20.
                            rewardNotifyView2.playFlashAnimation(new ActivityRunnable(activity, 20));
                        } else {
                            Lazy lazyFormatter = DiamondFormatter.holder;
                        }
                    }
                    if (!(selected instanceof Collection) || !selected.isEmpty()) {
                        // A mail is composed only if one of the selected options asks for it
                        for (FeedbackItem mailOption : selected) {
                            if (mailOption.needEmail) {
                                // The body opens with six newlines. It then lists every selected
                                // option as a "- " line of localized text, not only the options
                                // that need email.
                                StringBuilder sb = new StringBuilder("\n\n\n\n\n\n");
                                for (FeedbackItem item : selected) {
                                    sb.append("- ");
                                    sb.append(activity.getString(item.resId));
                                    sb.append("\n");
                                }
                                // If the package lookup throws NameNotFoundException, the version
                                // stays empty and the mail is still composed.
                                String versionName = "";
                                try {
                                    versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                                } catch (PackageManager.NameNotFoundException unused) {
                                }
                                String cachedDeviceUid = DeviceUtils.getCachedDeviceUid(activity);
                                // Density times 160 gives dpi; for example, density 2.75 gives
                                // 440.
                                int dpi = (int) (activity.getResources().getDisplayMetrics().density * 160.0f);
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                // Width and height are the default display's pixel metrics as
                                // reported there.
                                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                int width = displayMetrics.widthPixels;
                                int height = displayMetrics.heightPixels;
                                sb.append("\n* ");
                                sb.append(activity.getString(StringResources.feedback_mail_provide_order_number));
                                sb.append("\n\n\n\n* ");
                                sb.append(activity.getString(StringResources.feedback_mail_dont_delete));
                                sb.append("\n============\n");
                                sb.append(Build.BRAND);
                                sb.append(" ");
                                sb.append(Build.MODEL);
                                sb.append("\nAndroid ");
                                sb.append(Build.VERSION.RELEASE);
                                sb.append(" (");
                                // These helpers receive the builder with the SDK level, version
                                // name, device uid, dpi and screen size interleaved with their
                                // labels. appendAndBuild returns the finished text.
                                BundleFactory.appendIntAndStrings(sb, Build.VERSION.SDK_INT, ")\nApp ", versionName, "\nuuId ");
                                BundleFactory.appendStringsAndInt(sb, cachedDeviceUid, "\nDpi ", dpi, "\nWidth * height ");
                                String body = WindowUtils.appendAndBuild(sb, width, " * ", height, "\n============");
                                Intrinsics.checkNotNullExpressionValue(body, "sb.toString()");
                                // The subject is the activity's lazy value, cast to String.
                                String subject = (String) activity.lazyViewModel.getValue();
                                if (rewarded) {
                                    // The handler is created without a Looper argument, so it
                                    // posts to the current thread's Looper, which a click
                                    // callback's main thread has. The return after scheduling
                                    // stops the outer loop.
                                    new Handler().postDelayed(new DispatchRunnable7(3, activity, subject, body), 2500L);
                                    return;
                                } else {
                                    // Without a reward, the mail goes to
                                    // FeedbackActivity.feedbackEmail straight away.
                                    activity.sendFeedbackEmail(FeedbackActivity.feedbackEmail, subject, body);
                                    return;
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
