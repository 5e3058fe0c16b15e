/*
 * Shows the add-widget guide. Two step texts come from HTML string resources with a themed
 * highlight colour, and the title is the app name followed by " Widget". Two reward options, ad
 * and hint, get their selected state from stored preferences through the view model's LiveData.
 * One click listener class serves the back button, both options and the ad icon, told apart by an
 * index. showAdReward opens the ad reward dialog only when the ad option is selected, and logs the
 * click either way.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.AddWidgetViewModel;
import com.ixvonix.lib.Analytics2;
import com.ixvonix.lib.AnalyticsConstants;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.AppHelpers;
import com.ixvonix.lib.BaseDialogFragment;
import com.ixvonix.lib.AddWidgetClickListener;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.KeyValuePair;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.ReflectionHelper;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.Constants2;
import com.ixvonix.lib.RewardDialogCallback;
import com.ixvonix.lib.ScrollChangeHandler;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.StringUtils;
import com.ixvonix.lib.ToggleSelectedAction;
import com.ixvonix.lib.ViewModelFactoryOwner;
import com.ixvonix.lib.ViewModelStoreProvider;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class AddWidgetActivity extends BaseActivity {
    public static final int Companion;
    
    public AppCompatImageView adIcon;
    public View adView;
    public AppCompatImageView backButton;
    public View hintView;
    public AppCompatTextView stepThreeText;
    public AppCompatTextView stepTwoText;
    public AppCompatTextView widgetNameText;
    
    /**
     * The view model is created from this activity's store on its first getValue(). onCreate
     * replaces both of its LiveData fields each time the activity is created.
     */
    public final ViewModelLazy viewModel;
    
    public boolean rewardPending;

    static {
        Companion = 0;
    }

    public AddWidgetActivity() {
        ViewModelFactoryOwner factoryOwner = new ViewModelFactoryOwner(this);
        this.viewModel = new ViewModelLazy<>(
            ReflectionHelper.kotlinClass(AddWidgetViewModel.class),
            new ViewModelStoreProvider(this, 0),
            factoryOwner
        );
    }

    public final void showAdReward() {
        // The second element of the config's reward pair is a Number holding the reward count
        // passed to the dialog.
        KeyValuePair rewardPair = AppHelper.getConfig().getRewardPair();
        
        View v = adView;
        // Nothing opens when adView is missing or not selected, but the click below is still
        // logged.
        if (v != null && v.isSelected()) {
            int adRewardType = Constants2.value;
            Object rewardValue = rewardPair.second;
            // intValue() drops any fraction, so 20.0 becomes 20. A non-Number value would make the
            // cast throw.
            int rewardCount = ((Number) rewardValue).intValue();
            
            BaseDialogFragment dialog = AppHelpers.newRewardDialog(
                "ad",
                rewardCount,
                (com.ixvonix.lib.OnDialogStateListener) null
            );
            
            FragmentManager fm = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
            // The "widget_ad_reward" tag lets the fragment manager find this dialog again.
            dialog.show(fm, "widget_ad_reward");
        }
        
        String analyticsTag = AnalyticsConstants.defaultTag;
        Analytics2.logClick("Button", "ad", "AddWidget_Reward_onClick");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_widget);
        
        stepTwoText = (AppCompatTextView) findViewById(ResourceIds.tv_step2);
        stepThreeText = (AppCompatTextView) findViewById(ResourceIds.tv_step3);
        widgetNameText = (AppCompatTextView) findViewById(ResourceIds.tv_widget_name);
        backButton = (AppCompatImageView) findViewById(ResourceIds.iv_back);
        adView = findViewById(ResourceIds.view_ad);
        hintView = findViewById(ResourceIds.view_hint);
        adIcon = (AppCompatImageView) findViewById(ResourceIds.iv_ad);

        NestedScrollView scrollView = (NestedScrollView) findViewById(ResourceIds.view_scroll);
        if (scrollView != null) {
            scrollView.setOnScrollChangeListener(new ScrollChangeHandler(this, 24));
        }

        String step2Text = getResources().getString(StringResources.add_widget_step2_content);
        Intrinsics.checkNotNullExpressionValue(step2Text, "resources.getString(R.st\u2026add_widget_step2_content)");
        String step3Text = getResources().getString(StringResources.add_widget_step2_content1);
        Intrinsics.checkNotNullExpressionValue(step3Text, "resources.getString(R.st\u2026dd_widget_step2_content1)");
        
        // Replace the default highlight color with the themed one
        String highlightColor = getString(StringResources.add_widget_step_text_color);
        Intrinsics.checkNotNullExpressionValue(highlightColor, "getString(R.string.add_widget_step_text_color)");
        step2Text = StringUtils.replace(step2Text, "#D4448D", highlightColor, false);
        
        String highlightColor2 = getString(StringResources.add_widget_step_text_color);
        Intrinsics.checkNotNullExpressionValue(highlightColor2, "getString(R.string.add_widget_step_text_color)");
        step3Text = StringUtils.replace(step3Text, "#D4448D", highlightColor2, false);
        
        boolean dryRun = FeatureFlags3.enabled;
        // The colour swap above must happen on the raw HTML string. After fromHtml the colour
        // lives inside a span and is no longer text.
        Spanned step2Html = HtmlCompat.fromHtml(step2Text, HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(step2Html, "fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)");
        
        Spanned step3Html = HtmlCompat.fromHtml(step3Text, HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(step3Html, "fromHtml(source2, HtmlCo\u2026at.FROM_HTML_MODE_LEGACY)");
        
        TextView t2 = stepTwoText;
        if (t2 != null) {
            t2.setText(step2Html);
        }
        TextView t3 = stepThreeText;
        if (t3 != null) {
            t3.setText(step3Html);
        }

        String appName = getResources().getString(StringResources.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "resources.getString(R.string.app_name)");
        
        TextView widgetName = widgetNameText;
        if (widgetName != null) {
            // For example, an app named "Paint" shows "Paint Widget".
            widgetName.setText(new StringBuilder(appName).append(" Widget"));
        }

        View back = backButton;
        if (back != null) {
            // The same listener class takes index 0 for back, 1 for the ad view, 2 for the hint
            // view and 3 for the ad icon.
            back.setOnClickListener(new AddWidgetClickListener(this, 0));
        }

        // rewardAd starts from "prefAddWidgetAdReward" (false when unset) and is observed with
        // action 0. A recreated activity reads the stored value again.
        MutableLiveData reward1LiveData = ((AddWidgetViewModel) viewModel.getValue()).rewardAd = new MutableLiveData<>(
            Boolean.valueOf(AnalyticsLogger.getBoolean(this, "prefAddWidgetAdReward", false))
        );
        
        ToggleSelectedAction reward1Observer = new ToggleSelectedAction(this, 0);
        reward1LiveData.observe(this, new ObserverWrapper(0, reward1Observer));

        // rewardHint works the same way, from "prefAddWidgetHintReward" with action 1. Both
        // observers use this activity as owner, so they stop when it is destroyed.
        MutableLiveData reward2LiveData = ((AddWidgetViewModel) viewModel.getValue()).rewardHint = new MutableLiveData<>(
            Boolean.valueOf(AnalyticsLogger.getBoolean(this, "prefAddWidgetHintReward", false))
        );
        
        ToggleSelectedAction reward2Observer = new ToggleSelectedAction(this, 1);
        reward2LiveData.observe(this, new ObserverWrapper(0, reward2Observer));

        View v1 = adView;
        if (v1 != null) {
            v1.setOnClickListener(new AddWidgetClickListener(this, 1));
        }
        View v2 = hintView;
        if (v2 != null) {
            v2.setOnClickListener(new AddWidgetClickListener(this, 2));
        }
        View v3 = adIcon;
        if (v3 != null) {
            v3.setOnClickListener(new AddWidgetClickListener(this, 3));
        }

        // Written as true every time the page is created, then the show event is logged.
        AnalyticsLogger.putBoolean(this, "prefIsOpenWidgetPage", true);
        String analyticsTag = AnalyticsConstants.defaultTag;
        AnalyticsLogger.logEvent("AddWidget_Show");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
