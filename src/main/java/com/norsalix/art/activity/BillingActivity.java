/*
 * Base screen for store pages. onCreate sets up two view models, observes six billing LiveData
 * sources, and then calls the subclass's initViews. There are two ways to buy: notifySkuPurchased
 * starts a store purchase after checking the matching ownership flag, and launchPurchase shows one
 * of two AdManager flows for a FreeMerchandise item. Both flows are taken from TrackerHelper at
 * construction and get the pause, resume and destroy notifications from this activity's lifecycle.
 * pendingCallbacks exists only from onCreate until finish or onDestroy clears it.
 */
package com.norsalix.art.activity;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.facebook.appevents.i;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BundleFactory;
import com.ixvonix.lib.UnaryFunction;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.BadgeDialogFactory;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.FreeMerchandise;
import com.ixvonix.lib.ActionClickListener;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.PurchaseInfo;
import com.ixvonix.lib.SwitchingCallback;
import com.ixvonix.lib.AdManager;
import com.ixvonix.lib.WindowUtils;
import com.ixvonix.lib.HintRewardViewModel;
import com.ixvonix.lib.TrackerHelper;
import com.ixvonix.lib.ToastUtils;
import com.ixvonix.lib.HintRewardViewModelFactory;
import com.ixvonix.lib.ActivityCallback;
import com.ixvonix.lib.StorePriceUpdater;
import com.ixvonix.lib.CallbackWrapper;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.Analytics2;
import com.ixvonix.lib.AppHelpers;
import com.ixvonix.lib.BaseActivity;
import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.view.EventStorePropsView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.HashMap;

public abstract class BillingActivity extends BaseActivity {

    public static final String TAG = BillingActivity.class.getSimpleName();
    /**
     * Read once, when the class is initialized; later changes in AppHelper do not reach it unless
     * it is reassigned.
     */
    public static boolean isDebugBuild = AppHelper.getInstance().isDebugBuild();
    /** Whether the store screens use their test layouts (off: the regular layouts). */
    public static boolean useTestLayout;
    /** Whether the store screens use their compact layouts, where hidden buttons give up their space. */
    public static boolean compactLayout;

    /**
     * launchPurchase picks between these two flows. Each lifecycle method notifies both of them,
     * so a new flow must be added to onPause, onResume and onDestroy as well.
     */
    public final AdManager billingFlow;
    public final AdManager alternateBillingFlow;

    /**
     * Raw map that is null before onCreate and after finish or onDestroy, so any new use must
     * check for null, as those two methods do.
     */
    public HashMap pendingCallbacks;

    public BillingViewModel2 billingViewModel;
    /**
     * Set to true just after a store purchase is launched and reset to false on every onResume,
     * which runs when the purchase screen returns control.
     */
    public boolean purchaseInProgress;
    public boolean isFirstLaunch;

    /**
     * Both flags are computed per instance at construction. hasPremiumAccess is true if either
     * product list is non-empty: no subscription ids but one consumable id gives true.
     */
    public boolean hasSubscriptionSkus = !AppHelpers.getSubscriptionProductIds().isEmpty();
    public boolean hasInAppSkus = !AppHelpers.getConsumableProductIds().isEmpty();

    /**
     * Built by HintRewardViewModelFactory around the Application and kept in this activity's
     * ViewModelStore, so it outlives configuration changes.
     */
    public HintRewardViewModel sharedViewModel;

    public BillingActivity() {
        // The final flows are fetched here, before onCreate, so every lifecycle callback can use
        // them.
        this.billingFlow = TrackerHelper.getBillingFlow();
        this.alternateBillingFlow = (AdManager) TrackerHelper.alternateBillingFlow.getValue();
    }

    public final boolean hasPremiumAccess() {
        return hasInAppSkus || hasSubscriptionSkus;
    }

