/*
 * Shows a store screen for subscription plans and one-time products. onCreate inflates one layout
 * and checks that every required view exists. It then keeps a subset of those views in a
 * StoreBinding before the base class runs its own onCreate. initViews fills the tips text, sets a
 * click listener on each view that needs one and binds two one-time products. It then selects the
 * yearly discount plan. selectPlan switches the plan badge and plan button views between their
 * normal and selected states by enum ordinal and records the choice in selectedPlan. The binding
 * field is the shared state: every method that touches views re-reads it and throws if onCreate
 * has not assigned it yet.
 */
package com.norsalix.art.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvonix.lib.ActivityStoreProducer;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.CheckInGiftBinding;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ReflectionHelper;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.StoreBinding;
import com.ixvonix.lib.StoreClickListener;
import com.ixvonix.lib.StorePriceUpdater;
import com.ixvonix.lib.StringFormatHelper;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.StringUtils;
import com.ixvonix.lib.SubscriptionPlan;
import com.ixvonix.lib.YearPlanBinding;
import com.ixvonix.lib.ViewModelFactoryProvider;
import com.norsalix.art.view.HalloweenPromotionStoreHintsPlanView;
import com.norsalix.art.view.RobotoBlackTextView;
import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

/**
 * Suppresses the lint warning about duplicate IDs coming from included layouts. The month and year
 * plan layouts both contain children such as tv_price_normal, tv_title_normal and
 * tv_title_selected. onCreate keeps them apart by searching each included root separately rather
 * than the whole layout.
 */
@SuppressLint("DuplicateIncludedIds")
public final class EventPropsStoreActivity extends BillingActivity {
    public static final int defaultValue = 0;

    /**
     * Assigned in exactly one place: the success path of onCreate, after every required view has
     * been found. Until then it is null. Every later access in initViews and selectPlan re-reads
     * it and turns a null into an uninitialized-property exception, so views are never touched
     * through a half-built binding.
     */
    public StoreBinding binding;

    /**
     * Holds the last plan passed to selectPlan. It stays null until the first call, and initViews
     * makes that call with YEARLY_DISCOUNT. It is written after the view updates, so while
     * selectPlan runs it still holds the previous choice.
     */
    public SubscriptionPlan selectedPlan;

    /**
     * Assigned in initViews from a ViewModelProvider scoped to this activity, so it is null before
     * initViews runs. Under ViewModelProvider rules, the same instance is returned for this
     * activity's store across configuration changes.
     */
    public BillingViewModel2 viewModel;

    /**
     * ViewModelLazy creates its view model the first time its value is read and caches it
     * afterwards. Constructing the activity therefore builds nothing beyond the lazy holder
     * itself.
     */
    public final ViewModelLazy storeViewModel;

    /**
     * Created once per activity instance in the constructor and handed out by getScreenConfig.
     * Every call returns this same object, not a fresh one.
     */
    public final StorePriceUpdater tracker;

    /**
     * Builds only the two per-instance helpers. No view, resource or preference is touched here,
     * because an Activity is not yet attached to its context while its constructor runs.
     */
    public EventPropsStoreActivity() {
        // The factory provider and the store producer both receive this activity. ViewModelLazy
        // asks its store producer and factory producer for their values only on first access. By
        // then the activity has been attached and can supply a ViewModelStore.
        final ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // ViewModelLazy takes a Kotlin class reference as its first parameter, so the Java class
        // is converted first. The second argument is the store producer and the third the factory
        // producer, in the order ViewModelLazy expects.
        this.storeViewModel = new ViewModelLazy<>(ReflectionHelper.kotlinClassOf(StringFormatHelper.class), new ActivityStoreProducer(this, 1), factoryProvider);
        // The updater receives this activity and the value 0. The field is final, so
        // getScreenConfig never allocates and always returns this instance.
        this.tracker = new StorePriceUpdater(this, 0);
    }

    /**
     * Returns the object built in the constructor. Callers get the same instance for the whole
     * life of this activity.
     */
    @Override
    public final StorePriceUpdater getScreenConfig() {
        return tracker;
    }

    /**
     * Reports no source name: the result is null, so any caller reading it must accept a null
     * value.
     */
    @Override
    public final String getSourceName() {
        return null;
    }

    @Override
    public final String getScreenName() {
        return "";
    }

