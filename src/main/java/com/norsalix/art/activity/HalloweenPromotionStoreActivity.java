/*
 * Builds and runs a promotional store screen on top of BillingActivity, selling subscription plans
 * and hint packs. initViews chooses one of two layouts and finds the plan cards with their normal
 * and selected layers. It then strikes through the original prices, binds each hint pack to a
 * product id and calls selectPlan to set the starting selection. Click listeners, the back-press
 * handler and the video listeners are small objects that each receive this activity. The header
 * VideoView is found by tag, and onPause, onResume and onDestroy tie its playback to the activity
 * lifecycle. onBillingReady and onReleaseResources show and hide the loading views as a pair.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.ResourceIds;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.i;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.facebook.z;
import com.ixvonix.lib.HalloweenStoreClickListener;
import com.ixvonix.lib.AnalyticsConstants;
import com.ixvonix.lib.AnimationIds;
import com.ixvonix.lib.ApiClientProvider;
import com.ixvonix.lib.AppCompanion;
import com.ixvonix.lib.AppUtils;
import com.ixvonix.lib.BackPressHandler;
import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.DrawableIds;
import com.ixvonix.lib.ErrorCallbackHolder;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.GalleryAdapter;
import com.ixvonix.lib.GalleryItemDecoration;
import com.ixvonix.lib.HintAnimationListener;
import com.ixvonix.lib.ActivityRunnable;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.LazyUtils;
import kotlin.Lazy;
import com.ixvonix.lib.LibraryTaskListResource;
import com.ixvonix.lib.LoadingOverlay;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.SkinManager;
import com.ixvonix.lib.StoreLambdas;
import com.ixvonix.lib.StorePriceUpdater;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.StringUtils;
import com.ixvonix.lib.SubscriptionPlan;
import com.ixvonix.lib.VideoInfoListener;
import com.ixvonix.lib.VideoPreparedListener;
import com.ixvonix.lib.ViewIds;
import com.ixvonix.lib.ViewTouchListener;
import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.view.AutoScrollRecyclerView;
import com.norsalix.art.view.GalleryRecyclerView;
import com.norsalix.art.view.HalloweenPromotionStoreHintsPlanView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Locale;

/**
 * Final store activity whose public fields mostly hold views resolved once in initViews, so any
 * method that reads them must run after initViews or tolerate null. The lint suppression covers
 * the layouts reusing the same child ids (tv_price_normal, cl_year_normal, tv_action and others)
 * inside several included cards. That reuse is why those children are always looked up through
 * their card view and never through the activity.
 */
@SuppressLint("DuplicateIncludedIds")
public final class HalloweenPromotionStoreActivity extends BillingActivity {

    /**
     * Starting playback position; initViews writes it into videoPosition before it sets a new
     * video URI.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * initViews fills this field from the weekly card's cl_week_normal child, and
     * yearlyPlanSelected from its cl_week_selected child. selectPlan keeps exactly one of the pair
     * visible in every branch that has a case.
     */
    public View yearlyPlanNormal;
    public View yearlyPlanSelected;
    /**
     * Weekly card price texts, looked up inside layout_plan_week; they stay null when that card is
     * absent.
     */
    public AppCompatTextView weeklyPriceNormal;
    public AppCompatTextView weeklyPriceSelected;
    /**
     * Normal and selected layers of the yearly card (layout_plan_year); only the yearly branch of
     * selectPlan shows the selected one.
     */
    public View yearlyPlanNormalAlt;
    public View yearlyPlanSelectedAlt;
    public AppCompatTextView yearlyPriceNormal;
    public AppCompatTextView yearlyPriceSelected;
    public AppCompatTextView yearlyOriginalPriceNormal;
    public AppCompatTextView yearlyOriginalPriceSelected;
    /**
     * Layers of the Halloween card. Every branch of selectPlan keeps both of them INVISIBLE, so
     * the card draws neither layer while still taking up space.
     */
    public View halloweenYearlyPlanNormal;
    public View halloweenYearlyPlanSelected;
    public AppCompatTextView halloweenYearlyPriceNormal;
    public AppCompatTextView halloweenYearlyPriceSelected;
    /**
     * Per-day price texts inside the yearly and monthly cards. They are filled only when their
     * looked-up id is non-zero and otherwise stay null.
     */
    public AppCompatTextView yearlyPriceNormalDay;
    public AppCompatTextView yearlyPriceSelectDay;
    public AppCompatTextView halloweenYearlyOriginalPriceNormal;
    public AppCompatTextView halloweenYearlyOriginalPriceSelected;
    /**
     * Monthly card layers and price texts; initViews treats these as required, unlike the weekly,
     * yearly and Halloween fields.
     */
    public View monthlyPlanNormal;
    public View monthlyPlanSelected;
    public AppCompatTextView monthlyPriceNormal;
    public AppCompatTextView monthlyPriceSelected;
    public AppCompatTextView monthlyPriceNormalDay;
    public AppCompatTextView monthlyPriceSelectDay;
    public AppCompatTextView monthlyOriginalPriceNormal;
    public AppCompatTextView monthlyOriginalPriceSelected;
    /**
     * Subscribe area texts; selectPlan rewrites the button text and renewal line on each selection
     * and changes only the description's visibility.
     */
    public AppCompatTextView tvSubscribeButtonText;
    public View planContentWeek;
    public View planContentMonth;
    public View planContentYear;
    public AppCompatTextView tvSubscribeDescription;
    public AppCompatTextView tvSubscribeRenewalDescription;
    /**
     * Hint pack views. initViews requires mHintsPlan50 and mHintsPlanUnlimited, while
     * mHintsPlan12, mHintsPlanAd and mHintsPlanRemoveAd may be null.
     */
    public HalloweenPromotionStoreHintsPlanView mHintsPlan12;
    public HalloweenPromotionStoreHintsPlanView mHintsPlan50;
    public HalloweenPromotionStoreHintsPlanView mHintsPlanUnlimited;
    public AppCompatTextView tvHintsPlan12Action;
    public AppCompatTextView tvHintsPlan50Action;
    public AppCompatTextView tvHintsPlanUnlimitedAction;
    public AppCompatTextView tvUnlimitedOriginalPrice;
    public AppCompatImageView ivUnlimitedSale;
    public HalloweenPromotionStoreHintsPlanView mHintsPlanAd;
    public AppCompatImageView ivCloseBtn;
    public HalloweenPromotionStoreHintsPlanView mHintsPlanRemoveAd;
    public AppCompatTextView tvRemoveAdAction;
    /**
     * Shown by onBillingReady and hidden by onReleaseResources, alongside loadingOverlay.
     */
    public View loadingView;
    public ImageView ivLight;
    /**
     * Title and hint-animation views. onItemSelected tolerates ivLight, hintAnimationLayout and
     * tvHintCount being null; tvTopTitle is required.
     */
    public AppCompatTextView tvTopTitle;
    public RelativeLayout hintAnimationLayout;
    public AppCompatTextView tvTopTitleShadow;
    public AppCompatTextView tvHintCount;
    public View weeklyPlan;
    public View yearlyPlan;
    public VideoView videoView;
    public View monthlyPlan;
    /**
     * Playback position in milliseconds, as reported by VideoView.getCurrentPosition, saved by
     * onPause only while the video is playing.
     */
    public int videoPosition;
    public View halloweenYearlyPlan;
    /**
     * Last plan passed to selectPlan; it is recorded even when the plan's ordinal matches no
     * branch.
     */
    public SubscriptionPlan selectedPlan;
    /**
     * One overlay per activity: onBillingReady initialises and shows it, and onReleaseResources
     * hides it.
     */
    public final LoadingOverlay loadingOverlay = new LoadingOverlay();
    /**
     * Computed on the first getPriceFormatRes call from StoreLambdas.priceFormatRes and reused
     * afterwards; the value is used as a string resource id.
     */
    public final Lazy priceFormatRes = LazyUtils.lazy(StoreLambdas.priceFormatRes);
    /**
     * Returned by getScreenConfig; built once per activity from this activity and the constant 3.
     */
    public final StorePriceUpdater storePriceUpdater = new StorePriceUpdater(this, 3);