    /**
     * If no installed app handles ACTION_VIEW for the URL, safedkStartActivity lets
     * ActivityNotFoundException through, and this method shows a toast instead of crashing.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            safedkStartActivity(this, intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.makeText(this, StringResources.toast_message_no_browser, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lock to portrait, except on Android 8.0 and 8.1
        if (!i0.L(this) && (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        String sourceName = getSourceName();
        // The "from" parameter is sent only when the subclass gives a source name. A screen name
        // "shop" with a null source logs "shop_onCreate" with null params.
        Bundle params = sourceName != null ? BundleFactory.bundleOf("from", sourceName) : null;
        AnalyticsLogger.logEvent(params, getScreenName() + "_onCreate");

        Application application = getApplication();
        HintRewardViewModelFactory viewModelFactory = new HintRewardViewModelFactory(application);
        ViewModelStore viewModelStore = getViewModelStore();
        sharedViewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(HintRewardViewModel.class);

        // A new map is created on each onCreate, since finish and onDestroy leave the field null.
        pendingCallbacks = new HashMap();

        // Init Billing view model.
        billingViewModel = new ViewModelProvider(this).get(BillingViewModel2.class);

        // Each of the six sources gets its own ActivityCallback, indexed 0 to 5. Observing with
        // this activity as owner stops delivery when it is not started and removes the observers
        // on destroy.
        billingViewModel.purchasesMap.observe(this, new ObserverWrapper(5, new ActivityCallback(this, 0)));

        billingViewModel.skuDetailsMap.observe(this, new ObserverWrapper(5, new ActivityCallback(this, 1)));

        billingViewModel.firstFlagLiveData.observe(this, new ObserverWrapper(5, new ActivityCallback(this, 2)));

        billingViewModel.secondFlagLiveData.observe(this, new ObserverWrapper(5, new ActivityCallback(this, 3)));

        billingViewModel.repository.skuDetails.observe(this, new ObserverWrapper(5, new ActivityCallback(this, 4)));

        // The owned purchase granted before the page opened (its owner) is no purchase of this page.
        billingViewModel.skuDetailsLiveData.observe(this, new ObserverWrapper(5, new ActivityCallback(5, this, billingViewModel.skuDetailsLiveData.getValue())));

        // Runs last, so subclass views can rely on both view models and on pendingCallbacks.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (pendingCallbacks != null) {
            // finish clears the map as well. Whichever of the two runs second finds null and skips
            // the clear.
            pendingCallbacks.clear();
        }
        pendingCallbacks = null;

        billingFlow.notifyDestroyed();
        alternateBillingFlow.notifyDestroyed();

        // The subclass hook runs after both flows have been told of the destruction.
        onReleaseResources();
    }

    /**
     * Empty hook called at the very end of onDestroy, for subclasses to release their own
     * resources.
     */
    public void onReleaseResources() {
    }

    @Override
    public void finish() {
        super.finish();

        if (pendingCallbacks != null) {
            pendingCallbacks.clear();
        }
        pendingCallbacks = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        billingFlow.notifyPaused();
        alternateBillingFlow.notifyPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        // OR-ing into the current flags keeps the ones already set. The fullscreen flags are
        // reapplied on every resume.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        purchaseInProgress = false;
        billingFlow.notifyResumed(this);
        alternateBillingFlow.notifyResumed(this);
    }

    /**
     * A helper method to quickly bind merchandise view in activity.
     */
    public final void bindMerchandiseView(ConstraintLayout merchandiseView, String sku, String skuDescription,
                                          UnaryFunction callback) {
        // A null view is ignored, so callers may pass optional views directly.
        if (merchandiseView == null) {
            return;
        }

        // Skip views that are already bound
        if ((merchandiseView instanceof EventStorePropsView && ((EventStorePropsView) merchandiseView).isPurchased())) {
            return;
        }

        Merchandise merchandise;
        // An empty or null sku gets a default Merchandise. Otherwise BadgeDialogFactory looks the
        // sku up, and a null result leaves the view without a tag or listener.
        if (TextUtils.isEmpty(sku)) {
            merchandise = new Merchandise(1, 1, false);
        } else {
            merchandise = BadgeDialogFactory.findMerchandise(sku);
        }

        if (merchandise != null) {
            // The tag type marks the path: a PurchaseInfo with sku and description for items to be
            // bought, a FreeMerchandise wrapper otherwise. Both paths get the same click listener.
            if (merchandise.makePurchase) {
                merchandiseView.setTag(new PurchaseInfo(sku, skuDescription, merchandise));
            } else {
                merchandiseView.setTag(new FreeMerchandise(merchandise));
            }
            merchandiseView.setOnClickListener(
                    new ActionClickListener(this, sku, callback, merchandise, 1));
        }
    }