    /**
     * Inflates the store layout and resolves each required child in a fixed order. Only when all
     * are found does it store the binding, set the content view and call the base onCreate. A
     * missing view ends the method with a NullPointerException naming the first absent resource. A
     * view of the wrong class fails earlier, with a ClassCastException from its cast.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the root's own layout parameters from
        // XML are not applied. setContentView later gives the root match-parent parameters.
        final View view = super.getLayoutInflater().inflate(LayoutRes.activity_event_props_store, null, false);
        // The layout root must be a ConstraintLayout. Any other root type throws a
        // ClassCastException here, before a single child lookup happens.
        final ConstraintLayout rootLayout = (ConstraintLayout)view;
        // Binds every view of the layout; the first missing one aborts with its resource name.
        String resourceName;
        // ViewBindings.findChildViewById searches the given view's descendants and returns null,
        // not an exception, when the ID is absent. Each null sends control to the matching else
        // branch further down, which records that ID's resource name for the exception message.
        final ShimmerFrameLayout subscribeButtonShimmer = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, ResourceIds.cl_subscribe_button);
        if (subscribeButtonShimmer != null) {
            // Each successful lookup nests one level deeper, so the order of checks is the order
            // in which missing IDs are reported. For example, if both coupons_container and
            // coupons_plan10 were absent, only coupons_container would be named, because the
            // second lookup is never attempted.
            final ConstraintLayout couponsContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, ResourceIds.coupons_container);
            if (couponsContainer != null) {
                // The three coupon plan views here and the three hint plan views below share one
                // custom view class. All six are kept as locals and later passed to StoreBinding,
                // unlike many checked views that are discarded.
                final HalloweenPromotionStoreHintsPlanView couponsPlan10 = (HalloweenPromotionStoreHintsPlanView)ViewBindings.findChildViewById(view, ResourceIds.coupons_plan10);
                if (couponsPlan10 != null) {
                    final HalloweenPromotionStoreHintsPlanView couponsPlan3 = (HalloweenPromotionStoreHintsPlanView)ViewBindings.findChildViewById(view, ResourceIds.coupons_plan3);
                    if (couponsPlan3 != null) {
                        final HalloweenPromotionStoreHintsPlanView couponsPlan50 = (HalloweenPromotionStoreHintsPlanView)ViewBindings.findChildViewById(view, ResourceIds.coupons_plan50);
                        if (couponsPlan50 != null) {
                            // hint_animation is fetched as a plain View so that its own children
                            // can be searched next. It is then cast to RelativeLayout, which
                            // throws a ClassCastException if the layout declares another view type
                            // for that ID.
                            final View hintAnimation = ViewBindings.findChildViewById(view, ResourceIds.hint_animation);
                            // When hint_animation is missing, control skips the whole labeled
                            // block and lands on the assignment just after it. That assignment
                            // names hint_animation as the missing view.
                            if (hintAnimation != null) {
                                final RelativeLayout hintAnimationLayout = (RelativeLayout)hintAnimation;
                                // Every failure from light through view_unlock_all_images leaves
                                // this labeled block with resourceName set. It then reaches the
                                // throw directly after the block. The success path returns from
                                // deep inside and never gets there.
                                hintAnimationChecks: {
                                    // light and tv_hint_count are looked up inside hint_animation,
                                    // not the whole layout, so a view with the same ID elsewhere
                                    // would not satisfy the check. Both are checked only for
                                    // presence and type and are not kept.
                                    if ((ImageView)ViewBindings.findChildViewById(hintAnimation, ResourceIds.light) == null) {
                                        // break skips every remaining lookup. The exception
                                        // therefore names this child even if later views are also
                                        // missing.
                                        resourceName = hintAnimation.getResources().getResourceName(ResourceIds.light);
                                        break hintAnimationChecks;
                                    }
                                    if ((AppCompatTextView)ViewBindings.findChildViewById(hintAnimation, ResourceIds.tv_hint_count) == null) {
                                        resourceName = hintAnimation.getResources().getResourceName(ResourceIds.tv_hint_count);
                                        break hintAnimationChecks;
                                    }
                                    // Lookups return to the whole layout from here on.
                                    // hint_animation's two children were the only search scoped to
                                    // that subtree.
                                    final HalloweenPromotionStoreHintsPlanView hintPlan100 = (HalloweenPromotionStoreHintsPlanView)ViewBindings.findChildViewById(view, ResourceIds.hint_plan100);
                                    // hint_plan100, hint_plan12 and hint_planX are kept alongside
                                    // the coupon plan views. StoreBinding receives the three of
                                    // them, in this order, right after the three coupon plans.
                                    if (hintPlan100 != null) {
                                        final HalloweenPromotionStoreHintsPlanView hintPlan12 = (HalloweenPromotionStoreHintsPlanView)ViewBindings.findChildViewById(view, ResourceIds.hint_plan12);
                                        if (hintPlan12 != null) {
                                            final HalloweenPromotionStoreHintsPlanView hintPlanX = (HalloweenPromotionStoreHintsPlanView)ViewBindings.findChildViewById(view, ResourceIds.hint_planX);
                                            if (hintPlanX != null) {
                                                // hints_container must exist, but its local is not
                                                // passed to StoreBinding. The same holds for the
                                                // image lookups that follow, except iv_close_btn.
                                                final ConstraintLayout hintsContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, ResourceIds.hints_container);
                                                if (hintsContainer != null) {
                                                    // A lookup written directly in an if condition, with
                                                    // no variable, only enforces that the view exists
                                                    // and has the cast type. The view itself is thrown
                                                    // away once the check passes.
                                                    if ((AppCompatImageView)ViewBindings.findChildViewById(view, ResourceIds.icon_remove_all_ads) != null) {
                                                        if ((AppCompatImageView)ViewBindings.findChildViewById(view, ResourceIds.icon_unlock_all_event_images) != null) {
                                                            // This is the one image view from this group that is
                                                            // kept as a local. It is passed to StoreBinding as
                                                            // the ninth argument, after the six plan views.
                                                            final AppCompatImageView closeButton = (AppCompatImageView)ViewBindings.findChildViewById(view, ResourceIds.iv_close_btn);
                                                            if (closeButton != null) {
                                                                // iv_coupons_icon, iv_discount90, iv_hint_icon and
                                                                // iv_remove_watermark are presence checks only.
                                                                // Removing one from the layout still fails onCreate
                                                                // even though nothing later reads it.
                                                                if ((AppCompatImageView)ViewBindings.findChildViewById(view, ResourceIds.iv_coupons_icon) != null) {
                                                                    if ((AppCompatImageView)ViewBindings.findChildViewById(view, ResourceIds.iv_discount90) != null) {
                                                                        if ((AppCompatImageView)ViewBindings.findChildViewById(view, ResourceIds.iv_hint_icon) != null) {
                                                                            if ((AppCompatImageView)ViewBindings.findChildViewById(view, ResourceIds.iv_remove_watermark) != null) {
                                                                                // The cast type here is AppCompatTextView, while its
                                                                                // neighbours are cast to AppCompatImageView. If the
                                                                                // layout's declared type does not match, a
                                                                                // ClassCastException is thrown rather than the
                                                                                // missing-view message.
                                                                                if ((AppCompatTextView)ViewBindings.findChildViewById(view, ResourceIds.iv_subscribe_renewal_description) != null) {
                                                                                    if ((AppCompatImageView)ViewBindings.findChildViewById(view, ResourceIds.iv_super_deals) != null) {
                                                                                        // layout_plan_month is an included layout, fetched
                                                                                        // as a plain View so its children can be searched
                                                                                        // from its own root. The year layout reuses several
                                                                                        // of the same child IDs.
                                                                                        final View monthPlanView = ViewBindings.findChildViewById(view, ResourceIds.layout_plan_month);
                                                                                        if (monthPlanView != null) {
                                                                                            // cl_month_normal and cl_month_selected are the two
                                                                                            // alternate containers of the month plan. Both must
                                                                                            // be present, and both are kept in the month
                                                                                            // binding.
                                                                                            final ConstraintLayout monthNormal = (ConstraintLayout)ViewBindings.findChildViewById(monthPlanView, ResourceIds.cl_month_normal);
                                                                                            if (monthNormal != null) {
                                                                                                final ConstraintLayout monthSelected = (ConstraintLayout)ViewBindings.findChildViewById(monthPlanView, ResourceIds.cl_month_selected);
                                                                                                if (monthSelected != null) {
                                                                                                    // tv_price_normal also exists inside the year
                                                                                                    // layout. Searching from monthPlanView guarantees
                                                                                                    // the month copy is found. A search from the outer
                                                                                                    // root would return whichever included copy comes
                                                                                                    // first in traversal order.
                                                                                                    final AppCompatTextView monthPriceNormal = (AppCompatTextView)ViewBindings.findChildViewById(monthPlanView, ResourceIds.tv_price_normal);
                                                                                                    if (monthPriceNormal != null) {
                                                                                                        // Both per-day price texts of the month plan are
                                                                                                        // kept. The year plan's per-day texts, by contrast,
                                                                                                        // are only checked and then dropped.
                                                                                                        final AppCompatTextView monthPriceNormalDay = (AppCompatTextView)ViewBindings.findChildViewById(monthPlanView, ResourceIds.tv_price_normal_day);
                                                                                                        if (monthPriceNormalDay != null) {
                                                                                                            final AppCompatTextView monthPriceSelectDay = (AppCompatTextView)ViewBindings.findChildViewById(monthPlanView, ResourceIds.tv_price_select_day);
                                                                                                            if (monthPriceSelectDay != null) {
                                                                                                                // The selected-state price and title are cast to
                                                                                                                // RobotoMediumTextView, while the normal-state ones
                                                                                                                // are cast to AppCompatTextView. Each cast must
                                                                                                                // match what the included layout declares.
                                                                                                                final RobotoMediumTextView monthPriceSelected = (RobotoMediumTextView)ViewBindings.findChildViewById(monthPlanView, ResourceIds.tv_price_selected);
                                                                                                                if (monthPriceSelected != null) {
                                                                                                                    final AppCompatTextView monthTitleNormal = (AppCompatTextView)ViewBindings.findChildViewById(monthPlanView, ResourceIds.tv_title_normal);
                                                                                                                    if (monthTitleNormal != null) {
                                                                                                                        final RobotoMediumTextView monthTitleSelected = (RobotoMediumTextView)ViewBindings.findChildViewById(monthPlanView, ResourceIds.tv_title_selected);
                                                                                                                        if (monthTitleSelected != null) {
                                                                                                                            // The month root and its eight children go into a
                                                                                                                            // CheckInGiftBinding. monthPlanView is cast to
                                                                                                                            // ConstraintLayout at this point, so the included
                                                                                                                            // layout's root must be that type or a
                                                                                                                            // ClassCastException is thrown.
                                                                                                                            final CheckInGiftBinding monthPlanBinding = new CheckInGiftBinding((ConstraintLayout)monthPlanView, monthNormal, monthSelected, monthPriceNormal, monthPriceNormalDay, monthPriceSelectDay, monthPriceSelected, monthTitleNormal, monthTitleSelected, 9);
                                                                                                                            // The year plan is resolved only after the month
                                                                                                                            // binding is built. Any missing month child is
                                                                                                                            // therefore reported before any problem in the year
                                                                                                                            // layout.
                                                                                                                            final View yearPlanView = ViewBindings.findChildViewById(view, ResourceIds.layout_plan_year);
                                                                                                                            if (yearPlanView != null) {
                                                                                                                                // The normal and selected containers of the year
                                                                                                                                // plan are both kept, mirroring the two month
                                                                                                                                // containers above.
                                                                                                                                final ConstraintLayout yearNormal = (ConstraintLayout)ViewBindings.findChildViewById(yearPlanView, ResourceIds.cl_year_normal);
                                                                                                                                if (yearNormal != null) {
                                                                                                                                    final ConstraintLayout yearSelected = (ConstraintLayout)ViewBindings.findChildViewById(yearPlanView, ResourceIds.cl_year_selected);
                                                                                                                                    if (yearSelected != null) {
                                                                                                                                        // The year plan's original-price, per-day price and
                                                                                                                                        // title views are checked but not kept.
                                                                                                                                        // YearPlanBinding holds just the root, the two state
                                                                                                                                        // containers and the two main price views.
                                                                                                                                        if ((AppCompatTextView)ViewBindings.findChildViewById(yearPlanView, ResourceIds.tv_original_price_normal) != null) {
                                                                                                                                            if ((AppCompatTextView)ViewBindings.findChildViewById(yearPlanView, ResourceIds.tv_original_price_selected) != null) {
                                                                                                                                                // Same ID as the month lookup above, but found
                                                                                                                                                // within yearPlanView, so the month and year copies
                                                                                                                                                // of tv_price_normal never collide.
                                                                                                                                                final AppCompatTextView yearPriceNormal = (AppCompatTextView)ViewBindings.findChildViewById(yearPlanView, ResourceIds.tv_price_normal);
                                                                                                                                                if (yearPriceNormal != null) {
                                                                                                                                                    if ((AppCompatTextView)ViewBindings.findChildViewById(yearPlanView, ResourceIds.tv_price_normal_day) != null) {
                                                                                                                                                        if ((AppCompatTextView)ViewBindings.findChildViewById(yearPlanView, ResourceIds.tv_price_select_day) != null) {
                                                                                                                                                            // The selected price text must be a
                                                                                                                                                            // RobotoMediumTextView, as in the month layout. It
                                                                                                                                                            // is one of the two year price views that is kept.
                                                                                                                                                            final RobotoMediumTextView yearPriceSelected = (RobotoMediumTextView)ViewBindings.findChildViewById(yearPlanView, ResourceIds.tv_price_selected);
                                                                                                                                                            if (yearPriceSelected != null) {
                                                                                                                                                                if ((AppCompatTextView)ViewBindings.findChildViewById(yearPlanView, ResourceIds.tv_title_normal) != null) {
                                                                                                                                                                    if ((RobotoMediumTextView)ViewBindings.findChildViewById(yearPlanView, ResourceIds.tv_title_selected) != null) {
                                                                                                                                                                        // yearPlanView is cast to ConstraintLayout here, so
                                                                                                                                                                        // the included year root must also be that type.
                                                                                                                                                                        // Only five views reach YearPlanBinding, against
                                                                                                                                                                        // nine in the month binding.
                                                                                                                                                                        final YearPlanBinding yearPlanBinding = new YearPlanBinding((ConstraintLayout)yearPlanView, yearNormal, yearSelected, yearPriceNormal, yearPriceSelected);
                                                                                                                                                                        // From here the lookups go back to the outer root,
                                                                                                                                                                        // covering the loading overlay, the plan button
                                                                                                                                                                        // container and the text views. loading and
                                                                                                                                                                        // plan_btn_container are checked only.
                                                                                                                                                                        if ((ConstraintLayout)ViewBindings.findChildViewById(view, ResourceIds.loading) != null) {
                                                                                                                                                                            if ((ConstraintLayout)ViewBindings.findChildViewById(view, ResourceIds.plan_btn_container) != null) {
                                                                                                                                                                                if ((RobotoBlackTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_coupons_title) != null) {
                                                                                                                                                                                    // tv_discount_tips is kept and becomes the twelfth
                                                                                                                                                                                    // StoreBinding argument, directly after the two plan
                                                                                                                                                                                    // bindings.
                                                                                                                                                                                    final RobotoTextView discountTips = (RobotoTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_discount_tips);
                                                                                                                                                                                    if (discountTips != null) {
                                                                                                                                                                                        if ((RobotoBlackTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_hint_title) != null) {
                                                                                                                                                                                            // The privacy policy and terms-of-service texts are
                                                                                                                                                                                            // both kept. The three title texts around them are
                                                                                                                                                                                            // only presence checks.
                                                                                                                                                                                            final AppCompatTextView privacyPolicy = (AppCompatTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_privacy_policy);
                                                                                                                                                                                            if (privacyPolicy != null) {
                                                                                                                                                                                                if ((RobotoTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_remove_ad) != null) {
                                                                                                                                                                                                    // The price text for the remove-ads product is kept,
                                                                                                                                                                                                    // while tv_remove_ad and tv_remove_watermark beside
                                                                                                                                                                                                    // it are only checked.
                                                                                                                                                                                                    final RobotoMediumTextView removeAllAdsPrice = (RobotoMediumTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_remove_all_ads_price);
                                                                                                                                                                                                    if (removeAllAdsPrice != null) {
                                                                                                                                                                                                        if ((RobotoTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_remove_watermark) != null) {
                                                                                                                                                                                                            // Both the subscribe button text and the subscribe
                                                                                                                                                                                                            // description are kept. They are passed to
                                                                                                                                                                                                            // StoreBinding one after the other.
                                                                                                                                                                                                            final RobotoMediumTextView subscribeButtonText = (RobotoMediumTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_subscribe_button_text);
                                                                                                                                                                                                            if (subscribeButtonText != null) {
                                                                                                                                                                                                                final AppCompatTextView subscribeDescription = (AppCompatTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_subscribe_description);
                                                                                                                                                                                                                if (subscribeDescription != null) {
                                                                                                                                                                                                                    if ((RobotoBlackTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_super_title) != null) {
                                                                                                                                                                                                                        // tv_terms_of_service is kept, while tv_top_title
                                                                                                                                                                                                                        // and tv_unlimited_hints after it are presence
                                                                                                                                                                                                                        // checks only.
                                                                                                                                                                                                                        final AppCompatTextView termsOfService = (AppCompatTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_terms_of_service);
                                                                                                                                                                                                                        if (termsOfService != null) {
                                                                                                                                                                                                                            if ((AppCompatTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_top_title) != null) {
                                                                                                                                                                                                                                if ((RobotoTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_unlimited_hints) != null) {
                                                                                                                                                                                                                                    // tv_unlock_all_event_images is the last text view
                                                                                                                                                                                                                                    // kept. It is passed directly before the two
                                                                                                                                                                                                                                    // container views that end the StoreBinding argument
                                                                                                                                                                                                                                    // list.
                                                                                                                                                                                                                                    final RobotoMediumTextView unlockAllEventImages = (RobotoMediumTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_unlock_all_event_images);
                                                                                                                                                                                                                                    if (unlockAllEventImages != null) {
                                                                                                                                                                                                                                        if ((RobotoTextView)ViewBindings.findChildViewById(view, ResourceIds.tv_unlock_image) != null) {
                                                                                                                                                                                                                                            // Of the eight container views from
                                                                                                                                                                                                                                            // view_card_event_container to
                                                                                                                                                                                                                                            // view_unlock_all_images, only view_remove_all_ads
                                                                                                                                                                                                                                            // and view_unlock_all_event_images are kept. The
                                                                                                                                                                                                                                            // other six must still exist.
                                                                                                                                                                                                                                            if ((ConstraintLayout)ViewBindings.findChildViewById(view, ResourceIds.view_card_event_container) != null) {
                                                                                                                                                                                                                                                if ((ConstraintLayout)ViewBindings.findChildViewById(view, ResourceIds.view_remove_all_ad) != null) {
                                                                                                                                                                                                                                                    // view_remove_all_ad, checked just above, and
                                                                                                                                                                                                                                                    // view_remove_all_ads are separate IDs that differ
                                                                                                                                                                                                                                                    // by one letter. Both must exist, and only this one
                                                                                                                                                                                                                                                    // is kept.
                                                                                                                                                                                                                                                    final ConstraintLayout removeAllAdsView = (ConstraintLayout)ViewBindings.findChildViewById(view, ResourceIds.view_remove_all_ads);
                                                                                                                                                                                                                                                    if (removeAllAdsView != null) {
                                                                                                                                                                                                                                                        if ((ConstraintLayout)ViewBindings.findChildViewById(view, ResourceIds.view_remove_watermark) != null) {
                                                                                                                                                                                                                                                            if ((ConstraintLayout)ViewBindings.findChildViewById(view, ResourceIds.view_store_tips) != null) {
                                                                                                                                                                                                                                                                if ((ConstraintLayout)ViewBindings.findChildViewById(view, ResourceIds.view_unlimited_hints) != null) {
                                                                                                                                                                                                                                                                    final ConstraintLayout unlockAllEventImagesView = (ConstraintLayout)ViewBindings.findChildViewById(view, ResourceIds.view_unlock_all_event_images);
                                                                                                                                                                                                                                                                    if (unlockAllEventImagesView != null) {
                                                                                                                                                                                                                                                                        // The last lookup. The branch inside it is the
                                                                                                                                                                                                                                                                        // single place where binding is assigned and the
                                                                                                                                                                                                                                                                        // only way onCreate completes without throwing.
                                                                                                                                                                                                                                                                        if ((ConstraintLayout)ViewBindings.findChildViewById(view, ResourceIds.view_unlock_all_images) != null) {
                                                                                                                                                                                                                                                                            // StoreBinding receives twenty arguments in a fixed
                                                                                                                                                                                                                                                                            // positional order: eighteen views plus the month
                                                                                                                                                                                                                                                                            // and year plan bindings. Swapping two arguments of
                                                                                                                                                                                                                                                                            // the same type here would compile and silently bind
                                                                                                                                                                                                                                                                            // those fields to the wrong views.
                                                                                                                                                                                                                                                                            this.binding = new StoreBinding(rootLayout, subscribeButtonShimmer, couponsPlan10, couponsPlan3, couponsPlan50, hintPlan100, hintPlan12, hintPlanX, closeButton, monthPlanBinding, yearPlanBinding, discountTips, privacyPolicy, removeAllAdsPrice, subscribeButtonText, subscribeDescription, termsOfService, unlockAllEventImages, removeAllAdsView, unlockAllEventImagesView);
                                                                                                                                                                                                                                                                            // The content view is the same root the binding was
                                                                                                                                                                                                                                                                            // built from, so every view held in binding is the
                                                                                                                                                                                                                                                                            // one actually on screen.
                                                                                                                                                                                                                                                                            super.setContentView((View)rootLayout);
                                                                                                                                                                                                                                                                            // The base onCreate runs only after binding is
                                                                                                                                                                                                                                                                            // assigned and the content view is set. initViews
                                                                                                                                                                                                                                                                            // and selectPlan throw while binding is null, so
                                                                                                                                                                                                                                                                            // this order matters for any base-class code that
                                                                                                                                                                                                                                                                            // reaches them during onCreate.
                                                                                                                                                                                                                                                                            super.onCreate(savedInstanceState);
                                                                                                                                                                                                                                                                            // Returning here is the only exit that avoids both
                                                                                                                                                                                                                                                                            // NullPointerException throws further down.
                                                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                        // Each else records the resource name of the ID
                                                                                                                                                                                                                                                                        // whose lookup returned null. For example, a layout
                                                                                                                                                                                                                                                                        // without view_unlock_all_images produces the
                                                                                                                                                                                                                                                                        // message "Missing required view with ID: " followed
                                                                                                                                                                                                                                                                        // by the package:id/entry form that getResourceName
                                                                                                                                                                                                                                                                        // returns for that ID.
                                                                                                                                                                                                                                                                        resourceName = view.getResources().getResourceName(ResourceIds.view_unlock_all_images);
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    else {
                                                                                                                                                                                                                                                                        resourceName = view.getResources().getResourceName(ResourceIds.view_unlock_all_event_images);
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                else {
                                                                                                                                                                                                                                                                    resourceName = view.getResources().getResourceName(ResourceIds.view_unlimited_hints);
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            else {
                                                                                                                                                                                                                                                                resourceName = view.getResources().getResourceName(ResourceIds.view_store_tips);
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        else {
                                                                                                                                                                                                                                                            resourceName = view.getResources().getResourceName(ResourceIds.view_remove_watermark);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                    else {
                                                                                                                                                                                                                                                        resourceName = view.getResources().getResourceName(ResourceIds.view_remove_all_ads);
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                else {
                                                                                                                                                                                                                                                    resourceName = view.getResources().getResourceName(ResourceIds.view_remove_all_ad);
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            else {
                                                                                                                                                                                                                                                resourceName = view.getResources().getResourceName(ResourceIds.view_card_event_container);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        else {
                                                                                                                                                                                                                                            resourceName = view.getResources().getResourceName(ResourceIds.tv_unlock_image);
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                    else {
                                                                                                                                                                                                                                        resourceName = view.getResources().getResourceName(ResourceIds.tv_unlock_all_event_images);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                else {
                                                                                                                                                                                                                                    resourceName = view.getResources().getResourceName(ResourceIds.tv_unlimited_hints);
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            else {
                                                                                                                                                                                                                                resourceName = view.getResources().getResourceName(ResourceIds.tv_top_title);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        else {
                                                                                                                                                                                                                            resourceName = view.getResources().getResourceName(ResourceIds.tv_terms_of_service);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    else {
                                                                                                                                                                                                                        resourceName = view.getResources().getResourceName(ResourceIds.tv_super_title);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                                else {
                                                                                                                                                                                                                    resourceName = view.getResources().getResourceName(ResourceIds.tv_subscribe_description);
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                            else {
                                                                                                                                                                                                                resourceName = view.getResources().getResourceName(ResourceIds.tv_subscribe_button_text);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                        else {
                                                                                                                                                                                                            resourceName = view.getResources().getResourceName(ResourceIds.tv_remove_watermark);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                    else {
                                                                                                                                                                                                        resourceName = view.getResources().getResourceName(ResourceIds.tv_remove_all_ads_price);
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                                else {
                                                                                                                                                                                                    resourceName = view.getResources().getResourceName(ResourceIds.tv_remove_ad);
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                            else {
                                                                                                                                                                                                resourceName = view.getResources().getResourceName(ResourceIds.tv_privacy_policy);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                        else {
                                                                                                                                                                                            resourceName = view.getResources().getResourceName(ResourceIds.tv_hint_title);
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                    else {
                                                                                                                                                                                        resourceName = view.getResources().getResourceName(ResourceIds.tv_discount_tips);
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                                else {
                                                                                                                                                                                    resourceName = view.getResources().getResourceName(ResourceIds.tv_coupons_title);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                            else {
                                                                                                                                                                                resourceName = view.getResources().getResourceName(ResourceIds.plan_btn_container);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                        else {
                                                                                                                                                                            resourceName = view.getResources().getResourceName(ResourceIds.loading);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                    else {
                                                                                                                                                                        // Missing children of the year layout are named
                                                                                                                                                                        // through yearPlanView's resources. That variable is
                                                                                                                                                                        // in scope only on paths where the year root itself
                                                                                                                                                                        // was found.
                                                                                                                                                                        resourceName = yearPlanView.getResources().getResourceName(ResourceIds.tv_title_selected);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                else {
                                                                                                                                                                    resourceName = yearPlanView.getResources().getResourceName(ResourceIds.tv_title_normal);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            else {
                                                                                                                                                                resourceName = yearPlanView.getResources().getResourceName(ResourceIds.tv_price_selected);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        else {
                                                                                                                                                            resourceName = yearPlanView.getResources().getResourceName(ResourceIds.tv_price_select_day);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    else {
                                                                                                                                                        resourceName = yearPlanView.getResources().getResourceName(ResourceIds.tv_price_normal_day);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                else {
                                                                                                                                                    resourceName = yearPlanView.getResources().getResourceName(ResourceIds.tv_price_normal);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            else {
                                                                                                                                                resourceName = yearPlanView.getResources().getResourceName(ResourceIds.tv_original_price_selected);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        else {
                                                                                                                                            resourceName = yearPlanView.getResources().getResourceName(ResourceIds.tv_original_price_normal);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    else {
                                                                                                                                        resourceName = yearPlanView.getResources().getResourceName(ResourceIds.cl_year_selected);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                else {
                                                                                                                                    resourceName = yearPlanView.getResources().getResourceName(ResourceIds.cl_year_normal);
                                                                                                                                }
                                                                                                                            }
                                                                                                                            else {
                                                                                                                                // A missing included year layout is reported by its
                                                                                                                                // include ID alone, before any of its children are
                                                                                                                                // examined.
                                                                                                                                resourceName = view.getResources().getResourceName(ResourceIds.layout_plan_year);
                                                                                                                            }
                                                                                                                        }
                                                                                                                        else {
                                                                                                                            // Month-plan failures are named through
                                                                                                                            // monthPlanView, which exists on every path that
                                                                                                                            // reaches these branches.
                                                                                                                            resourceName = monthPlanView.getResources().getResourceName(ResourceIds.tv_title_selected);
                                                                                                                        }
                                                                                                                    }
                                                                                                                    else {
                                                                                                                        resourceName = monthPlanView.getResources().getResourceName(ResourceIds.tv_title_normal);
                                                                                                                    }
                                                                                                                }
                                                                                                                else {
                                                                                                                    resourceName = monthPlanView.getResources().getResourceName(ResourceIds.tv_price_selected);
                                                                                                                }
                                                                                                            }
                                                                                                            else {
                                                                                                                resourceName = monthPlanView.getResources().getResourceName(ResourceIds.tv_price_select_day);
                                                                                                            }
                                                                                                        }
                                                                                                        else {
                                                                                                            resourceName = monthPlanView.getResources().getResourceName(ResourceIds.tv_price_normal_day);
                                                                                                        }
                                                                                                    }
                                                                                                    else {
                                                                                                        resourceName = monthPlanView.getResources().getResourceName(ResourceIds.tv_price_normal);
                                                                                                    }
                                                                                                }
                                                                                                else {
                                                                                                    resourceName = monthPlanView.getResources().getResourceName(ResourceIds.cl_month_selected);
                                                                                                }
                                                                                            }
                                                                                            else {
                                                                                                resourceName = monthPlanView.getResources().getResourceName(ResourceIds.cl_month_normal);
                                                                                            }
                                                                                        }
                                                                                        else {
                                                                                            // As with the year plan, a missing month include is
                                                                                            // reported by its own ID rather than by any child.
                                                                                            resourceName = view.getResources().getResourceName(ResourceIds.layout_plan_month);
                                                                                        }
                                                                                    }
                                                                                    else {
                                                                                        resourceName = view.getResources().getResourceName(ResourceIds.iv_super_deals);
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    resourceName = view.getResources().getResourceName(ResourceIds.iv_subscribe_renewal_description);
                                                                                }
                                                                            }
                                                                            else {
                                                                                resourceName = view.getResources().getResourceName(ResourceIds.iv_remove_watermark);
                                                                            }
                                                                        }
                                                                        else {
                                                                            resourceName = view.getResources().getResourceName(ResourceIds.iv_hint_icon);
                                                                        }
                                                                    }
                                                                    else {
                                                                        resourceName = view.getResources().getResourceName(ResourceIds.iv_discount90);
                                                                    }
                                                                }
                                                                else {
                                                                    resourceName = view.getResources().getResourceName(ResourceIds.iv_coupons_icon);
                                                                }
                                                            }
                                                            else {
                                                                resourceName = view.getResources().getResourceName(ResourceIds.iv_close_btn);
                                                            }
                                                        }
                                                        else {
                                                            resourceName = view.getResources().getResourceName(ResourceIds.icon_unlock_all_event_images);
                                                        }
                                                    }
                                                    else {
                                                        resourceName = view.getResources().getResourceName(ResourceIds.icon_remove_all_ads);
                                                    }
                                                }
                                                else {
                                                    // From here outward, names resolve through the outer
                                                    // root. The earlier scoped lookups used
                                                    // monthPlanView, yearPlanView or hintAnimation as
                                                    // their source.
                                                    resourceName = view.getResources().getResourceName(ResourceIds.hints_container);
                                                }
                                            }
                                            else {
                                                resourceName = view.getResources().getResourceName(ResourceIds.hint_planX);
                                            }
                                        }
                                        else {
                                            resourceName = view.getResources().getResourceName(ResourceIds.hint_plan12);
                                        }
                                    }
                                    else {
                                        resourceName = view.getResources().getResourceName(ResourceIds.hint_plan100);
                                    }
                                }
                                // Reached either by a break from the labeled block or by falling
                                // out of it after an else has assigned resourceName. In both cases
                                // exactly one name is recorded, the first one found missing.
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            // Reached only when hint_animation itself is missing. Once
                            // hint_animation is found, the labeled block ends in the throw above
                            // on every path that does not return, so control cannot fall through
                            // to here.
                            resourceName = view.getResources().getResourceName(ResourceIds.hint_animation);
                        }
                        else {
                            resourceName = view.getResources().getResourceName(ResourceIds.coupons_plan50);
                        }
                    }
                    else {
                        resourceName = view.getResources().getResourceName(ResourceIds.coupons_plan3);
                    }
                }
                else {
                    resourceName = view.getResources().getResourceName(ResourceIds.coupons_plan10);
                }
            }
            else {
                resourceName = view.getResources().getResourceName(ResourceIds.coupons_container);
            }
        }
        else {
            resourceName = view.getResources().getResourceName(ResourceIds.cl_subscribe_button);
        }
        // Shared throw for the six outermost lookups. The compiler accepts reading resourceName
        // here because every path that reaches this line assigned it in exactly one else branch.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills and wires the views held in binding, then selects the yearly discount plan. Each click
     * listener is created with this activity and a distinct integer. The twelve listeners use
     * every value from 0 to 11 once, and that integer is the only difference between them.
     */
    @Override
    public final void initViews() {
        // The ViewModelProvider is scoped to this activity, so repeated calls return the same
        // BillingViewModel2 for as long as the activity's ViewModelStore lives.
        this.viewModel = (BillingViewModel2)new ViewModelProvider(this).get(BillingViewModel2.class);
        // The tips text starts from a string resource that contains a fixed color literal. The
        // color to use instead is itself read from a second string resource just below.
        final String tipsTemplate = this.getResources().getString(StringResources.props_store_tips_text);
        Intrinsics.checkNotNullExpressionValue(tipsTemplate, "resources.getString(R.st\u2026ng.props_store_tips_text)");
        final String highlightColor = this.getResources().getString(StringResources.event_pros_store_tips_text_color);
        Intrinsics.checkNotNullExpressionValue(highlightColor, "resources.getString(R.st\u2026os_store_tips_text_color)");
        // StringUtils.replace receives the template, the literal to find, the replacement color
        // and a false flag. Its result is what gets parsed as HTML when the tips text is set.
        final String tipsHtml = StringUtils.replace(tipsTemplate, "#FFC85B", highlightColor, false);
        // binding is re-read from the field before every use and checked for null. The throw null
        // after the helper call makes sure the method cannot continue even if the helper were to
        // return, since throwing null raises a NullPointerException.
        StoreBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, which separates block-level HTML elements
        // with blank lines. The tips text therefore shows whatever markup and color the replaced
        // template carries.
        binding.tipsText.setText(HtmlCompat.fromHtml(tipsHtml, 0));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The close button gets listener code 0. The same button is later passed to
        // setStateBarMargin at the end of this method.
        binding.closeButton.setOnClickListener(new StoreClickListener(this, 0));
        final boolean enabled = FeatureFlags3.enabled;
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Codes 3 and 4 go to the badge button and the plan button root. These are the two groups
        // whose normal and selected children selectPlan toggles.
        binding.subscribeBadge.badgeButton.setOnClickListener(new StoreClickListener(this, 3));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.planButtons.getRoot().setOnClickListener(new StoreClickListener(this, 4));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The subscribe button's text is set before selectPlan is called. selectPlan then sets the
        // separate subscribeButtonText and decides whether the button itself is visible.
        binding.subscribeButton.setText(this.getString(StringResources.christmas_promotion_store_btn_subscribe_year_large));
        // Starting with YEARLY_DISCOUNT means selectedPlan is non-null once initViews finishes.
        // Which views end up visible depends on that constant's ordinal in selectPlan's switch.
        this.selectPlan(SubscriptionPlan.YEARLY_DISCOUNT);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The continue button gets code 5. It is wired after the first selectPlan call, so the
        // initial plan state is already applied before a click can arrive.
        binding.continueButton.setOnClickListener(new StoreClickListener(this, 5));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Binds the remove-ads view to a one-time product ID. "inapp" is the Play Billing
        // product-type string for one-time purchases, and the last argument is null.
        this.bindMerchandiseView(binding.removeAdsView, "6.99_remove_ads", "inapp", null);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Same call shape as the remove-ads product, with a different product ID for the
        // unlimited-hints view.
        this.bindMerchandiseView(binding.unlimitedHintsView, "9.99usd_unlimitedhints", "inapp", null);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Codes 6, 7 and 8 go to the hint plan view and the two numbered hint views. Each view has
        // its own code, so no listener is shared between views.
        binding.hintPlanView.setOnClickListener(new StoreClickListener(this, 6));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.hint100View.setOnClickListener(new StoreClickListener(this, 7));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.hint12View.setOnClickListener(new StoreClickListener(this, 8));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Codes 9, 10 and 11 cover the remove-watermark view, the unlock-image view and the
        // unlimited-hints button.
        binding.removeWatermarkView.setOnClickListener(new StoreClickListener(this, 9));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.unlockImageView.setOnClickListener(new StoreClickListener(this, 10));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.unlimitedHintsButton.setOnClickListener(new StoreClickListener(this, 11));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The last two codes, 1 and 2, go to the store tips button and the privacy policy view.
        // This completes the set from 0 to 11.
        binding.storeTipsButton.setOnClickListener(new StoreClickListener(this, 1));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.privacyPolicyView.setOnClickListener(new StoreClickListener(this, 2));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setStateBarMargin receives the close button from the binding. Like every other access
        // here, it requires onCreate to have assigned binding first.
        this.setStateBarMargin(binding.closeButton);
        // Writes true under this preference key on every initViews call. Nothing in this class
        // reads the key back or clears it.
        AnalyticsLogger.setBoolean(this, "prefHalloweenPromotionShownWhenLaunchApp", true);
    }

