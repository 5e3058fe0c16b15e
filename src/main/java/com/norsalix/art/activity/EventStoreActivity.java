/*
 * Builds a store screen with a weekly and a monthly subscription plan and a set of prop and hint
 * items, each wired to click listeners and billing data. initViews finds the views, observes two
 * LiveData streams of the billing view model, starts a price load, binds the unlimited-hints
 * product, sets item locks from a stored flag, and finally clicks the monthly plan so it starts
 * selected. selectWeekly and selectMonthly swap each plan's selected and normal cells, and
 * selecting one plan deselects the other. A preference listener is registered in onCreate and
 * removed in onDestroy, and every touch event is first handed to a touch detector.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.Defaults3;
import com.ixvonix.lib.EventStoreCallback;
import com.ixvonix.lib.EventStoreClickListener;
import com.ixvonix.lib.EventStorePriceLoader;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.PrefsChangeDispatcher;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.StorePriceUpdater;
import com.norsalix.art.view.EventStorePropsView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class EventStoreActivity extends BillingActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * findViewById can return null, so each of these item views is null-checked before use, and a
     * missing item is simply skipped.
     */
    public EventStorePropsView props2000View;
    public EventStorePropsView props5000View;
    public EventStorePropsView props50000View;
    public EventStorePropsView propsUnlimitedView;
    public EventStorePropsView hints50View;
    public EventStorePropsView hintUnlimitedView;
    // The subscription product that the subscribe button buys; set by choosing the weekly or
    // monthly plan.
    public String selectedProductId;
    public AppCompatTextView propsCountText;
    public AppCompatTextView subscribeText;

    public AppCompatTextView weeklyPriceSelected;

    public AppCompatTextView weeklyPriceNormal;
    public AppCompatTextView monthlyPriceSelected;

    public AppCompatTextView monthlyPriceNormal;
    /**
     * Each plan container holds a normal cell and a selected cell. selectWeekly and selectMonthly
     * show one cell of a pair and hide the other.
     */
    public View weeklyNormalCell;
    public View weeklySelectedCell;
    public View monthlyNormalCell;
    public View monthlySelectedCell;

    /**
     * This field is null until initViews assigns it, so calling loadProducts earlier takes its
     * throwing branch.
     */
    public BillingViewModel2 billingViewModel2;

    public String selectedSku = "";
    public View weeklyView;
    public View monthlyView;


    @Override
    public final StorePriceUpdater getScreenConfig() {
        return this.billingListener;
    }

    @Override
    public final String getScreenName() {
        return "";
    }

    @Override
    public final String getSourceName() {
        return null;
    }

    /**
     * A field initializer runs when the activity object is constructed, so this value is set
     * before onCreate runs.
     */
    public final StorePriceUpdater billingListener = new StorePriceUpdater(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy. Removing one of the two calls without the
        // other would leave the listener attached after the activity is destroyed.
        AnalyticsLogger.registerPreferenceListener(this, this.rewardListener);
    }

    /**
     * Kept in a field so that onCreate and onDestroy pass the same instance.
     */
    public final PrefsChangeDispatcher rewardListener = new PrefsChangeDispatcher(this, 1);


    @Override
    public final void onDestroy() {
        super.onDestroy();
        AnalyticsLogger.unregisterPreferenceListener(this, this.rewardListener);
    }

    @Override
    public final void initViews() {
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(LayoutRes.activity_event_store);
        // A ViewModelProvider scoped to this activity returns the same BillingViewModel2 instance
        // across configuration changes.
        this.billingViewModel2 = (BillingViewModel2) new ViewModelProvider(this).get(BillingViewModel2.class);
        AnalyticsLogger.putBoolean(this, "prefHalloweenPromotionShownWhenLaunchApp", true);

        View view = this.findViewById(ResourceIds.view_subscribe_weekly);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.view_subscribe_weekly)");
        this.weeklyView = view;
        this.weeklyNormalCell = this.weeklyView.findViewById(ResourceIds.cl_week_normal);
        this.weeklySelectedCell = this.weeklyView.findViewById(ResourceIds.cl_week_selected);
        // Both plan containers reuse the child ids tv_price_normal and tv_price_selected.
        // Searching inside each container keeps the lookups apart, whereas an activity-wide lookup
        // would find the same first match for both plans.
        this.weeklyPriceNormal = this.weeklyView.findViewById(ResourceIds.tv_price_normal);
        this.weeklyPriceSelected = this.weeklyView.findViewById(ResourceIds.tv_price_selected);
        view = this.findViewById(ResourceIds.view_subscribe_monthly);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.view_subscribe_monthly)");
        this.monthlyView = view;
        this.monthlyNormalCell = this.monthlyView.findViewById(ResourceIds.cl_month_normal);
        this.monthlySelectedCell = this.monthlyView.findViewById(ResourceIds.cl_month_selected);
        this.monthlyPriceNormal = this.monthlyView.findViewById(ResourceIds.tv_price_normal);
        this.monthlyPriceSelected = this.monthlyView.findViewById(ResourceIds.tv_price_selected);
        // These casts assume each id points to the named view type. A different view type at that
        // id throws ClassCastException.
        this.props2000View = (EventStorePropsView)this.findViewById(ResourceIds.tv_props_2000);
        this.props5000View = (EventStorePropsView)this.findViewById(ResourceIds.tv_props_5000);
        this.props50000View = (EventStorePropsView)this.findViewById(ResourceIds.tv_props_50000);
        this.propsUnlimitedView = (EventStorePropsView)this.findViewById(ResourceIds.tv_props_unlimited);
        this.hints50View = (EventStorePropsView)this.findViewById(ResourceIds.tv_hints_50);
        this.hintUnlimitedView = (EventStorePropsView)this.findViewById(ResourceIds.tv_hint_unlimited);
        this.propsCountText = (AppCompatTextView)this.findViewById(ResourceIds.tv_props_count);
        this.subscribeText = (AppCompatTextView)this.findViewById(ResourceIds.tv_subscribe);

        // The viewModel was assigned just above, so the throwing else branch at the bottom of this
        // method only runs if the provider returned null.
        BillingViewModel2 viewModel = this.billingViewModel2;
        if (viewModel != null) {
            LiveData priceLiveData = viewModel.skuDetailsMap;
            EventStoreCallback callback = new EventStoreCallback(this, 3);
            // The observer is tied to this activity's lifecycle, so updates stop once the activity
            // is destroyed.
            priceLiveData.observe(this, new ObserverWrapper(4, callback));
            // The load is launched asynchronously on the view model's scope, so initViews carries
            // on without waiting for prices.
            this.loadProducts();
            ((AppCompatImageView)this.findViewById(ResourceIds.iv_back)).setOnClickListener(new EventStoreClickListener(this, 0));
            this.weeklyView.setOnClickListener(new EventStoreClickListener(this, 2));
            this.monthlyView.setOnClickListener(new EventStoreClickListener(this, 3));
            View target = this.props2000View;
            if (target != null) {
                target.setOnClickListener(new EventStoreClickListener(this, 4));
            }
            target = this.props5000View;
            if (target != null) {
                target.setOnClickListener(new EventStoreClickListener(this, 5));
            }
            target = this.props50000View;
            if (target != null) {
                target.setOnClickListener(new EventStoreClickListener(this, 6));
            }
            target = this.propsUnlimitedView;
            if (target != null) {
                target.setOnClickListener(new EventStoreClickListener(this, 7));
            }
            target = this.hints50View;
            if (target != null) {
                target.setOnClickListener(new EventStoreClickListener(this, 8));
            }

            // Unlike the other items, the unlimited-hints item is bound with its product id and
            // the "inapp" type through bindMerchandiseView, not with a plain click listener.
            this.bindMerchandiseView(this.hintUnlimitedView, "9.99usd_unlimitedhints", "inapp", new EventStoreCallback(this, 0));
            target = this.subscribeText;
            if (target != null) {
                target.setOnClickListener(new EventStoreClickListener(this, 9));
            }

            viewModel = this.billingViewModel2;
            if (viewModel != null) {
                LiveData skuLiveData = viewModel.fourthFlagLiveData;
                EventStoreCallback skuCallback = new EventStoreCallback(this, 2);
                skuLiveData.observe(this, new ObserverWrapper(4, skuCallback));
                // Reads the lock flag once, using the value stored at this moment.
                this.refreshPropsLock();
                ((AppCompatTextView)this.findViewById(ResourceIds.tv_terms_of_service)).setOnClickListener(new EventStoreClickListener(this, 10));
                ((AppCompatTextView)this.findViewById(ResourceIds.tv_privacy_policy)).setOnClickListener(new EventStoreClickListener(this, 1));

                target = this.monthlyView;
                if (target != null) {
                    // performClick runs the monthly container's click listener, so the screen
                    // opens as if the user had tapped the monthly plan.
                    target.performClick();
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("monthlyView");
                throw (RuntimeException)null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
            throw (RuntimeException)null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
        throw (RuntimeException)null;
    }

    @Override
    public final void onItemSelected(int position) {
    }

    /**
     * Reads prefIsUnlimitedPropsCount, which is false when unset, and passes that same flag to
     * setLock on all four prop views. The two hint views are not changed.
     */
    public final void refreshPropsLock() {
        boolean isUnlimitedPropsUnlocked = AnalyticsLogger.getBoolean(this, "prefIsUnlimitedPropsCount", false);
        EventStorePropsView propsView = this.props2000View;
        if (propsView != null) {
            propsView.setLock(isUnlimitedPropsUnlocked);
        }

        propsView = this.props5000View;
        if (propsView != null) {
            propsView.setLock(isUnlimitedPropsUnlocked);
        }

        propsView = this.props50000View;
        if (propsView != null) {
            propsView.setLock(isUnlimitedPropsUnlocked);
        }

        propsView = this.propsUnlimitedView;
        if (propsView != null) {
            propsView.setLock(isUnlimitedPropsUnlocked);
        }

    }

    public final void loadProducts() {
        BillingViewModel2 viewModel = this.billingViewModel2;
        if (viewModel != null) {
            // The coroutine belongs to the view model's scope, so it is cancelled when the view
            // model is cleared, not when the activity is recreated.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Defaults3.tertiaryDefault, 0, new EventStorePriceLoader(this, null), 2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
            throw (RuntimeException)null;
        }
    }

    /**
     * With true, this shows the monthly selected cell, hides the monthly normal cell, clears the
     * weekly container's selected state and calls selectWeekly(false). With false, it only swaps
     * the cells back. Because the false branch calls nothing else, the two methods cannot recurse
     * into each other. For example, selectMonthly(true) calls selectWeekly(false), which returns
     * after resetting the weekly cells.
     */
    public final void selectMonthly(boolean b) {
        if (b) {
            View cell = this.monthlySelectedCell;
            if (cell != null) {
                cell.setVisibility(View.VISIBLE);
            }

            cell = this.monthlyNormalCell;
            if (cell != null) {
                cell.setVisibility(View.GONE);
            }

            // Unlike the cells, weeklyView must be set. If it is null, this branch throws instead
            // of skipping.
            View weekly = this.weeklyView;
            if (weekly != null) {
                weekly.setSelected(false);
                this.selectWeekly(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("weeklyView");
                throw (RuntimeException)null;
            }
        } else {
            View cell = this.monthlySelectedCell;
            if (cell != null) {
                cell.setVisibility(View.GONE);
            }

            cell = this.monthlyNormalCell;
            if (cell != null) {
                cell.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Mirrors selectMonthly. True selects the weekly cells and calls selectMonthly(false), while
     * false only restores the weekly cells.
     */
    public final void selectWeekly(boolean b) {
        if (b) {
            View cell = this.weeklySelectedCell;
            if (cell != null) {
                cell.setVisibility(View.VISIBLE);
            }

            cell = this.weeklyNormalCell;
            if (cell != null) {
                cell.setVisibility(View.GONE);
            }

            cell = this.monthlyView;
            if (cell != null) {
                cell.setSelected(false);
                this.selectMonthly(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("monthlyView");
                throw (RuntimeException)null;
            }
        } else {
            View view = this.weeklySelectedCell;
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            view = this.weeklyNormalCell;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", me);
        return super.dispatchTouchEvent(me);
    }
}