    /**
     * Hands the currency symbol, the price, the argument count 2, the default locale and the
     * pattern "%s%s" to z.c; the pattern puts the symbol directly before the price with no
     * separator. The getClass() call only dereferences activity, so a null activity throws
     * NullPointerException before any formatting starts.
     */
    public static final String formatPrice(HalloweenPromotionStoreActivity activity, String currencySymbol, float price) {
        activity.getClass();
        return z.c(new Object[]{currencySymbol, Float.valueOf(price)}, 2, Locale.getDefault(), "%s%s", "format(...)");
    }

    @Override
    public final void finish() {
        AppCompanion companion = PaintingApplication.Companion;
        super.finish();
    }

    @Override
    public final StorePriceUpdater getScreenConfig() {
        return this.storePriceUpdater;
    }

    /**
     * No source name is reported for this screen, so anything reading it must accept null.
     */
    @Override
    public final String getSourceName() {
        return null;
    }

    /**
     * Fixed screen name returned to the base class regardless of state.
     */
    @Override
    public final String getScreenName() {
        return "HintStore";
    }

    /**
     * Reverses onBillingReady by hiding loadingView, when the layout has one, and hiding the
     * overlay. The loading view's touch listener stays attached and becomes active again when the
     * view is next shown.
     */
    @Override
    public final void onReleaseResources() {
        View loading = this.loadingView;
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        this.loadingOverlay.hideLoading();
    }

    /**
     * Orientation is locked to portrait only when i0.L(this) returns false; otherwise the activity
     * keeps the orientation the system and manifest give it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!i0.L(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Stops playback and detaches the prepared and info listeners that initViews built with this
     * activity, so the VideoView no longer references them after destruction. The foreground
     * drawable is cleared as well.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.setOnPreparedListener(null);
            videoView.setOnInfoListener(null);
            videoView.setForeground(null);
        }
    }

    /**
     * Saves the position only while the video is playing. When the view is absent or already
     * paused, videoPosition keeps its previous value, which is 0 straight after initViews.
     */
    @Override
    public final void onPause() {
        super.onPause();
        VideoView videoView = this.videoView;
        if (videoView == null || !videoView.isPlaying()) {
            return;
        }
        this.videoPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    /**
     * Calls VideoView.resume whenever the view exists, whether or not onPause paused it; this
     * method itself does not seek to videoPosition.
     */
    @Override
    public final void onResume() {
        super.onResume();
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.resume();
        }
    }

