/*
 * A dialog fragment that offers coin packs for purchase and a video-ad diamond option. onCreate
 * builds the view models, logs the screen's creation with the "extra_from" argument, and asks the
 * AdManager to load. onViewCreated binds the views and click listeners, then attaches two
 * QuestPriceObserver instances to the activity-scoped BillingViewModel2. notifySkuPurchased starts
 * a billing flow unless the SKU is a subscription or unlimited-hints product whose ownership flag
 * is already set; in that case it shows a toast and dismisses. The lifecycle methods forward to
 * the AdManager, and onDestroy throws if onViewCreated never assigned billingViewModel.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class DiamondStoreDialog extends BaseDialogFragment {

    public static final int INITIAL_STATE = 0;

    public AppCompatImageView adDiamondVideoView;

    public ProgressBar adLoadingProgress;

    /**
     * Taken from TrackerHelper at construction, before any activity exists; gets load, resume,
     * pause and destroy calls from this dialog's lifecycle methods.
     */
    public final AdManager adLifecycle;

    public boolean purchasing;

    public final Handler handler = new Handler();

    public AppCompatTextView consumeDiamondCount;

    public ConstraintLayout coins400Container;

    /**
     * Scoped to the activity rather than this dialog, so other fragments that ask the same
     * activity's provider get the same instance; assigned in onViewCreated and read by
     * notifySkuPurchased and onDestroy.
     */
    public BillingViewModel2 billingViewModel;

    public AppCompatTextView coins400Price;

    public ConstraintLayout coins1000Container;

    public AppCompatTextView coins1000Price;

    public ConstraintLayout coins2000Container;

    public AppCompatTextView coins2000Price;

    /**
     * Scoped to this dialog and created through ViewModelFactory3 in onCreate.
     */
    public DiamondViewModel viewModel;

    /**
     * Built with this dialog and index 0; observes skuDetailsMap.
     */
    public final QuestPriceObserver purchaseObserver;

    /**
     * Set true in onViewCreated only when an activity is available to wire the billing observers.
     */
    public boolean promotionShown;

    /**
     * Prefix of the analytics event name, giving "DiamondStore_onCreate".
     */
    public final String screenName;

    /**
     * Built with this dialog and index 1; observes the repository's subscriptionState.
     */
    public final QuestPriceObserver subscriptionObserver;

    /**
     * Returns without doing anything if there is no activity, or if sku or skuType is empty.
     * Otherwise it either declines an already-owned product or launches the purchase. For example,
     * a SKU in the subscription id list with isFirstFlagSet() true only shows the
     * already-subscribed toast and closes the dialog. The same SKU with the flag clear falls
     * through to launchPurchase.
     */
    public final void notifySkuPurchased(PurchaseInfo purchaseInfo)
    {
        com.facebook.appevents.i.c("go3", "notifySkuPurchased, purchase: " + purchaseInfo);
        FragmentActivity activity = getActivity();
        if (activity == null)
        {
            return;
        }
        String str = purchaseInfo.sku;
        if (TextUtils.isEmpty(str))
        {
            return;
        }
        String str2 = purchaseInfo.skuType;
        if (TextUtils.isEmpty(str2))
        {
            return;
        }
        // TextUtils.isEmpty already rejected null above, so these checks always pass.
        Intrinsics.checkNotNull(str);
        Intrinsics.checkNotNull(str2);
        // The subscription list is checked first, so a SKU that is also an unlimited-hints SKU is
        // judged only by the first flag.
        if (AppHelpers.getSubscriptionProductIds().contains(str)) {
            BillingViewModel2 billingViewModel2 = billingViewModel;
            if (billingViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                throw null;
            }
            if (billingViewModel2.isFirstFlagSet()) {
                ToastUtils.makeToastFromRes(activity, StringResources.toast_message_already_subscribe, 0).show();
                dismissAllowingStateLoss();
                return;
            }
        } else if (AppHelpers.isUnlimitedHintsSku(str)) {
            BillingViewModel2 billingViewModel3 = billingViewModel;
            if (billingViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                throw null;
            }
            if (billingViewModel3.isSecondFlagSet()) {
                ToastUtils.makeToastFromRes(activity, StringResources.toast_message_already_unlimited_hints, 0).show();
                dismissAllowingStateLoss();
                return;
            }
        }
        BillingViewModel2 billingViewModel4 = billingViewModel;
        if (billingViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        // Reached for every SKU not stopped by the ownership checks, including SKUs in neither
        // list.
        BillingViewModel2.launchPurchase(billingViewModel4, activity, str, str2, null, 56);
    }
    
    
    

    /**
     * Swaps the loading spinner for the video icon: 8 is View.GONE and 0 is View.VISIBLE. It
     * throws if called before onViewCreated has assigned both views.
     */
    public static final void showAdVideo(DiamondStoreDialog diamondStoreDialog)
    {
        AppCompatImageView appCompatImageView;
        ProgressBar progressBar = diamondStoreDialog.adLoadingProgress;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pbAdLoading");
            throw null;
        }
        progressBar.setVisibility(8);
        appCompatImageView = diamondStoreDialog.adDiamondVideoView;
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivAdDiamondVideo");
            throw null;
        }
        appCompatImageView.setVisibility(0);
    }

