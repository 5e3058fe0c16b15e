/*
 * Shows a reward dialog for a theme: onCreate binds two reward slots, each with a reward image,
 * item image, count text and description text, and wires the button. When an extra_theme_id is
 * given, it creates hint-reward, ad-ticket and theme view models and observes the theme's LiveData
 * through a callback that holds this activity and the first two models. bindRewardView fills one
 * slot from a ThemeReward and optional card event info. Whether or not a theme id is present, a
 * show event is logged with the theme key.
 */
package com.norsalix.art.activity;

import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AdTicketViewModelFactory;
import com.ixvonix.lib.AnalyticsConstants;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.DialogClickListener2;
import com.ixvonix.lib.IntentFactory;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.ObserverCallback;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.HintRewardViewModel;
import com.ixvonix.lib.HintRewardViewModelFactory;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.TaskTracker;
import com.ixvonix.lib.ThemeViewModel;
import com.ixvonix.lib.ThemeViewModelFactory;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ThemeReward;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class ThemeRewardActivity extends BaseActivity {

    public static final IntentFactory Companion = new IntentFactory(9, 0);

    public AppCompatImageView reward1Image;

    public AppCompatTextView rewardCount1Text;

    public AppCompatImageView reward2Image;

    public AppCompatTextView rewardCount2Text;

    public AppCompatTextView description1Text;

    public AppCompatTextView description2Text;

    public AppCompatImageView rewardItem1Image;

    public AppCompatImageView rewardItem2Image;

    /**
     * Shows the reward image, description and count, then picks the picture and text by reward
     * type: 0 is the hint badge, 1 the ad ticket, 2 the light image plus a card image. Any other
     * type leaves the image and description text as they were, though the count is still set.
     * imageCard's visibility is only changed for type 2.
     */
    public final void bindRewardView(ThemeReward themeReward, AppCompatImageView imageReward, AppCompatImageView imageCard, AppCompatTextView tvDescription, AppCompatTextView tvCount, CardEventInfo cardEventInfo) {
        imageReward.setVisibility(View.VISIBLE);
        tvDescription.setVisibility(View.VISIBLE);
        tvCount.setVisibility(View.VISIBLE);
        int rewardType = themeReward.getRewardType();
        if (rewardType != 0) {
            if (rewardType != 1) {
                if (rewardType == 2) {
                    imageReward.setImageResource(DrawableIds3.img_reward_light);
                    imageCard.setVisibility(View.VISIBLE);
                    // The card icon is loaded only when both the event info and its icon are
                    // non-null; otherwise imageCard is shown with whatever it already holds.
                    if (cardEventInfo != null) {
                        String topGatherPropsIcon = cardEventInfo.getTopGatherPropsIcon();
                        if (topGatherPropsIcon != null) {
                            TaskTracker.loadImage(imageCard, topGatherPropsIcon, null);
                        }
                    }
                    tvDescription.setText(getString(StringResources.unlock_card_event));
                }
            } else {
                imageReward.setImageResource(DrawableIds3.img_badge_quest_reward_ad_ticket);
                tvDescription.setText(getString(StringResources.reward_remove_ads));
            }
        } else {
            imageReward.setImageResource(DrawableIds3.img_badge_quest_reward_hint);
            tvDescription.setText(getString(StringResources.badge_quest_reward_hint));
        }
        // The count is passed as the format argument of add_n, so a count of 3 is formatted into
        // that string as 3.
        tvCount.setText(getString(StringResources.add_n, themeReward.getRewardCount()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_theme_reward);
        // Each lookup is checked for null, so a layout lacking any of these views throws here, and
        // after onCreate every field is non-null.
        View ivReward1 = findViewById(ResourceIds.iv_reward_1);
        NullChecks.checkNotNull(ivReward1, "findViewById(R.id.iv_reward_1)");
        this.reward1Image = (AppCompatImageView) ivReward1;
        View ivReward2 = findViewById(ResourceIds.iv_reward_2);
        NullChecks.checkNotNull(ivReward2, "findViewById(R.id.iv_reward_2)");
        this.reward2Image = (AppCompatImageView) ivReward2;
        View ivRewardItem1 = findViewById(ResourceIds.iv_reward_item_1);
        NullChecks.checkNotNull(ivRewardItem1, "findViewById(R.id.iv_reward_item_1)");
        this.rewardItem1Image = (AppCompatImageView) ivRewardItem1;
        View ivRewardItem2 = findViewById(ResourceIds.iv_reward_item_2);
        NullChecks.checkNotNull(ivRewardItem2, "findViewById(R.id.iv_reward_item_2)");
        this.rewardItem2Image = (AppCompatImageView) ivRewardItem2;
        View tvRewardCount1 = findViewById(ResourceIds.tv_reward_count_1);
        NullChecks.checkNotNull(tvRewardCount1, "findViewById(R.id.tv_reward_count_1)");
        this.rewardCount1Text = (AppCompatTextView) tvRewardCount1;
        View tvRewardCount2 = findViewById(ResourceIds.tv_reward_count_2);
        NullChecks.checkNotNull(tvRewardCount2, "findViewById(R.id.tv_reward_count_2)");
        this.rewardCount2Text = (AppCompatTextView) tvRewardCount2;
        View tvDescription1 = findViewById(ResourceIds.tv_description_1);
        NullChecks.checkNotNull(tvDescription1, "findViewById(R.id.tv_description_1)");
        this.description1Text = (AppCompatTextView) tvDescription1;
        View tvDescription2 = findViewById(ResourceIds.tv_description_2);
        NullChecks.checkNotNull(tvDescription2, "findViewById(R.id.tv_description_2)");
        this.description2Text = (AppCompatTextView) tvDescription2;
        // The button gets its click listener straight away, without being stored in a field.
        View tvButton = findViewById(ResourceIds.tv_button);
        NullChecks.checkNotNull(tvButton, "findViewById(R.id.tv_button)");
        ((AppCompatTextView) tvButton).setOnClickListener(new DialogClickListener2(this, 16));
        String themeId = getIntent().getStringExtra("extra_theme_id");
        // Without a theme id no view models or observer are created, and the reward views keep
        // their layout state.
        if (themeId != null) {
            Application application = getApplication();
            NullChecks.checkNotNull(application, "application");
            // ViewModelProvider hands back an existing instance of each type when one is stored,
            // so each factory is only used on first creation.
            final HintRewardViewModel rewardViewModel = new ViewModelProvider(this, new HintRewardViewModelFactory(application)).get(HintRewardViewModel.class);
            Application application2 = getApplication();
            NullChecks.checkNotNull(application2, "application");
            final AdTicketViewModel ticketViewModel = new ViewModelProvider(this, new AdTicketViewModelFactory(application2)).get(AdTicketViewModel.class);
            Application application3 = getApplication();
            NullChecks.checkNotNull(application3, "application");
            // The theme view model is keyed by themeId; only its themeData LiveData is kept.
            LiveData themeData = new ViewModelProvider(this, new ThemeViewModelFactory(application3, themeId)).get(ThemeViewModel.class).themeData;
            ObserverCallback themeUpdater = new ObserverCallback(5, this, rewardViewModel, ticketViewModel);
            // Updates reach the callback only while this activity is at least started, and the
            // observer is removed when it is destroyed.
            themeData.observe(this, themeUpdater);
        }
        String str = AnalyticsConstants.TAG;
        Bundle params = new Bundle();
        // The id is read again with an empty-string default, so the event is logged even when no
        // theme id was passed.
        String themeKey = getIntent().getStringExtra("extra_theme_id");
        if (themeKey == null) {
            themeKey = "";
        }
        params.putString("themeKey", themeKey);
        AnalyticsLogger.logEventWithParams(params, "Theme_GiftDialog_show");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Reports the touch to the SafeDK brand-safety tracker.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", me);
        return super.dispatchTouchEvent(me);
    }

}