    /**
     * Does nothing except show a toast when the view model's second flag is set. Otherwise it
     * shows the chosen flow with a SwitchingCallback that wraps a CallbackWrapper holding the
     * item.
     */
    public final void launchPurchase(FreeMerchandise item, boolean useAlternateBilling) {
        AdManager billingFlow;
        if (billingViewModel.isSecondFlagSet()) {
            // Already bought the unlimited hint, just return directly.
            ToastUtils.makeText(this, StringResources.toast_message_already_unlimited_hints,
                    Toast.LENGTH_SHORT).show();
        } else {

            if (useAlternateBilling) {
                billingFlow = alternateBillingFlow;
            } else {
                // "this." is needed because the local variable billingFlow shadows the field.
                billingFlow = this.billingFlow;
            }
            CallbackWrapper callback = new CallbackWrapper(3, this, item);

            // The subclass hook runs before the flow is shown.
            onBillingReady();
            billingFlow.show(this, new SwitchingCallback(billingFlow, this, callback));
        }
    }

    public final void notifySkuPurchased(PurchaseInfo purchaseInfo, UnaryFunction callback) {
        i.c(TAG, "notifySkuPurchased, purchase: " + purchaseInfo);

        // Returns without any message if either the sku or its skuType is empty.
        String skuId = purchaseInfo.sku;
        String orderId = purchaseInfo.skuType;
        if (TextUtils.isEmpty(skuId) || TextUtils.isEmpty(orderId)) {
            return;
        }

        // Only one branch applies, checked in this order: subscription ids test the first flag,
        // unlimited-hints skus the second, remove-ads skus the fourth. A sku already owned shows a
        // toast and stops. Any other sku skips these checks.
        if (AppHelpers.getSubscriptionProductIds().contains(skuId)) {
            if (billingViewModel.isFirstFlagSet()) {
                ToastUtils.makeText(this, StringResources.toast_message_already_subscribe,
                        Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (AppHelpers.isUnlimitedHintsSku(skuId)) {
            if (billingViewModel.isSecondFlagSet()) {
                ToastUtils.makeText(this, StringResources.toast_message_already_unlimited_hints,
                        Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (AppHelpers.isRemoveAdsSku(skuId)) {
            if (billingViewModel.isFourthFlagSet()) {
                ToastUtils.makeText(this, StringResources.toast_message_already_remove_ads,
                        Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The flag is set only after the launch call returns, and onResume clears it again.
        BillingViewModel2.launchPurchase(billingViewModel, this, skuId, orderId, callback, 24);
        purchaseInProgress = true;
    }

    public final void onCancelClick() {
        // Records a cancel tap, passing "btn_text" and "cancel" along with the screen name joined
        // to "_onClick".
        Analytics2.logEvent("btn_text", "cancel",
                WindowUtils.concat(getScreenName(), "_onClick"));
    }

    /**
     * Called by launchPurchase just before an AdManager flow is shown.
     */
    public void onBillingReady() {
        // Override in sub-class
    }

    /** Told when free hints were granted (amount of them); override in sub-class. */
    public void onHintRewarded(int amount) {
    }

    /**
     * Static helper used by openUrl. A null intent does nothing. Otherwise the intent goes to
     * BrandSafetyUtils, then to startActivity, whose exceptions reach the caller.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", me);
        return super.dispatchTouchEvent(me);
    }

    /**
     * Called at the end of onCreate, after the view models and pendingCallbacks exist.
     */
    public abstract void initViews();

    /**
     * May return null, in which case onCreate logs without a "from" parameter.
     */
    public abstract String getSourceName();

    /**
     * Prefix for the analytics events logged in onCreate and onCancelClick.
     */
    public abstract String getScreenName();

    public abstract void onItemSelected(int position);

    public abstract StorePriceUpdater getScreenConfig();
}