/**
 * Both observers receive this dialog and a distinct index, 0 or 1, and are created once for the
 * dialog's whole life.
 */
public DiamondStoreDialog() {
        adLifecycle = TrackerHelper.getAdManager();
        screenName = "DiamondStore";
        purchaseObserver = new QuestPriceObserver(this, 0);
        subscriptionObserver = new QuestPriceObserver(this, 1);
    }

@Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        // With no activity, nothing below runs, so viewModel stays unset and no ad load starts.
        if (activity == null) {
            return;
        }

        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        setStyle(1, StyleResources.TransparentTheme);

        initDialog();

        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "activity.application");
        ViewModelFactory3 factory = new ViewModelFactory3(application);
        viewModel = (DiamondViewModel) new ViewModelProvider(this, factory).get(DiamondViewModel.class);

        Application application2 = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, "activity.application");
        new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application2)).get(AddWidgetViewModel.class);

        BaseBundle arguments = getArguments();
        // A missing argument bundle or a missing key both log an empty "from" value rather than
        // null.
        String string = arguments != null ? arguments.getString("extra_from") : null;
        if (string == null) {
            string = "";
        }
        String s = AnalyticsConstants.prefix;
        String str = screenName;
        Bundle bundle2 = new Bundle();
        bundle2.putString("from", string);
        AnalyticsUtils.logEvent(bundle2, StringHelper.concat(new StringBuilder(), str, "_onCreate"));
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            // The ad load starts here, before the view exists; the null second argument is passed
            // as given.
            adLifecycle.load(activity2, null);
        }
    }