    /**
     * Builds the whole screen in a fixed order: layout, close button, test-layout extras, title,
     * plan cards, subscribe area, hint packs and footer links. After those come the starting
     * selection, the preference write, analytics, the video and back handling. selectPlan has to
     * come after the card lookups because it dereferences monthlyPlanNormal and
     * monthlyPlanSelected and throws through NullChecks.throwUninitialized if they are still null.
     */
    @Override
    public final void initViews() {
        int layoutId;
        // useTestLayout picks between the two layouts. applySkin runs before setContentView, and
        // only on the test layout with enableSkin true.
        if (BillingActivity.useTestLayout) {
            Boolean enableSkin = FeatureFlags.enableSkin;
            NullChecks.checkNotNullValue(enableSkin, "enableSkin");
            if (enableSkin.booleanValue()) {
                SkinManager.instance.applySkin();
            }
            layoutId = LayoutRes.activity_halloween_promotion_store_test;
        } else {
            layoutId = LayoutRes.activity_halloween_promotion_store;
        }
        setContentView(layoutId);
        View closeView = findViewById(ResourceIds.iv_close_btn);
        NullChecks.checkNotNullValue(closeView, "findViewById(R.id.iv_close_btn)");
        AppCompatImageView closeBtn = (AppCompatImageView) closeView;
        this.ivCloseBtn = closeBtn;
        // Every HalloweenStoreClickListener gets this activity and a distinct int: 0 close, 3
        // weekly, 4 yearly, 5 Halloween, 6 monthly, 7 subscribe, 8 terms, 1 privacy.
        closeBtn.setOnClickListener(new HalloweenStoreClickListener(this, 0));
        boolean buildFlag = BuildFlags.enabled;
        // Test-layout extras. Their ids come from i.m with a view name, and findViewById returns
        // null when the layout lacks that view, so each block below skips itself for a missing
        // view.
        if (BillingActivity.useTestLayout) {
            Resources resources = getResources();
            NullChecks.checkNotNullValue(resources, "resources");
            TextView unlockDescription = (TextView) findViewById(i.m(resources, "tv_unlock_and_unlimited_hints_description", "id", getPackageName()));
            if (unlockDescription != null) {
                String descriptionHtml = unlockDescription.getResources().getString(StringResources.unlock_pics_and_unlimited_hints_description);
                NullChecks.checkNotNullValue(descriptionHtml, "resources.getString(R.st…imited_hints_description)");
                String valueColor = getString(StringResources.promotion_unlock_desc_value_color);
                NullChecks.checkNotNullValue(valueColor, "getString(R.string.promo…_unlock_desc_value_color)");
                // The colour literal "#F85D74" in the HTML text is replaced with the
                // promotion_unlock_desc_value_color resource before HtmlCompat parses it in legacy
                // mode, so the highlighted value takes the resource colour.
                unlockDescription.setText(HtmlCompat.fromHtml(StringUtils.replace(descriptionHtml, "#F85D74", valueColor, false), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            Resources resources2 = getResources();
            NullChecks.checkNotNullValue(resources2, "resources");
            RecyclerView autoScrollView = (AutoScrollRecyclerView) findViewById(i.m(resources2, "rv_auto_scroll", "id", getPackageName()));
            // One adapter serves both the auto-scroll list and the gallery. It is created even
            // when neither view exists, because the task-list request below receives it anyway.
            GalleryAdapter galleryAdapter = new GalleryAdapter(this);
            if (autoScrollView != null) {
                autoScrollView.setAdapter(galleryAdapter);
            }
            Resources resources3 = getResources();
            NullChecks.checkNotNullValue(resources3, "resources");
            RecyclerView galleryView = (GalleryRecyclerView) findViewById(i.m(resources3, "rv_gallery", "id", getPackageName()));
            if (galleryView != null) {
                GalleryItemDecoration galleryItemDecoration = new GalleryItemDecoration();
                // The offset is negative. dpToPx(44.5f) is truncated by the int cast before
                // negation, so a result of 133.5 becomes 133 and the offset becomes -133.
                galleryItemDecoration.horizontalOffset = -((int) DeviceUtils.dpToPx(44.5f));
                galleryItemDecoration.verticalOffset = 0;
                galleryView.addItemDecoration(galleryItemDecoration);
                galleryView.setAdapter(galleryAdapter);
            }
            // A null currentKey is replaced by "" before the request. The call is queued with
            // enqueue and does not complete inside initViews, and ErrorCallbackHolder receives the
            // shared adapter and the gallery view, which may be null.
            String currentKey = LibraryTaskListResource.currentKey;
            if (currentKey == null) {
                currentKey = "";
            }
            ApiClientProvider.INSTANCE.getApi().getTaskList(currentKey, 1, 100).enqueue(new ErrorCallbackHolder(0, galleryAdapter, galleryView));
        }
        // The title shadow is optional, while tv_top_title is required and gets the Exo2-Black
        // typeface before anything is posted to it.
        this.tvTopTitleShadow = (AppCompatTextView) findViewById(ResourceIds.tv_top_title_shadow);
        View topTitleView = findViewById(ResourceIds.tv_top_title);
        NullChecks.checkNotNullValue(topTitleView, "findViewById(R.id.tv_top_title)");
        AppCompatTextView topTitle = (AppCompatTextView) topTitleView;
        this.tvTopTitle = topTitle;
        topTitle.setTypeface(AnalyticsLogger.loadTypeface(this, "Exo2-Black.ttf"));
        View topTitleText = this.tvTopTitle;
        if (topTitleText == null) {
            NullChecks.throwUninitialized("tvTopTitle");
            throw null;
        }
        // Posting the ActivityRunnable to the title view makes it run later on the main thread,
        // after initViews has returned, not during this call.
        topTitleText.post(new ActivityRunnable(this, 22));
        TextView topTitleShadow = this.tvTopTitleShadow;
        if (topTitleShadow != null) {
            topTitleShadow.setTypeface(AnalyticsLogger.loadTypeface(this, "Exo2-Black.ttf"));
        }
        AppCompatTextView dateView = (AppCompatTextView) findViewById(ResourceIds.tv_date);
        // Optional plan-content panels; each selectPlan branch makes one of them VISIBLE and the
        // other two INVISIBLE.
        this.planContentWeek = findViewById(ResourceIds.cl_plan_content_week);
        this.planContentMonth = findViewById(ResourceIds.cl_plan_content_month);
        this.planContentYear = findViewById(ResourceIds.cl_plan_content_year);
        // Weekly card lookups are chained through null checks, so a layout without
        // layout_plan_week leaves every weekly field null and gets no weekly click listener.
        View weekly = findViewById(ResourceIds.layout_plan_week);
        this.weeklyPlan = weekly;
        this.yearlyPlanNormal = weekly != null ? weekly.findViewById(ResourceIds.cl_week_normal) : null;
        View view2 = this.weeklyPlan;
        this.yearlyPlanSelected = view2 != null ? view2.findViewById(ResourceIds.cl_week_selected) : null;
        View view3 = this.weeklyPlan;
        this.weeklyPriceNormal = view3 != null ? (AppCompatTextView) view3.findViewById(ResourceIds.tv_price_normal) : null;
        View view4 = this.weeklyPlan;
        this.weeklyPriceSelected = view4 != null ? (AppCompatTextView) view4.findViewById(ResourceIds.tv_price_selected) : null;
        View view5 = this.weeklyPlan;
        if (view5 != null) {
            view5.setOnClickListener(new HalloweenStoreClickListener(this, 3));
        }
        // The yearly card children are looked up through yearlyPlan because the same ids also
        // exist in the weekly, monthly and Halloween cards.
        View yearly = findViewById(ResourceIds.layout_plan_year);
        this.yearlyPlan = yearly;
        this.yearlyPlanNormalAlt = yearly != null ? yearly.findViewById(ResourceIds.cl_year_normal) : null;
        View view7 = this.yearlyPlan;
        this.yearlyPlanSelectedAlt = view7 != null ? view7.findViewById(ResourceIds.cl_year_selected) : null;
        View view8 = this.yearlyPlan;
        this.yearlyPriceNormal = view8 != null ? (AppCompatTextView) view8.findViewById(ResourceIds.tv_price_normal) : null;
        View view9 = this.yearlyPlan;
        this.yearlyPriceSelected = view9 != null ? (AppCompatTextView) view9.findViewById(ResourceIds.tv_price_selected) : null;
        View view10 = this.yearlyPlan;
        this.yearlyOriginalPriceNormal = view10 != null ? (AppCompatTextView) view10.findViewById(ResourceIds.tv_original_price_normal) : null;
        View view11 = this.yearlyPlan;
        this.yearlyOriginalPriceSelected = view11 != null ? (AppCompatTextView) view11.findViewById(ResourceIds.tv_original_price_selected) : null;
        View view12 = this.yearlyPlan;
        if (view12 != null) {
            view12.setOnClickListener(new HalloweenStoreClickListener(this, 4));
        }
        // strike through the original prices
        TextView yearlyOriginalNormal = this.yearlyOriginalPriceNormal;
        Paint paint = yearlyOriginalNormal != null ? yearlyOriginalNormal.getPaint() : null;
        if (paint != null) {
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        TextView yearlyOriginalSelected = this.yearlyOriginalPriceSelected;
        Paint paint2 = yearlyOriginalSelected != null ? yearlyOriginalSelected.getPaint() : null;
        if (paint2 != null) {
            paint2.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The Halloween card reuses the yearly card's child ids, so the lookups go through
        // halloweenYearlyPlan to avoid picking up the yearly card's children.
        View halloweenYearly = findViewById(ResourceIds.layout_plan_year_halloween);
        this.halloweenYearlyPlan = halloweenYearly;
        this.halloweenYearlyPlanNormal = halloweenYearly != null ? halloweenYearly.findViewById(ResourceIds.cl_year_normal) : null;
        View view14 = this.halloweenYearlyPlan;
        this.halloweenYearlyPlanSelected = view14 != null ? view14.findViewById(ResourceIds.cl_year_selected) : null;
        View view15 = this.halloweenYearlyPlan;
        this.halloweenYearlyPriceNormal = view15 != null ? (AppCompatTextView) view15.findViewById(ResourceIds.tv_price_normal) : null;
        View view16 = this.halloweenYearlyPlan;
        this.halloweenYearlyPriceSelected = view16 != null ? (AppCompatTextView) view16.findViewById(ResourceIds.tv_price_selected) : null;
        View view17 = this.halloweenYearlyPlan;
        this.halloweenYearlyOriginalPriceNormal = view17 != null ? (AppCompatTextView) view17.findViewById(ResourceIds.tv_original_price_normal) : null;
        View view18 = this.halloweenYearlyPlan;
        this.halloweenYearlyOriginalPriceSelected = view18 != null ? (AppCompatTextView) view18.findViewById(ResourceIds.tv_original_price_selected) : null;
        View view19 = this.halloweenYearlyPlan;
        if (view19 != null) {
            view19.setOnClickListener(new HalloweenStoreClickListener(this, 5));
        }
        TextView halloweenOriginalSelected = this.halloweenYearlyOriginalPriceSelected;
        Paint paint3 = halloweenOriginalSelected != null ? halloweenOriginalSelected.getPaint() : null;
        if (paint3 != null) {
            paint3.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        TextView halloweenOriginalNormal = this.halloweenYearlyOriginalPriceNormal;
        Paint paint4 = halloweenOriginalNormal != null ? halloweenOriginalNormal.getPaint() : null;
        if (paint4 != null) {
            paint4.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Unlike the other cards, the monthly card and its normal, selected and price views are
        // required; only its original-price views may be null.
        View monthly = findViewById(ResourceIds.layout_plan_month);
        NullChecks.checkNotNullValue(monthly, "findViewById(R.id.layout_plan_month)");
        this.monthlyPlan = monthly;
        View monthNormal = monthly.findViewById(ResourceIds.cl_month_normal);
        NullChecks.checkNotNullValue(monthNormal, "monthlyPlan.findViewById(R.id.cl_month_normal)");
        this.monthlyPlanNormal = monthNormal;
        View view20 = this.monthlyPlan;
        // throw null after throwUninitialized stops the method even if the helper were to return
        // normally. The same guard repeats for every required field further down.
        if (view20 == null) {
            NullChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        View monthSelected = view20.findViewById(ResourceIds.cl_month_selected);
        NullChecks.checkNotNullValue(monthSelected, "monthlyPlan.findViewById(R.id.cl_month_selected)");
        this.monthlyPlanSelected = monthSelected;
        View view21 = this.monthlyPlan;
        if (view21 == null) {
            NullChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        View monthPriceNormal = view21.findViewById(ResourceIds.tv_price_normal);
        NullChecks.checkNotNullValue(monthPriceNormal, "monthlyPlan.findViewById(R.id.tv_price_normal)");
        this.monthlyPriceNormal = (AppCompatTextView) monthPriceNormal;
        View view22 = this.monthlyPlan;
        if (view22 == null) {
            NullChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        View monthPriceSelected = view22.findViewById(ResourceIds.tv_price_selected);
        NullChecks.checkNotNullValue(monthPriceSelected, "monthlyPlan.findViewById(R.id.tv_price_selected)");
        this.monthlyPriceSelected = (AppCompatTextView) monthPriceSelected;
        View view23 = this.monthlyPlan;
        if (view23 == null) {
            NullChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        this.monthlyOriginalPriceNormal = (AppCompatTextView) view23.findViewById(ResourceIds.tv_original_price_normal);
        View view24 = this.monthlyPlan;
        if (view24 == null) {
            NullChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        this.monthlyOriginalPriceSelected = (AppCompatTextView) view24.findViewById(ResourceIds.tv_original_price_selected);
        TextView monthlyOriginalNormal = this.monthlyOriginalPriceNormal;
        Paint paint5 = monthlyOriginalNormal != null ? monthlyOriginalNormal.getPaint() : null;
        if (paint5 != null) {
            paint5.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        TextView monthlyOriginalSelected = this.monthlyOriginalPriceSelected;
        Paint paint6 = monthlyOriginalSelected != null ? monthlyOriginalSelected.getPaint() : null;
        if (paint6 != null) {
            paint6.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        Resources resources4 = getResources();
        NullChecks.checkNotNullValue(resources4, "resources");
        // When selectDayId is 0 the block is skipped, leaving monthlyPriceSelectDay and
        // yearlyPriceSelectDay null. Otherwise the same id is searched only inside the monthly and
        // yearly cards.
        int selectDayId = i.m(resources4, "tv_price_select_day", "id", getPackageName());
        if (selectDayId != 0) {
            View monthlyPlanView = this.monthlyPlan;
            if (monthlyPlanView == null) {
                NullChecks.throwUninitialized("monthlyPlan");
                throw null;
            }
            this.monthlyPriceSelectDay = (AppCompatTextView) monthlyPlanView.findViewById(selectDayId);
            View yearlyPlanView = this.yearlyPlan;
            this.yearlyPriceSelectDay = yearlyPlanView != null ? (AppCompatTextView) yearlyPlanView.findViewById(selectDayId) : null;
        }
        Resources resources5 = getResources();
        NullChecks.checkNotNullValue(resources5, "resources");
        // Same rule for the normal-layer day prices: an id of 0 leaves monthlyPriceNormalDay and
        // yearlyPriceNormalDay null.
        int normalDayId = i.m(resources5, "tv_price_normal_day", "id", getPackageName());
        if (normalDayId != 0) {
            View monthlyPlanView = this.monthlyPlan;
            if (monthlyPlanView == null) {
                NullChecks.throwUninitialized("monthlyPlan");
                throw null;
            }
            this.monthlyPriceNormalDay = (AppCompatTextView) monthlyPlanView.findViewById(normalDayId);
            View yearlyPlanView = this.yearlyPlan;
            this.yearlyPriceNormalDay = yearlyPlanView != null ? (AppCompatTextView) yearlyPlanView.findViewById(normalDayId) : null;
        }
        View view29 = this.monthlyPlan;
        if (view29 == null) {
            NullChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        view29.setOnClickListener(new HalloweenStoreClickListener(this, 6));
        // Starting visibility: the weekly, yearly and monthly cards are VISIBLE, and the Halloween
        // card is INVISIBLE, so it keeps its space in the layout without being drawn.
        View yearlyCard = this.yearlyPlan;
        if (yearlyCard != null) {
            yearlyCard.setVisibility(View.VISIBLE);
        }
        View halloweenCard = this.halloweenYearlyPlan;
        if (halloweenCard != null) {
            halloweenCard.setVisibility(View.INVISIBLE);
        }
        View weeklyCard = this.weeklyPlan;
        if (weeklyCard != null) {
            weeklyCard.setVisibility(View.VISIBLE);
        }
        View monthlyCard = this.monthlyPlan;
        if (monthlyCard == null) {
            NullChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        monthlyCard.setVisibility(View.VISIBLE);
        // The subscribe button is cast to ShimmerFrameLayout, so a different view type at
        // cl_subscribe_button throws ClassCastException here.
        View subscribeButton = findViewById(ResourceIds.cl_subscribe_button);
        NullChecks.checkNotNullValue(subscribeButton, "findViewById(R.id.cl_subscribe_button)");
        ((ShimmerFrameLayout) subscribeButton).setOnClickListener(new HalloweenStoreClickListener(this, 7));
        this.tvSubscribeButtonText = (AppCompatTextView) findViewById(ResourceIds.tv_subscribe_button_text);
        this.tvSubscribeDescription = (AppCompatTextView) findViewById(ResourceIds.tv_subscribe_description);
        this.tvSubscribeRenewalDescription = (AppCompatTextView) findViewById(ResourceIds.iv_subscribe_renewal_description);
        TextView subscribeDescription = this.tvSubscribeDescription;
        if (subscribeDescription != null) {
            // The description text is built only here: the lazily loaded format string filled with
            // "$59.99", followed by the yearly string. selectPlan changes only its visibility and
            // makes it VISIBLE only in the branch for ordinals 4, 6, 7, 8 and 10.
            subscribeDescription.setText(new StringBuilder(getString(getPriceFormatRes(), "$59.99")).append(getString(StringResources.yearly)));
        }
        // mHintsPlan12 and mHintsPlanAd are optional; mHintsPlan50, mHintsPlanUnlimited and their
        // tv_action children are required.
        this.mHintsPlan12 = (HalloweenPromotionStoreHintsPlanView) findViewById(ResourceIds.hint_plan12);
        View hintPlan50 = findViewById(ResourceIds.hint_plan50);
        NullChecks.checkNotNullValue(hintPlan50, "findViewById(R.id.hint_plan50)");
        this.mHintsPlan50 = (HalloweenPromotionStoreHintsPlanView) hintPlan50;
        View hintPlanUnlimited = findViewById(ResourceIds.hint_plan_unlimited);
        NullChecks.checkNotNullValue(hintPlanUnlimited, "findViewById(R.id.hint_plan_unlimited)");
        this.mHintsPlanUnlimited = (HalloweenPromotionStoreHintsPlanView) hintPlanUnlimited;
        this.mHintsPlanAd = (HalloweenPromotionStoreHintsPlanView) findViewById(ResourceIds.hint_plan_ad);
        View hintPlan12 = this.mHintsPlan12;
        this.tvHintsPlan12Action = hintPlan12 != null ? (AppCompatTextView) hintPlan12.findViewById(ResourceIds.tv_action) : null;
        HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView = this.mHintsPlan50;
        if (halloweenPromotionStoreHintsPlanView == null) {
            NullChecks.throwUninitialized("mHintsPlan50");
            throw null;
        }
        View plan50Action = halloweenPromotionStoreHintsPlanView.findViewById(ResourceIds.tv_action);
        NullChecks.checkNotNullValue(plan50Action, "mHintsPlan50.findViewById(R.id.tv_action)");
        this.tvHintsPlan50Action = (AppCompatTextView) plan50Action;
        HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView2 = this.mHintsPlanUnlimited;
        if (halloweenPromotionStoreHintsPlanView2 == null) {
            NullChecks.throwUninitialized("mHintsPlanUnlimited");
            throw null;
        }
        View unlimitedAction = halloweenPromotionStoreHintsPlanView2.findViewById(ResourceIds.tv_action);
        NullChecks.checkNotNullValue(unlimitedAction, "mHintsPlanUnlimited.findViewById(R.id.tv_action)");
        this.tvHintsPlanUnlimitedAction = (AppCompatTextView) unlimitedAction;
        HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView3 = this.mHintsPlanUnlimited;
        if (halloweenPromotionStoreHintsPlanView3 == null) {
            NullChecks.throwUninitialized("mHintsPlanUnlimited");
            throw null;
        }
        // The sale badge and the struck-through original price are turned on for the unlimited
        // pack; either view may be absent, and each step checks for null.
        AppCompatImageView saleView = (AppCompatImageView) halloweenPromotionStoreHintsPlanView3.findViewById(ResourceIds.iv_sale);
        this.ivUnlimitedSale = saleView;
        if (saleView != null) {
            saleView.setVisibility(View.VISIBLE);
        }
        HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView4 = this.mHintsPlanUnlimited;
        if (halloweenPromotionStoreHintsPlanView4 == null) {
            NullChecks.throwUninitialized("mHintsPlanUnlimited");
            throw null;
        }
        AppCompatTextView originalPriceView = (AppCompatTextView) halloweenPromotionStoreHintsPlanView4.findViewById(ResourceIds.tv_uh_original_price);
        this.tvUnlimitedOriginalPrice = originalPriceView;
        if (originalPriceView != null) {
            originalPriceView.setVisibility(View.VISIBLE);
        }
        View unlimitedSale = this.ivUnlimitedSale;
        if (unlimitedSale != null) {
            unlimitedSale.setVisibility(View.VISIBLE);
        }
        TextView unlimitedOriginal = this.tvUnlimitedOriginalPrice;
        Paint paint7 = unlimitedOriginal != null ? unlimitedOriginal.getPaint() : null;
        if (paint7 != null) {
            paint7.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        TextView unlimitedOriginalText = this.tvUnlimitedOriginalPrice;
        if (unlimitedOriginalText != null) {
            // The original price text comes from a USD string resource, not from billing data, so
            // it does not change with the user's currency.
            unlimitedOriginalText.setText(getString(StringResources.promotion_store_unlimited_hints_original_price_USD));
        }
        HalloweenPromotionStoreHintsPlanView removeAdPlan = (HalloweenPromotionStoreHintsPlanView) findViewById(ResourceIds.hint_plan_remove_ad);
        this.mHintsPlanRemoveAd = removeAdPlan;
        this.tvRemoveAdAction = removeAdPlan != null ? (AppCompatTextView) removeAdPlan.findViewById(ResourceIds.tv_action) : null;
        HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView6 = this.mHintsPlanUnlimited;
        if (halloweenPromotionStoreHintsPlanView6 == null) {
            NullChecks.throwUninitialized("mHintsPlanUnlimited");
            throw null;
        }
        // Each pack is bound to a product id with the type "inapp". The ad pack gets null for the
        // id, the type and the last argument, and the optional packs may themselves be passed as
        // null.
        bindMerchandiseView(halloweenPromotionStoreHintsPlanView6, "9.99usd_unlimitedhints", "inapp", null);
        HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView7 = this.mHintsPlan50;
        if (halloweenPromotionStoreHintsPlanView7 == null) {
            NullChecks.throwUninitialized("mHintsPlan50");
            throw null;
        }
        bindMerchandiseView(halloweenPromotionStoreHintsPlanView7, "5.99usd_50hints", "inapp", null);
        bindMerchandiseView(this.mHintsPlan12, "1.99usd_12hints", "inapp", null);
        bindMerchandiseView(this.mHintsPlanAd, null, null, null);
        bindMerchandiseView(this.mHintsPlanRemoveAd, "6.99_remove_ads", "inapp", null);
        View loading = findViewById(ResourceIds.loading);
        this.loadingView = loading;
        if (loading != null) {
            loading.setOnTouchListener(new ViewTouchListener(5));
        }
        View termsOfService = findViewById(ResourceIds.tv_terms_of_service);
        NullChecks.checkNotNullValue(termsOfService, "findViewById(R.id.tv_terms_of_service)");
        ((AppCompatTextView) termsOfService).setOnClickListener(new HalloweenStoreClickListener(this, 8));
        View privacyPolicy = findViewById(ResourceIds.tv_privacy_policy);
        NullChecks.checkNotNullValue(privacyPolicy, "findViewById(R.id.tv_privacy_policy)");
        ((AppCompatTextView) privacyPolicy).setOnClickListener(new HalloweenStoreClickListener(this, 1));
        this.ivLight = (ImageView) findViewById(ResourceIds.light);
        this.hintAnimationLayout = (RelativeLayout) findViewById(ResourceIds.hint_animation);
        this.tvHintCount = (AppCompatTextView) findViewById(ResourceIds.tv_hint_count);
        // The starting selection is set only after every plan view is resolved, and selectPlan
        // also stores it in selectedPlan.
        selectPlan(SubscriptionPlan.YEARLY_DISCOUNT);
        // This preference is written to true every time initViews runs, not only on the first
        // display.
        AnalyticsLogger.putBooleanPref(this, "prefHalloweenPromotionShownWhenLaunchApp", true);
        AppCompatImageView closeButton = this.ivCloseBtn;
        if (closeButton == null) {
            NullChecks.throwUninitialized("ivCloseBtn");
            throw null;
        }
        // The close button and title both go through setStateBarMargin; the guards before each
        // call stop initViews if either field is null.
        setStateBarMargin(closeButton);
        AppCompatTextView titleView = this.tvTopTitle;
        if (titleView == null) {
            NullChecks.throwUninitialized("tvTopTitle");
            throw null;
        }
        setStateBarMargin(titleView);
        String str2 = AnalyticsConstants.tag;
        // The page-show event is logged after the views, listeners and starting selection are in
        // place.
        AnalyticsLogger.logEvent("store_page_show");
        VideoView promotionVideo = null;
        // The video view is found by its tag string inside cl_container rather than by id. Without
        // the container or a tagged view, videoView stays null and every video step in this class
        // is skipped.
        View container = findViewById(ResourceIds.cl_container);
        if (container != null) {
            promotionVideo = (VideoView) container.findViewWithTag(getString(StringResources.view_tag_vv_promotion_video));
        }
        this.videoView = promotionVideo;
        VideoView videoView = promotionVideo;
        if (videoView != null) {
            try {
                this.videoPosition = DEFAULT_VALUE;
                String packageName = getPackageName();
                Resources resources7 = videoView.getResources();
                NullChecks.checkNotNullValue(resources7, "resources");
                videoView.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + i.m(resources7, "promotion_header_video", "raw", getPackageName())));
                videoView.setOnPreparedListener(new VideoPreparedListener(0, videoView, this));
                videoView.setOnInfoListener(new VideoInfoListener(videoView, this));
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
        }
        // The callback is registered with this activity as lifecycle owner, so AndroidX removes it
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 2));
    }

    /**
     * Plays the hint-gain effect for hintCount: fills the count into the formatted string, swaps
     * the light image and shows the animation layout. It then starts the scale animation with a
     * HintAnimationListener attached. Each view step checks for null, so on a layout without these
     * views only the animation load runs.
     */
    @Override
    public final void onItemSelected(int hintCount) {
        TextView hintCountText = this.tvHintCount;
        if (hintCountText != null) {
            hintCountText.setText(getString(StringResources.achievement_task_list_get_hint_animation, Integer.valueOf(hintCount)));
        }
        ImageView imageView = this.ivLight;
        if (imageView != null) {
            imageView.setImageResource(DrawableIds3.hint_animation_change_image);
        }
        ImageView imageView2 = this.ivLight;
        Drawable drawable = imageView2 != null ? imageView2.getDrawable() : null;
        // Any drawable that is not an AnimationDrawable is left unstarted.
        AnimationDrawable animationDrawable = drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        RelativeLayout relativeLayout = this.hintAnimationLayout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.VISIBLE);
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(this, AnimationIds.hint_animation_scale);
        loadAnimation.setAnimationListener(new HintAnimationListener(this, 1));
        RelativeLayout relativeLayout2 = this.hintAnimationLayout;
        if (relativeLayout2 != null) {
            relativeLayout2.startAnimation(loadAnimation);
        }
    }

    /**
     * Shows the loading view and the overlay, calling the overlay's initViews before showLoading
     * on every call. onReleaseResources undoes both.
     */
    @Override
    public final void onBillingReady() {
        View loading = this.loadingView;
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        LoadingOverlay loadingOverlay = this.loadingOverlay;
        loadingOverlay.initViews(this);
        loadingOverlay.showLoading(this);
    }

    /**
     * The first call runs the lazy initializer. The value is cast to Number and unboxed, so a
     * non-numeric lazy value would throw ClassCastException.
     */
    public final int getPriceFormatRes() {
        return ((Number) this.priceFormatRes.getValue()).intValue();
    }

    /**
     * Switches on the enum ordinal, so reordering SubscriptionPlan changes which branch a plan
     * reaches. Each branch sets all normal and selected layers, the three content panels, the
     * button text, the renewal line and the description visibility. An ordinal with no case
     * changes no view but still triggers requestLayout and is stored in selectedPlan.
     */
    public final void selectPlan(SubscriptionPlan subscriptionPlan) {
        int ordinal = subscriptionPlan.ordinal();
        // GONE is the fallback for the description. The branches below lower it to INVISIBLE when
        // the test layout is off.
        int descriptionVisibility = View.GONE;
        switch (ordinal) {
            // weekly plans
            case 2:
            // Ordinals 2 and 3 show the weekly card's selected layer and the week content panel.
            // The yearly and monthly cards show their normal layers, and both Halloween layers
            // stay INVISIBLE.
            case 3: {
                View weekNormal = this.yearlyPlanNormal;
                if (weekNormal != null) {
                    weekNormal.setVisibility(View.INVISIBLE);
                }
                View weekSelected = this.yearlyPlanSelected;
                if (weekSelected != null) {
                    weekSelected.setVisibility(View.VISIBLE);
                }
                View yearNormal = this.yearlyPlanNormalAlt;
                if (yearNormal != null) {
                    yearNormal.setVisibility(View.VISIBLE);
                }
                View yearSelected = this.yearlyPlanSelectedAlt;
                if (yearSelected != null) {
                    yearSelected.setVisibility(View.INVISIBLE);
                }
                View halloweenNormal = this.halloweenYearlyPlanNormal;
                if (halloweenNormal != null) {
                    halloweenNormal.setVisibility(View.INVISIBLE);
                }
                View halloweenSelected = this.halloweenYearlyPlanSelected;
                if (halloweenSelected != null) {
                    halloweenSelected.setVisibility(View.INVISIBLE);
                }
                View monthNormal = this.monthlyPlanNormal;
                if (monthNormal == null) {
                    NullChecks.throwUninitialized("monthlyPlanNormal");
                    throw null;
                }
                monthNormal.setVisibility(View.VISIBLE);
                View monthSelected = this.monthlyPlanSelected;
                if (monthSelected == null) {
                    NullChecks.throwUninitialized("monthlyPlanSelected");
                    throw null;
                }
                monthSelected.setVisibility(View.INVISIBLE);
                View contentWeek = this.planContentWeek;
                if (contentWeek != null) {
                    contentWeek.setVisibility(View.VISIBLE);
                }
                View contentMonth = this.planContentMonth;
                if (contentMonth != null) {
                    contentMonth.setVisibility(View.INVISIBLE);
                }
                View contentYear = this.planContentYear;
                if (contentYear != null) {
                    contentYear.setVisibility(View.INVISIBLE);
                }
                TextView buttonText = this.tvSubscribeButtonText;
                if (buttonText != null) {
                    buttonText.setText(getString(StringResources.christmas_promotion_btn_subscribe));
                }
                TextView renewalDescription = this.tvSubscribeRenewalDescription;
                if (renewalDescription != null) {
                    // setText with an int resource id resolves the string, so the renewal line
                    // shows the weekly text.
                    renewalDescription.setText(StringResources.promotion_store_subscribe_button_description_weekly);
                }
                View description = this.tvSubscribeDescription;
                if (description == null) {
                    break;
                }
                // Worked case: on the production layout the description becomes INVISIBLE and
                // keeps its space; on the test layout it stays GONE and its space collapses.
                if (!BillingActivity.useTestLayout) {
                    boolean buildFlag = BuildFlags.enabled;
                    descriptionVisibility = View.INVISIBLE;
                }
                description.setVisibility(descriptionVisibility);
                break;
            }
            // yearly plans
            case 4:
            case 6:
            case 7:
            case 8:
            // Ordinals 4, 6, 7, 8 and 10 select the yearly card and show the year content panel.
            // This is the only branch that makes the description VISIBLE on both layouts.
            case 10: {
                View weekNormal = this.yearlyPlanNormal;
                if (weekNormal != null) {
                    weekNormal.setVisibility(View.VISIBLE);
                }
                View weekSelected = this.yearlyPlanSelected;
                if (weekSelected != null) {
                    weekSelected.setVisibility(View.INVISIBLE);
                }
                View yearNormal = this.yearlyPlanNormalAlt;
                if (yearNormal != null) {
                    yearNormal.setVisibility(View.INVISIBLE);
                }
                View yearSelected = this.yearlyPlanSelectedAlt;
                if (yearSelected != null) {
                    yearSelected.setVisibility(View.VISIBLE);
                }
                View halloweenNormal = this.halloweenYearlyPlanNormal;
                if (halloweenNormal != null) {
                    halloweenNormal.setVisibility(View.INVISIBLE);
                }
                View halloweenSelected = this.halloweenYearlyPlanSelected;
                if (halloweenSelected != null) {
                    halloweenSelected.setVisibility(View.INVISIBLE);
                }
                View monthNormal = this.monthlyPlanNormal;
                if (monthNormal == null) {
                    NullChecks.throwUninitialized("monthlyPlanNormal");
                    throw null;
                }
                monthNormal.setVisibility(View.VISIBLE);
                View monthSelected = this.monthlyPlanSelected;
                if (monthSelected == null) {
                    NullChecks.throwUninitialized("monthlyPlanSelected");
                    throw null;
                }
                monthSelected.setVisibility(View.INVISIBLE);
                View contentWeek = this.planContentWeek;
                if (contentWeek != null) {
                    contentWeek.setVisibility(View.INVISIBLE);
                }
                View contentMonth = this.planContentMonth;
                if (contentMonth != null) {
                    contentMonth.setVisibility(View.INVISIBLE);
                }
                View contentYear = this.planContentYear;
                if (contentYear != null) {
                    contentYear.setVisibility(View.VISIBLE);
                }
                TextView buttonText = this.tvSubscribeButtonText;
                if (buttonText != null) {
                    boolean buildFlag = BuildFlags.enabled;
                    buttonText.setText(getString(StringResources.christmas_promotion_btn_subscribe));
                }
                boolean buildFlag = BuildFlags.enabled;
                TextView renewalDescription = this.tvSubscribeRenewalDescription;
                if (renewalDescription != null) {
                    renewalDescription.setText(StringResources.promotion_store_subscribe_button_description_yearly);
                }
                View description = this.tvSubscribeDescription;
                if (description == null) {
                    break;
                }
                description.setVisibility(View.VISIBLE);
                break;
            }
            // monthly plan
            case 5: {
                // Ordinal 5 selects the monthly card and the month content panel. Its visible
                // result matches the branch for ordinals 9 and 11.
                View weekNormal = this.yearlyPlanNormal;
                if (weekNormal != null) {
                    weekNormal.setVisibility(View.VISIBLE);
                }
                View weekSelected = this.yearlyPlanSelected;
                if (weekSelected != null) {
                    weekSelected.setVisibility(View.INVISIBLE);
                }
                View yearNormal = this.yearlyPlanNormalAlt;
                if (yearNormal != null) {
                    yearNormal.setVisibility(View.VISIBLE);
                }
                View yearSelected = this.yearlyPlanSelectedAlt;
                if (yearSelected != null) {
                    yearSelected.setVisibility(View.INVISIBLE);
                }
                View halloweenNormal = this.halloweenYearlyPlanNormal;
                if (halloweenNormal != null) {
                    halloweenNormal.setVisibility(View.INVISIBLE);
                }
                View halloweenSelected = this.halloweenYearlyPlanSelected;
                if (halloweenSelected != null) {
                    halloweenSelected.setVisibility(View.INVISIBLE);
                }
                View monthNormal = this.monthlyPlanNormal;
                if (monthNormal == null) {
                    NullChecks.throwUninitialized("monthlyPlanNormal");
                    throw null;
                }
                monthNormal.setVisibility(View.INVISIBLE);
                View monthSelected = this.monthlyPlanSelected;
                if (monthSelected == null) {
                    NullChecks.throwUninitialized("monthlyPlanSelected");
                    throw null;
                }
                monthSelected.setVisibility(View.VISIBLE);
                View contentWeek = this.planContentWeek;
                if (contentWeek != null) {
                    contentWeek.setVisibility(View.INVISIBLE);
                }
                View contentMonth = this.planContentMonth;
                if (contentMonth != null) {
                    contentMonth.setVisibility(View.VISIBLE);
                }
                View contentYear = this.planContentYear;
                if (contentYear != null) {
                    contentYear.setVisibility(View.INVISIBLE);
                }
                TextView buttonText = this.tvSubscribeButtonText;
                if (buttonText != null) {
                    buttonText.setText(getString(StringResources.christmas_promotion_btn_subscribe));
                }
                if (BillingActivity.useTestLayout) {
                    AppCompatTextView buttonText2 = this.tvSubscribeButtonText;
                    if (buttonText2 != null) {
                        // No branch of selectPlan sets all-caps back to false, so once a monthly
                        // ordinal is chosen on the test layout the button text stays upper-case
                        // after later selections.
                        buttonText2.setAllCaps(true);
                    }
                }
                boolean buildFlag = BuildFlags.enabled;
                TextView renewalDescription = this.tvSubscribeRenewalDescription;
                if (renewalDescription != null) {
                    renewalDescription.setText(StringResources.promotion_store_subscribe_button_description_monthly);
                }
                View description = this.tvSubscribeDescription;
                if (description == null) {
                    break;
                }
                // Same rule as the other branches: INVISIBLE on the production layout, descriptionVisibility (GONE)
                // on the test layout.
                description.setVisibility(!BillingActivity.useTestLayout ? View.INVISIBLE : descriptionVisibility);
                break;
            }
            // other monthly plans
            case 9:
            // Ordinals 9 and 11 select the monthly card, show the month content panel and use the
            // monthly renewal text, exactly as ordinal 5 does.
            case 11: {
                View weekNormal = this.yearlyPlanNormal;
                if (weekNormal != null) {
                    weekNormal.setVisibility(View.VISIBLE);
                }
                View weekSelected = this.yearlyPlanSelected;
                if (weekSelected != null) {
                    weekSelected.setVisibility(View.INVISIBLE);
                }
                View yearNormal = this.yearlyPlanNormalAlt;
                if (yearNormal != null) {
                    yearNormal.setVisibility(View.VISIBLE);
                }
                View yearSelected = this.yearlyPlanSelectedAlt;
                if (yearSelected != null) {
                    yearSelected.setVisibility(View.INVISIBLE);
                }
                View halloweenNormal = this.halloweenYearlyPlanNormal;
                if (halloweenNormal != null) {
                    halloweenNormal.setVisibility(View.INVISIBLE);
                }
                View halloweenSelected = this.halloweenYearlyPlanSelected;
                if (halloweenSelected != null) {
                    halloweenSelected.setVisibility(View.INVISIBLE);
                }
                View monthNormal = this.monthlyPlanNormal;
                if (monthNormal == null) {
                    NullChecks.throwUninitialized("monthlyPlanNormal");
                    throw null;
                }
                monthNormal.setVisibility(View.INVISIBLE);
                View monthSelected = this.monthlyPlanSelected;
                if (monthSelected == null) {
                    NullChecks.throwUninitialized("monthlyPlanSelected");
                    throw null;
                }
                monthSelected.setVisibility(View.VISIBLE);
                View contentWeek = this.planContentWeek;
                if (contentWeek != null) {
                    contentWeek.setVisibility(View.INVISIBLE);
                }
                View contentMonth = this.planContentMonth;
                if (contentMonth != null) {
                    contentMonth.setVisibility(View.VISIBLE);
                }
                View contentYear = this.planContentYear;
                if (contentYear != null) {
                    contentYear.setVisibility(View.INVISIBLE);
                }
                TextView buttonText = this.tvSubscribeButtonText;
                if (buttonText != null) {
                    buttonText.setText(getString(StringResources.christmas_promotion_btn_subscribe));
                }
                if (BillingActivity.useTestLayout) {
                    AppCompatTextView buttonText2 = this.tvSubscribeButtonText;
                    if (buttonText2 != null) {
                        buttonText2.setAllCaps(true);
                    }
                }
                TextView renewalDescription = this.tvSubscribeRenewalDescription;
                if (renewalDescription != null) {
                    renewalDescription.setText(StringResources.promotion_store_subscribe_button_description_monthly);
                }
                View description = this.tvSubscribeDescription;
                if (description == null) {
                    break;
                }
                if (!BillingActivity.useTestLayout) {
                    boolean buildFlag = BuildFlags.enabled;
                    descriptionVisibility = View.INVISIBLE;
                }
                description.setVisibility(descriptionVisibility);
                break;
            }
            // Ordinals without a case, such as 0 and 1, leave every view as it was.
            default:
                break;
        }
        // Each card requests a new layout after its layers change. monthlyPlan is required here,
        // so calling selectPlan before initViews has set it throws even for an ordinal with no
        // case.
        View weekly = this.weeklyPlan;
        if (weekly != null) {
            weekly.requestLayout();
        }
        View yearly = this.yearlyPlan;
        if (yearly != null) {
            yearly.requestLayout();
        }
        View monthly = this.monthlyPlan;
        if (monthly == null) {
            NullChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        monthly.requestLayout();
        View halloweenYearly = this.halloweenYearlyPlan;
        if (halloweenYearly != null) {
            halloweenYearly.requestLayout();
        }
        // The plan is recorded last, so if a required-view check above throws, selectedPlan keeps
        // the previous plan.
        this.selectedPlan = subscriptionPlan;
    }

    /**
     * Every touch event goes to DetectTouchUtils.activityOnTouch with a fixed package string
     * before normal dispatch, and the return value comes only from super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