    /**
     * Ignores the index it is given: no view, field or plan selection changes.
     */
    @Override
    public final void onItemSelected(final int n) {
    }

    /**
     * Sets the plan badge pair and the plan button pair to the state for the plan's ordinal,
     * requests layout on both and stores the plan. Ordinals 3 and 5 show the badge's normal view
     * and the plan buttons' selected view, and hide the subscribe button. Ordinals 4, 6, 7, 8 and
     * 10 do the reverse and show the button. Any other ordinal changes no visibility but still
     * requests layout and records the plan.
     */
    public final void selectPlan(final SubscriptionPlan selectedPlan) {
        // Passing null throws a NullPointerException here, before any view changes, so this method
        // never stores a null plan.
        final int ordinal = selectedPlan.ordinal();
        // INVISIBLE keeps the view's space in the layout, unlike GONE. This is the fallback the
        // first branch uses when the compact flag is off.
        final int hiddenVisibility = View.INVISIBLE;
        StoreBinding binding;
        switch (ordinal) {
            case 3:
            case 5: {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The two badge views are always set as a complementary pair, and so are the two
                // plan button containers. After either branch exactly one view of each pair is
                // visible.
                binding.subscribeBadge.badgeNormal.setVisibility(View.VISIBLE);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.subscribeBadge.badgeSelected.setVisibility(View.INVISIBLE);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout)binding.planButtons.planNormal).setVisibility(View.INVISIBLE);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout)binding.planButtons.planSelected).setVisibility(View.VISIBLE);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both branches read the same string resource for the subscribe text. Only this
                // branch also forces all caps.
                final String buttonText = this.getString(StringResources.christmas_promotion_btn_subscribe);
                final RobotoMediumTextView subscribeButtonText = binding.subscribeButtonText;
                subscribeButtonText.setText(buttonText);
                // setAllCaps(true) is applied only in this branch, and the other branch never
                // resets it. Once ordinal 3 or 5 has been selected, the text stays upper case for
                // later selections too.
                subscribeButtonText.setAllCaps(true);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int visibility;
                // compactLayout is a static field of BillingActivity, read on every call. When it
                // is true the button becomes GONE and gives up its space; otherwise it becomes
                // INVISIBLE and keeps it. For example, with compactLayout false, selecting ordinal
                // 3 leaves an empty gap the size of the button.
                if (BillingActivity.compactLayout) {
                    visibility = View.GONE;
                }
                else {
                    visibility = hiddenVisibility;
                }
                binding.subscribeButton.setVisibility(visibility);
                break;
            }
            case 4:
            case 6:
            case 7:
            case 8:
            case 10: {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mirror image of the first branch: the badge's normal view is hidden and its
                // selected view shown, while the plan buttons' normal view is shown and their
                // selected view hidden.
                binding.subscribeBadge.badgeNormal.setVisibility(View.INVISIBLE);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.subscribeBadge.badgeSelected.setVisibility(View.VISIBLE);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout)binding.planButtons.planNormal).setVisibility(View.VISIBLE);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout)binding.planButtons.planSelected).setVisibility(View.INVISIBLE);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final boolean enabled = FeatureFlags3.enabled;
                final String buttonText = this.getString(StringResources.christmas_promotion_btn_subscribe);
                // The same text as in the first branch but without setAllCaps, so the caps state
                // left by an earlier call carries over.
                binding.subscribeButtonText.setText(buttonText);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // VISIBLE here undoes either the GONE or the INVISIBLE that the first branch may
                // have set.
                binding.subscribeButton.setVisibility(View.VISIBLE);
                break;
            }
            // Any ordinal not listed above falls through here and leaves every visibility as it
            // was. The layout requests and the assignment below still run.
            default:
                break;
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both containers request layout after their children's visibility changes. This also
        // happens on the default path, where nothing changed.
        binding.subscribeBadge.badgeButton.requestLayout();
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.planButtons.getRoot().requestLayout();
        // Stored last, so a throw from a null binding anywhere above leaves the previous selection
        // in place.
        this.selectedPlan = selectedPlan;
    }

    /**
     * Reports each touch event to DetectTouchUtils with a fixed package-name string before normal
     * dispatch. The return value comes only from super, so the hook cannot consume or block an
     * event.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
