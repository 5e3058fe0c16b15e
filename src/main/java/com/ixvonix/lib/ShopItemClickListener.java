/*
 * Handles a click on a banner item of a BannerAdapter, with action picking the behaviour. Action 1
 * calls openBannerIab on the listener's fragment when IAP features are enabled. Action 2 starts an
 * activity from an IntentFactory intent, action 3 only logs, and any other value runs the
 * remove-ads purchase flow. Navigation goes through the adapter's listener and its fragment and is
 * skipped when the listener is null. Paths that finish also log the click with the banner key for
 * position, except action 1 with IAP features disabled.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ShopItemClickListener implements View.OnClickListener {
    public final int action;
    public final BannerAdapter owner;
    public final int position;

    /**
     * position identifies which banner key gets logged; action selects the branch in onClick.
     */
    public ShopItemClickListener(BannerAdapter bannerAdapter, int position, int action) {
        this.action = action;
        this.owner = bannerAdapter;
        this.position = position;
    }

    /**
     * Any action other than 1, 2 or 3 falls to the purchase branch.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        BannerAdapter bannerAdapter = this.owner;
        switch (action) {
            case 1:
                Intrinsics.checkNotNullParameter(bannerAdapter, "this$0");
                // With IAP features hidden, the click does nothing, not even logging.
                if (AppHelper.getConfig().isIapFeaturesShowEnabled()) {
                    NullingCallback nullingCallback = bannerAdapter.listener;
                    if (nullingCallback != null) {
                        AppFragment.openBannerIab(nullingCallback.fragment);
                    }
                    BannerAdapter.logBannerClick(bannerAdapter.getBannerKey(position));
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(bannerAdapter, "this$0");
                NullingCallback nullingCallback2 = bannerAdapter.listener;
                if (nullingCallback2 != null) {
                    boolean taskListFlag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                    Fragment fragment = nullingCallback2.fragment;
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The start goes through the wrapper below, which returns without starting
                    // anything when the intent is null.
                    safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, IntentFactory.buildIntent(requireContext, null, false, 14));
                }
                BannerAdapter.logBannerClick(bannerAdapter.getBannerKey(position));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(bannerAdapter, "this$0");
                BannerAdapter.logBannerClick(bannerAdapter.getBannerKey(position));
                return;
            default:
                Intrinsics.checkNotNullParameter(bannerAdapter, "this$0");
                NullingCallback nullingCallback4 = bannerAdapter.listener;
                if (nullingCallback4 != null) {
                    int tabIndex = AppFragment.defaultTabIndex;
                    AppFragment taskListContainerFragment = nullingCallback4.fragment;
                    taskListContainerFragment.getClass();
                    // If this merchandise lookup finds nothing, or the fragment has no activity or
                    // billing view model, the click is only logged.
                    Merchandise merchandise = BadgeDialogFactory.findMerchandise("6.99_remove_ads");
                    if (merchandise != null) {
                        PurchaseInfo purchaseInfo = new PurchaseInfo("6.99_remove_ads", "inapp", merchandise);
                        FragmentActivity activity = taskListContainerFragment.getActivity();
                        if (activity != null && taskListContainerFragment.activityViewModel != null) {
                            // A debug line tagged wd3 records the purchase info before any
                            // ownership check.
                            com.facebook.appevents.i.c("wd3", "notifySkuPurchased, purchase: " + purchaseInfo);
                            if (!TextUtils.isEmpty("6.99_remove_ads") && !TextUtils.isEmpty("inapp")) {
                                // A subscription SKU the user already has as premium, or an
                                // unlimited-hints SKU already owned, gets a toast, is logged, and
                                // returns without starting a purchase.
                                if (AppHelpers.getSubscriptionProductIds().contains("6.99_remove_ads")) {
                                    BillingViewModel2 billingViewModel2 = taskListContainerFragment.activityViewModel;
                                    if (billingViewModel2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                                        throw null;
                                    } else if (billingViewModel2.isPremium()) {
                                        int toastValue = Constants2.value;
                                        ToastUtils.makeText(activity, StringResources.toast_message_already_subscribe, 0).show();
                                        BannerAdapter.logBannerClick(bannerAdapter.getBannerKey(position));
                                        return;
                                    }
                                } else if (AppHelpers.isUnlimitedHintsSku("6.99_remove_ads")) {
                                    BillingViewModel2 billingViewModel3 = taskListContainerFragment.activityViewModel;
                                    if (billingViewModel3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                                        throw null;
                                    } else if (billingViewModel3.hasUnlimitedHints()) {
                                        int hintsToastValue = Constants2.value;
                                        ToastUtils.makeText(activity, StringResources.toast_message_already_unlimited_hints, 0).show();
                                        BannerAdapter.logBannerClick(bannerAdapter.getBannerKey(position));
                                        return;
                                    }
                                }
                                // Reaching this point means neither ownership check stopped the
                                // flow.
                                BillingViewModel2 billingViewModel4 = taskListContainerFragment.activityViewModel;
                                if (billingViewModel4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                                    throw null;
                                }
                                // The purchase launches for the SKU as an inapp product, and the
                                // click is then logged after the nested blocks close.
                                BillingViewModel2.launchPurchase(billingViewModel4, activity, "6.99_remove_ads", "inapp", null, 56);
                            }
                        }
                    }
                }
                BannerAdapter.logBannerClick(bannerAdapter.getBannerKey(position));
                return;
        }
    }

    /**
     * Logs the call and returns on a null intent. Otherwise it passes the intent to
     * BrandSafetyUtils.detectAdClick with a fixed package string, then starts the activity from
     * the fragment.
     */
    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
