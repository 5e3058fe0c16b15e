/*
 * Shows a feedback form with a vertical list of eight fixed reasons, a submit button that starts
 * disabled, a close button, a reward notice view and a coin count text. onCreate finds the views,
 * attaches the adapter and its selection listener, and loads the static reason list into the
 * adapter. sendFeedbackEmail builds an email intent limited to mailto handlers, starts it through
 * startActivitySafely, and shows a toast if starting it throws.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.BaseActivity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.FeedbackClickListener;
import com.ixvonix.lib.FeedbackItem;
import com.ixvonix.lib.FeedbackListAdapter;
import com.ixvonix.lib.FeedbackSelectionListener;
import com.ixvonix.lib.Intrinsics;
import kotlin.Lazy;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.SkinManager;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.SwitchingAction;
import com.ixvonix.lib.ToastSettings;
import com.ixvonix.lib.ToastUtils;
import com.norsalix.art.view.RewardNotifyView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.List;

/**
 * The lint suppression applies to the whole class.
 */
@SuppressLint("AppBundleLocaleChanges")
public final class FeedbackActivity extends BaseActivity {
    public final Lazy lazyViewModel = CoroutineLauncher.lazy(new SwitchingAction(this, 1));
    public View viewRoot;
    public AppCompatTextView tvRewardTotalCoinCount;
    public AppCompatTextView tvSubmit;
    public AppCompatImageView ivClose;
    public RecyclerView rvList;
    public FeedbackListAdapter feedbackAdapter;
    public RewardNotifyView rewardNotifyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes.activity_feedback);
        View view = this.findViewById(ResourceIds.iv_close);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_close)");
        this.ivClose = (AppCompatImageView)view;
        this.ivClose.setOnClickListener(new FeedbackClickListener(this, 0));
        view = this.findViewById(ResourceIds.rv_item_list);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rv_item_list)");
        this.rvList = (RecyclerView)view;
        // Orientation 1 is VERTICAL, and reverseLayout false lists the items top to bottom.
        this.rvList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        FeedbackListAdapter newAdapter = new FeedbackListAdapter(this);
        this.feedbackAdapter = newAdapter;
        // The selection listener is set before the adapter is attached, so it is in place before
        // the first bind.
        newAdapter.listener = new FeedbackSelectionListener(this);
        RecyclerView recyclerView = this.rvList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw (RuntimeException)null;
        }
        recyclerView.setAdapter(newAdapter);
        FeedbackListAdapter listAdapter = this.feedbackAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw (RuntimeException)null;
        }
        // Loading clears the adapter's selection first so that no stale choices remain. It then
        // assigns the shared static list, so no copy is made, and redraws every row with
        // notifyDataSetChanged.
        List items = feedbackItems;
        Intrinsics.checkNotNullParameter(items, "list");
        listAdapter.selectedItems.clear();
        listAdapter.items = items;
        listAdapter.notifyDataSetChanged();
        view = this.findViewById(ResourceIds.tv_submit);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_submit)");
        this.tvSubmit = (AppCompatTextView)view;
        // A disabled view does not run its click listener on taps, so submitting waits until
        // something enables the button.
        this.tvSubmit.setEnabled(false);
        this.viewRoot = this.findViewById(ResourceIds.view_root);
        AppCompatTextView submitView = this.tvSubmit;
        if (submitView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSubmit");
            throw (RuntimeException)null;
        }
        submitView.setOnClickListener(new FeedbackClickListener(this, 1));
        view = this.findViewById(ResourceIds.reward_notify);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.reward_notify)");
        this.rewardNotifyView = (RewardNotifyView)view;
        view = this.findViewById(ResourceIds.tv_reward_total_coin_count);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_reward_total_coin_count)");
        this.tvRewardTotalCoinCount = (AppCompatTextView)view;
        View setStateBarMarginView = this.findViewById(ResourceIds.tv_title);
        this.setStateBarMargin(setStateBarMarginView);
        AppCompatImageView closeView = this.ivClose;
        if (closeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw (RuntimeException)null;
        }
        // The title and the close button both receive the status-bar margin.
        this.setStateBarMargin(closeView);

        Boolean enableSkin = FeatureFlags.enableSkin;
        Intrinsics.checkNotNullExpressionValue(enableSkin, "enableSkin");
        // The if unboxes enableSkin, which would throw NullPointerException if it were null.
        if (enableSkin) {
            SkinManager.INSTANCE.refresh();
        }
    }

    /**
     * Returns without doing anything on a null intent. Otherwise it reports the intent to
     * detectAdClick and then starts it. Exceptions from startActivity, such as
     * ActivityNotFoundException, propagate to the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    public static final String feedbackEmail;

    /**
     * Built once in the static initializer. The boolean in FeedbackItem is false for the first
     * three reasons and true for the other five.
     */
    public static final List feedbackItems;

    static {
        boolean enabled = FeatureFlags3.enabled;
        feedbackEmail = "support@mail.example";
        FeedbackItem[] items = new FeedbackItem[]{
                new FeedbackItem(StringResources.feedback_pics_not_enough, false)
                , new FeedbackItem(StringResources.feedback_pics_not_attractive, false)
                , new FeedbackItem(StringResources.feedback_too_many_ads, false)
                , new FeedbackItem(StringResources.feedback_no_promotional_pics, true)
                , new FeedbackItem(StringResources.feedback_ad_not_reward_hint, true)
                , new FeedbackItem(StringResources.feedback_crash_anr, true)
                , new FeedbackItem(StringResources.feedback_progress_cannot_save, true)
                , new FeedbackItem(StringResources.feedback_others, true)
        };
        feedbackItems = CoroutineLauncher.listOf(items);
    }

    /**
     * The ACTION_SEND intent carries the address, subject and body. Its selector is an
     * ACTION_SENDTO intent with a mailto: URI, so the system picks the target using the selector,
     * limiting the choice to mailto handlers, while the chosen app still receives the SEND extras.
     */
    public final void sendFeedbackEmail(String emailAddress, String subject, String body) {
        Intent emailIntent = new Intent();
        emailIntent.setAction("android.intent.action.SENDTO");
        emailIntent.setData(Uri.parse("mailto:"));
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{emailAddress});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", body);
        intent.setSelector(emailIntent);

        // Any exception, including when no app matches, is caught here and shown as the
        // no-email-app toast instead of crashing the activity.
        try {
            startActivitySafely(this, intent);
        } catch (Exception e) {
            int style = ToastSettings.style;
            ToastUtils.makeResText(this, StringResources.toast_message_no_email_app, 0).show();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // As on the other screens, the touch detector sees each event before normal dispatch.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", me);
        return super.dispatchTouchEvent(me);
    }
}