@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(LayoutRes.dialog_promotion_store_jigsaw, container);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
            WindowUtils.configure(0, window, 1);
        }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Throws before any cleanup if billingViewModel was never assigned, for instance when
        // onViewCreated found no activity.
        BillingViewModel2 skuViewModel2 = billingViewModel;
        if (skuViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        // The price observer was registered against the activity's lifecycle, so it would outlive
        // this dialog unless removed here; the purchase observer ends with the dialog.
        skuViewModel2.skuDetailsMap.removeObserver(purchaseObserver);
        BillingViewModel2 skuViewModel22 = billingViewModel;
        if (skuViewModel22 != null) {
            skuViewModel22.repository.subscriptionState.removeObserver(subscriptionObserver);
            // The AdManager is told of destruction only after both observers are removed.
            adLifecycle.notifyDestroyed();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        adLifecycle.notifyPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Resume is forwarded only when there is an activity, while onPause forwards
        // unconditionally.
        if (activity != null) {
            adLifecycle.notifyResumed(activity);
        }
    }

@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The click listeners get indices by target: 0 for close, 1 for the ad-diamond container,
        // and 2 to 4 for the 400, 1000 and 2000 coin packs.
        View findViewById = view.findViewById(ResourceIds.iv_close);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.iv_close)");
        ((AppCompatImageView) findViewById).setOnClickListener(new PurchaseDialogClickListener(this, 0));

        View findViewById2 = view.findViewById(ResourceIds.cl_ad_diamond_container);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.cl_ad_diamond_container)");
        ((ConstraintLayout) findViewById2).setOnClickListener(new PurchaseDialogClickListener(this, 1));

        View findViewById3 = view.findViewById(ResourceIds.iv_ad_diamonds_video);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.iv_ad_diamonds_video)");
        adDiamondVideoView = (AppCompatImageView) findViewById3;

        View findViewById4 = view.findViewById(ResourceIds.pb_progress_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.pb_progress_bar)");
        adLoadingProgress = (ProgressBar) findViewById4;

        View findViewById5 = view.findViewById(ResourceIds.tv_consume_diamond_count);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.tv_consume_diamond_count)");
        consumeDiamondCount = (AppCompatTextView) findViewById5;

        // The coin views are cast without null checks, so a layout without them leaves these
        // fields null and their listeners below are skipped.
        coins400Container = (ConstraintLayout) view.findViewById(ResourceIds.cl_400_coins);
        coins400Price = (AppCompatTextView) view.findViewById(ResourceIds.tv_400_coins_price);
        coins1000Container = (ConstraintLayout) view.findViewById(ResourceIds.cl_1000_coins);
        coins1000Price = (AppCompatTextView) view.findViewById(ResourceIds.tv_1000_coins_price);
        coins2000Container = (ConstraintLayout) view.findViewById(ResourceIds.cl_2000_coins);
        coins2000Price = (AppCompatTextView) view.findViewById(ResourceIds.tv_2000_coins_price);

        boolean p = FeatureFlags3.enabled;
        ConstraintLayout constraintLayout = coins400Container;
        if (constraintLayout != null) {
            constraintLayout.setOnClickListener(new PurchaseDialogClickListener(this, 2));
        }
        ConstraintLayout constraintLayout2 = coins1000Container;
        if (constraintLayout2 != null) {
            constraintLayout2.setOnClickListener(new PurchaseDialogClickListener(this, 3));
        }
        ConstraintLayout constraintLayout3 = coins2000Container;
        if (constraintLayout3 != null) {
            constraintLayout3.setOnClickListener(new PurchaseDialogClickListener(this, 4));
        }

        // The preference flag is written before the billing wiring and whether or not that wiring
        // happens.
        AnalyticsUtils.putBoolean(activity, "prefUnlimitedHintsPromotionDialogShown", true);
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            promotionShown = true;
            billingViewModel = (BillingViewModel2) new ViewModelProvider(activity2).get(BillingViewModel2.class);
            // The activity owns the price observer, which is why onDestroy removes it; the dialog
            // owns the purchase observer, so it takes only purchases made while it is open.
            billingViewModel.skuDetailsMap.observe(activity2, purchaseObserver);
            BillingViewModel2 skuViewModel2 = billingViewModel;
            if (skuViewModel2 != null) {
                skuViewModel2.repository.subscriptionState.observe(this, subscriptionObserver);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                throw null;
            }
        }

        Analytics.uploadWithDeviceCheck(activity, "type_shared_preference");
    }

    /** Opens the diamond store over the activity. */
    public static void show(androidx.fragment.app.FragmentActivity activity) {
        new DiamondStoreDialog().show(activity.getSupportFragmentManager(), "diamond_store");
    }

    /** The "+N diamonds" notice shown while diamonds are being added; hidden after a delay. */
    public View tvAddingDiamondView;
}
