/*
 * View model for the billing screens. The constructor fetches the shared BillingViewModel,
 * initializes it and republishes its product-detail LiveData along with several static
 * PaintingRepository flags, many of them under more than one field name. The boolean readers turn
 * those flags into plain answers and read a missing value as false. launchPurchase looks up a
 * product's details by type and sku, registers a callback for it and starts the Play purchase flow
 * through the BillingRepository client. When no details exist, it reports the failure at once
 * instead.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BillingViewModel2 extends AndroidViewModel {

    public final BillingViewModel repository;
    public final MutableLiveData skuDetailsMap;
    public final MutableLiveData purchasesMap;
    public final MutableLiveData skuDetailsLiveData;
    public final MutableLiveData firstFlagLiveData;
    public final MutableLiveData secondFlagLiveData;
    public final MutableLiveData thirdFlagLiveData;
    public final MutableLiveData fourthFlagLiveData;
    public final MutableLiveData fifthFlagLiveData;

    public BillingViewModel2(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The field initialisers below have already run by this line, including two more
        // getInstance calls, because Java runs them right after super(application); initialize()
        // is only called here, after them.
        BillingViewModel billing = BillingViewModel.getInstance(application);
        this.repository = billing;
        billing.initialize();
        // The two product maps are the repository's own fields, while the collected LiveData and
        // the five flags are static PaintingRepository fields shared by every instance of this
        // view model.
        this.skuDetailsLiveData = PaintingRepository.collectedLiveData;
        this.skuDetailsMap = billing.inAppProductDetails;
        this.purchasesMap = billing.subsProductDetails;
        this.firstFlagLiveData = PaintingRepository.isSyncing;
        this.secondFlagLiveData = PaintingRepository.isDailyDone;
        this.thirdFlagLiveData = PaintingRepository.isBadgeLoading;
        this.fourthFlagLiveData = PaintingRepository.isUploading;
        this.fifthFlagLiveData = PaintingRepository.isPurchasing;
    }

    /**
     * A flag with no value posted yet reads as false instead of failing on unboxing: null gives
     * false, TRUE gives true.
     */
    public final boolean isThirdFlagSet() {
        Boolean isFinished = (Boolean) this.thirdFlagLiveData.getValue();
        return isFinished == null ? false : Boolean.valueOf(isFinished);
    }

    public final boolean isFourthFlagSet() {
        Boolean isFinished = (Boolean) this.fourthFlagLiveData.getValue();
        return isFinished == null ? false : Boolean.valueOf(isFinished);
    }

    public final boolean isFirstFlagSet() {
        Boolean isFinished = (Boolean) this.firstFlagLiveData.getValue();
        return isFinished == null ? false : Boolean.valueOf(isFinished);
    }

    public final boolean isSecondFlagSet() {
        Boolean isFinished = (Boolean) this.secondFlagLiveData.getValue();
        return isFinished == null ? false : Boolean.valueOf(isFinished);
    }

    /**
     * Bit 0x20 of flags drops the listener: flags 0x20 or 0x21 leave the wrapper with a null
     * callback, while flags 0 keeps it.
     */
    public static void launchPurchase(BillingViewModel2 viewModel, Activity activity, String sku, String type, UnaryFunction listener, int flags) {
        UnaryFunction callback = (flags & 0x20) != 0 ? null : listener;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sku, "sku");
        // The wrapper is built before the lookup, so both the launch path and the no-details
        // failure report go through the same object.
        SkuCallback callbackWrapper = new SkuCallback(null, callback);
        BillingViewModel repo = viewModel.repository;
        repo.getClass();
        ProductInfo productInfo = null;
        // Only the exact strings "inapp" and "subs" pick a map; any other type, or a map with no
        // value yet, leaves productInfo null.
        if (Intrinsics.areEqual(type, "inapp")) {
            HashMap productMap = (HashMap) repo.inAppProductDetails.getValue();
            if (productMap != null) {
                productInfo = (ProductInfo) productMap.get(sku);
            }
        } else if (Intrinsics.areEqual(type, "subs")) {
            HashMap subMap = (HashMap) repo.subsProductDetails.getValue();
            if (subMap != null) {
                productInfo = (ProductInfo) subMap.get(sku);
            }
        }

        Object productDetails = null;
        if (productInfo != null) {
            productDetails =  productInfo.additional;
        }
        // A launch needs both a ProductInfo for the sku and its additional payload, which is cast
        // to ProductDetails below; without either, the callback is told "No skuDetail." and no
        // flow starts.
        if (productDetails != null) {
            // The callback is stored under the product's own id, not the sku passed in, before the
            // flow is launched.
            repo.productDetails.put(productInfo.productId, callbackWrapper);
            BillingPurchaseHandler handler = repo.listener;
            handler.getClass();

            BillingRepository billingRepository = handler.purchaseCallback;
            // A missing billing repository or client ends the call with an exception before any
            // flow is launched.
            if (billingRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingRepository");
                throw null;
            }
            ProductDetails productDetails2 = (ProductDetails) productDetails;
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails2.getSubscriptionOfferDetails();
            String offerToken = null;
            // Only the first subscription offer's token is used; for in-app products the Play
            // library returns null offer details, so no token is set.
            if (subscriptionOfferDetails != null) {
                ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails2 = subscriptionOfferDetails.get(0);
                if (subscriptionOfferDetails2 != null) {
                    offerToken = subscriptionOfferDetails2.getOfferToken();
                }
            }
            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails2);
            Intrinsics.checkNotNullExpressionValue(productDetailsParamsBuilder, "newBuilder().setProductDetails(productDetails)");

            if (offerToken != null) {
                productDetailsParamsBuilder.setOfferToken(offerToken);
            }
            // The params list holds a single entry, so each launched flow covers exactly one
            // product.
            List productDetailsParamsList = CoroutineLauncher.listOf(productDetailsParamsBuilder.build());
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
            Intrinsics.checkNotNullExpressionValue(billingFlowParams, "newBuilder()\n           …ist)\n            .build()");
            BillingClient client = billingRepository.playStoreBillingClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                throw null;
            }
            client.launchBillingFlow(activity, billingFlowParams);
        } else {
            callbackWrapper.notifyFailure(sku, "No skuDetail.");
        }
    }

    public static boolean isUnlockAllEventsImage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The preference reads as false when it was never written.
        return AnalyticsLogger.getBooleanPref(context, "prefUnLockAllEventsImage", false);
    }

    /**
     * Whether a subscription has been bought: the first flag, which LaunchPurchaseTask sets for a
     * subscription sku. subscriptionStatus is the same LiveData under the name other screens use.
     */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> purchaseStatus = PaintingRepository.isSyncing;
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> subscriptionStatus = PaintingRepository.isSyncing;

    /** Whether the Play billing client is connected and ready for purchases. */
    public final boolean isBillingAvailable() {
        // Returns false when no BillingRepository instance exists yet, when it has no client, or
        // when the client is not ready; only a ready client gives true.
        BillingRepository billingRepository = BillingRepository.INSTANCE;
        BillingClient client = billingRepository == null ? null : billingRepository.playStoreBillingClient;
        return client != null && client.isReady();
    }

    /** Whether the user has a subscription (the purchase status flag is set). */
    public final boolean isPremium() {
        Boolean subscribed = purchaseStatus.getValue();
        return subscribed != null && subscribed;
    }

    /** Whether a subscription was bought (the flag LaunchPurchaseTask raises for a subscription). */
    public static boolean isSubscribed(Context context) {
        Boolean subscribed = (Boolean) PaintingRepository.isSyncing.getValue();
        return subscribed != null && subscribed;
    }

    /** Whether the app shows no ads: ads were removed by a purchase, or a subscription is on. */
    public static boolean isAdFree(Context context) {
        // Either flag alone is enough: with isUploading unset (null) and isSyncing true the result
        // is true, and with both null it is false.
        Boolean adsRemoved = (Boolean) PaintingRepository.isUploading.getValue();
        return (adsRemoved != null && adsRemoved) || isSubscribed(context);
    }

    /** The list screens' names: the last purchase made (rows re-read their lock state). */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Object> billingState = PaintingRepository.collectedLiveData;
    /**
     * These four names and the constructor's skuDetailsLiveData all hold the same object, so a
     * value posted through any one of them reaches observers of every one.
     */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Object> purchaseUpdated = PaintingRepository.collectedLiveData;
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Object> purchaseResult = PaintingRepository.collectedLiveData;
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Object> halloweenPurchased = PaintingRepository.collectedLiveData;
    /** Whether a subscription is on (the same flag as subscriptionStatus). */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> subscriptionState = PaintingRepository.isSyncing;
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> subscribed = PaintingRepository.isSyncing;
    /** The in-app products' details (ProductInfo) by product id. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<java.util.Map<String, ProductInfo>> productDetails = skuDetailsMapOf(this);
    @SuppressWarnings("unchecked")
    public final MutableLiveData<java.util.Map<String, ProductInfo>> skuDetails = skuDetailsMapOf(this);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static MutableLiveData skuDetailsMapOf(BillingViewModel2 model) {
        // Field initialisers run before the constructor body, so skuDetailsMap is not set yet here.
        return BillingViewModel.getInstance(model.getApplication()).inAppProductDetails;
    }

    /** Whether unlimited hints were bought (the second flag, which LaunchPurchaseTask raises for such a sku). */
    public final boolean hasUnlimitedHints() {
        return isSecondFlagSet();
    }
}
