package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.Unit;

import android.content.Intent;

import com.norsalix.art.activity.BillingActivity;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.Merchandise;

import java.util.HashMap;

/**
 * Six kinds share this class: 0-1 handle price maps, 2-3 handle boolean states, and 4 and up
 * handle purchases.
 */
public final class ActivityCallback extends Lambda implements UnaryFunction {
    public final BillingActivity activity;
    public final int kind;

    public ActivityCallback(BillingActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final void handlePurchase(PurchaseRecord purchase) {
        int kind = this.kind;
        BillingActivity activity = this.activity;
        switch (kind) {
            case 4:
                // Kind 4 requires a non-null purchase, while the default path accepts null and
                // just returns.
                Intrinsics.checkNotNullParameter(purchase, "purchase");
                // Only the first product id is used to find the merchandise.
                Merchandise merchandise = BadgeDialogFactory.findMerchandise((String) CollectionJoinUtil.firstElement(purchase.productIds));
                // The result is returned only when the launching intent requested
                // immediate_result, and then the activity finishes with RESULT_OK (-1).
                if (merchandise != null && activity.getIntent().getBooleanExtra("immediate_result", false)) {
                    Intent intent = new Intent();
                    intent.putExtra("merchandise_info", merchandise);
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return;
            default:
                if (purchase != null) {
                    Merchandise merchandiseX = BadgeDialogFactory.findMerchandise((String) CollectionJoinUtil.firstElement(purchase.productIds));
                    if (merchandiseX != null && activity.getIntent().getBooleanExtra("immediate_result", false)) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("merchandise_info", merchandiseX);
                        activity.setResult(-1, intent2);
                        activity.finish();
                    }
                }
                return;
        }
    }

    public final void onStateChanged(Boolean isUnlimitedHint) {
        int kind = this.kind;
        BillingActivity activity = this.activity;
        switch (kind) {
            case 2:
                // A null Boolean fails here, before it would be unboxed.
                Intrinsics.checkNotNullExpressionValue(isUnlimitedHint, "isSubscribed");
                boolean isSubscribed = isUnlimitedHint;
                activity.getClass();
                if (isSubscribed) {
                    registry.getClass();
                    // When ignoreVip is set, a subscriber keeps the current ads setting instead of
                    // having ads turned off.
                    if (!DeveloperActivity.ignoreVip) {
                        registry.setAdsEnabled(false);
                    }
                } else {
                    registry2.getClass();
                    registry2.setAdsEnabled(FeatureFlags.alwaysTrue);
                }
                return;
            default:
                HintRewardViewModel viewModel = activity.sharedViewModel;
                if (viewModel == null) {
                    // Reading the view model before it is assigned throws instead of silently
                    // doing nothing.
                    Intrinsics.throwUninitializedPropertyAccessException("hintRewardViewModel");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(isUnlimitedHint, "isUnlimitedHint");
                boolean isUnlimitedHint2 = isUnlimitedHint;
                Lazy dispatcher = UnlimitedHintStore.state;
                UnlimitedHintStore.setUnlimited(viewModel.hintSource, isUnlimitedHint2);
                return;
        }
    }

    /**
     * Kind 0 clears hasSubscriptionSkus and any other kind clears hasInAppSkus. Both merge the map
     * into pendingCallbacks first, if that map exists.
     */
    public final void onMapUpdated(HashMap map) {
        int kind = this.kind;
        BillingActivity activity = this.activity;
        switch (kind) {
            case 0:
                HashMap map2 = activity.pendingCallbacks;
                if (map2 != null) {
                    map2.putAll(map);
                }
                StorePriceUpdater updater = activity.getScreenConfig();
                if (updater != null) {
                    // The null check comes after putAll, so a null map already fails at putAll
                    // when pendingCallbacks is set.
                    Intrinsics.checkNotNullExpressionValue(map, "map");
                    updater.updatePrices(map);
                }
                activity.hasSubscriptionSkus = false;
                return;
            default:
                HashMap map3 = activity.pendingCallbacks;
                if (map3 != null) {
                    map3.putAll(map);
                }
                StorePriceUpdater updater2 = activity.getScreenConfig();
                if (updater2 != null) {
                    Intrinsics.checkNotNullExpressionValue(map, "map");
                    updater2.updatePrices(map);
                }
                activity.hasInAppSkus = false;
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // The value is cast to whatever the kind expects, so a mismatched value throws
        // ClassCastException.
        switch (kind) {
            case 0:
                onMapUpdated((HashMap) value);
                return unit;
            case 1:
                onMapUpdated((HashMap) value);
                return unit;
            case 2:
                onStateChanged((Boolean) value);
                return unit;
            case 3:
                onStateChanged((Boolean) value);
                return unit;
            case 4:
                handlePurchase((PurchaseRecord) value);
                return unit;
            default:
                handlePurchase((PurchaseRecord) value);
                return unit;
        }
    }
}
