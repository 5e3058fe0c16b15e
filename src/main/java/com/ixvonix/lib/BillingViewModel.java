/*
 * Holds the app-wide billing state: product details for one-time products and subscriptions as
 * LiveData maps, one-shot purchase events, and a BillingPurchaseHandler built around this model.
 * getInstance keeps one shared instance. initialize creates or reuses the shared
 * BillingRepository, links the handler to it, and opens a Play Billing connection when no ready
 * client exists. Price and currency lookups try the one-time product map first, then the
 * subscription map, then JSON price lists cached in preferences, so they can still answer before
 * the store has sent any product details.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

import java.util.HashMap;
import java.util.List;

public final class BillingViewModel implements BillingDataSource {
    /**
     * Volatile so that the unlocked first read in getInstance sees a fully built instance once
     * another thread has published it.
     */
    public static volatile BillingViewModel instance;
    public final Application application;
    /** Callbacks of the purchase flows still waiting for the store's answer, by product id. */
    public final HashMap productDetails;
    /** Each consumable purchase granted while a screen that hears it is open, handed to that screen once. */
    public final MutableLiveData skuDetails;
    /** Each purchase granted while a diamond store is open, handed to that store once. */
    public final MutableLiveData subscriptionState;
    /**
     * Maps product id to ProductInfo for one-time products. It stays null until a map is posted,
     * and until then the price and currency lookups go straight to the next source.
     */
    public final MutableLiveData inAppProductDetails;
    /**
     * Maps product id to ProductInfo for subscriptions. Only the first offer and its first pricing
     * phase are read from each entry.
     */
    public final MutableLiveData subsProductDetails;
    /**
     * Given this model when it is created here; its purchaseCallback is set to the repository only
     * inside initialize.
     */
    public final BillingPurchaseHandler listener;

    public BillingViewModel(Application application) {
        this.application = application;
        new MutableLiveData(null);
        new MutableLiveData(null);
        this.productDetails = new HashMap();
        this.skuDetails = new SingleLiveEvent();
        this.subscriptionState = new SingleLiveEvent();
        this.inAppProductDetails = new MutableLiveData();
        this.subsProductDetails = new MutableLiveData();
        MutableLiveData data = new MutableLiveData();
        Boolean valueOf = Boolean.FALSE;
        data.postValue(valueOf);
        new MutableLiveData().postValue(valueOf);
        this.listener = new BillingPurchaseHandler(this);
    }


    /** The one shared instance, created on first use. */
    public static BillingViewModel getInstance(Application application) {
        // Double-checked locking: once an instance exists, the first read skips the lock. The
        // second read inside the lock stops two threads that both saw null from each building one.
        // The application argument is used only by the call that creates the instance; later calls
        // ignore theirs.
        BillingViewModel result = instance;
        if (result == null) {
            synchronized (BillingViewModel.class) {
                result = instance;
                if (result == null) {
                    result = new BillingViewModel(application);
                    instance = result;
                }
            }
        }
        return result;
    }

    // Looks up cached price info saved in preferences, subscriptions first, then in-app products.
    public static PriceInfo findPriceInfo(String str) {
        // Each cache is parsed in its own try block, so a missing, unparsable or list-less
        // subscription cache is swallowed and the in-app cache is still searched. A match in the
        // subscription cache wins even if the same id is also in the in-app cache.
        try {
            for (Object g : (Iterable) new Gson().fromJson(AnalyticsLogger.preferences().getString("prefIabSubsPriceInfo", ""), PriceInfoResponse.class).getPriceInfoList()) {
                if (Intrinsics.areEqual(((PriceInfo) g).getProductId(), str)) {
                    return (PriceInfo) g;
                }
            }
        } catch (Exception ignored) {
        }
        try {
            for (Object g2 : (Iterable) new Gson().fromJson(AnalyticsLogger.preferences().getString("prefIabInAppPriceInfo", ""), PriceInfoResponse.class).getPriceInfoList()) {
                if (Intrinsics.areEqual(((PriceInfo) g2).getProductId(), str)) {
                    return (PriceInfo) g2;
                }
            }
        } catch (Exception ignored2) {

        }
        // Reached when neither cache has an entry whose product id equals str; the comparison is
        // null-safe.
        return null;
    }

    /**
     * Hands an acknowledged purchase to LaunchPurchaseTask on a fresh coroutine scope, on the IO
     * dispatcher.
     */
    public final void launchPurchase(PurchaseRecord purchase) {
        // A new scope with a supervisor job is made on every call, so the task is tied to no
        // screen's lifecycle and keeps running after the caller is gone.
        CoroutineLauncher.launch(CoroutineScopes.create(CoroutineScopes.supervisorJob()),
                Dispatchers.getIO(), 0, new LaunchPurchaseTask(purchase, null), 2);
    }

    public final String getCurrencyCode(String productType) {
        String pricingPhaseList;
        String str;
        String priceInfoEntry = null;
        ProductInfo productInfo;
        OneTimePurchaseOfferDetails pricingPhase;
        // The currency comes from the first source that has one: the product's one-time offer,
        // then the first pricing phase of its first subscription offer, then the cached PriceInfo,
        // and finally "USD". For example, an id found only in the subscription map whose first
        // phase is priced in EUR returns "EUR" without reading preferences.
        HashMap map = (HashMap) this.inAppProductDetails.getValue();
        if (map != null && (productInfo = (ProductInfo) map.get(productType)) != null
                && (pricingPhase = (OneTimePurchaseOfferDetails) productInfo.oneTimePurchaseOfferDetails) != null) {
            pricingPhaseList = pricingPhase.priceCurrencyCode;
        } else {
            pricingPhaseList = null;
        }
        if (pricingPhaseList != null) {
            return pricingPhaseList;
        }
        HashMap map2 = (HashMap) this.subsProductDetails.getValue();
        ProductInfo productInfo2;
        List offers;
        SubscriptionOffer offer;
        PricingPhases phases;
        List phaseList;
        PricingPhase phase;
        // getOrNull keeps an empty offer list or phase list from throwing. Because only index 0 of
        // each is read, later offers and phases never decide the currency.
        if (map2 != null && (productInfo2 = (ProductInfo) map2.get(productType)) != null
                && (offers = (List) productInfo2.subscriptionOfferDetails) != null
                && (offer = (SubscriptionOffer) CollectionsKt.getOrNull(offers, 0)) != null && (phases = offer.pricingPhases) != null
                && (phaseList = (List) phases.pricingPhaseList) != null
                && (phase = (PricingPhase) CollectionsKt.getOrNull(phaseList, 0)) != null) {
            str = phase.priceCurrencyCode;
        } else {
            str = null;
        }
        if (str != null) {
            return str;
        }
        PriceInfo entry = findPriceInfo(productType);
        if (entry != null) {
            priceInfoEntry = entry.getCurrency();
        }
        // "USD" is the last resort when no source knows the product, for example before any
        // details have loaded and with nothing cached.
        return priceInfoEntry == null ? "USD" : priceInfoEntry;
    }

    /**
     * Returns the price in whole currency units, not micros, and tries the same sources in the
     * same order as getCurrencyCode.
     */
    public final double getPriceMicros(String objectId) {
        Long pricingPhase;
        ProductInfo productInfo;
        OneTimePurchaseOfferDetails offerDetails;
        HashMap map = (HashMap) this.inAppProductDetails.getValue();
        if (map != null && (productInfo = (ProductInfo) map.get(objectId)) != null
                && (offerDetails = (OneTimePurchaseOfferDetails) productInfo.oneTimePurchaseOfferDetails) != null) {
            pricingPhase = offerDetails.priceAmountMicros;
        } else {
            pricingPhase = null;
        }
        if (pricingPhase != null) {
            // Store amounts are in micros, so 4990000 becomes 4.99.
            return pricingPhase / 1000000.0d;
        }
        HashMap map2 = (HashMap) this.subsProductDetails.getValue();
        Long phase;
        ProductInfo productInfo2;
        List offers;
        SubscriptionOffer plan;
        PricingPhases phases;
        List phaseList;
        PricingPhase pricing;
        if (map2 != null && (productInfo2 = (ProductInfo) map2.get(objectId)) != null
                && (offers = (List) productInfo2.subscriptionOfferDetails) != null
                && (plan = (SubscriptionOffer) CollectionsKt.getOrNull(offers, 0)) != null && (phases = plan.pricingPhases) != null
                && (phaseList = (List) phases.pricingPhaseList) != null
                && (pricing = (PricingPhase) CollectionsKt.getOrNull(phaseList, 0)) != null) {
            phase = pricing.priceAmountMicros;
        } else {
            phase = null;
        }
        // The cached PriceInfo price is returned as it is, with no division by a million. An id
        // that no source knows yields 0.0.
        if (phase == null) {
            Double price = null;
            PriceInfo entry = findPriceInfo(objectId);
            if (entry != null) {
                price = entry.getPrice();
            }
            return price != null ? price.doubleValue() : 0.0;
        }
        return (double) phase / 1000000.0d;
    }

    /**
     * Calling this again while the client is ready does nothing more than link the handler to the
     * same repository again.
     */
    public final void initialize() {
        BillingPurchaseHandler billingPurchaseHandler = this.listener;
        Application application1 = this.application;
        Intrinsics.checkNotNullParameter(application1, "context");
        Object repositoryLock = BillingRepository.Companion;
        // Both wrappers hold the same handler. They are used only when this call is the one that
        // creates the repository; otherwise they are dropped.
        ViewHolderWrapper viewHolderWrapper = new ViewHolderWrapper(billingPurchaseHandler);
        ViewHolderWrapper viewHolderWrapper2 = new ViewHolderWrapper(billingPurchaseHandler);
        BillingRepository repository = BillingRepository.INSTANCE;
        if (repository == null) {
            // Same double-checked pattern as getInstance, locked on the repository's companion
            // object, so concurrent calls end up sharing one repository.
            synchronized (repositoryLock) {
                repository = BillingRepository.INSTANCE;
                if (repository == null) {
                    repository = new BillingRepository(application1, viewHolderWrapper, viewHolderWrapper2);
                    BillingRepository.INSTANCE = repository;
                }
            }
        }

        // The link is made even when the repository already existed, so the handler always points
        // at the shared repository.
        billingPurchaseHandler.purchaseCallback = repository;

        Log.d("BillingRepository", "startDataSourceConnections");
        BillingClient billingClient = repository.playStoreBillingClient;
        // A new client is built only when there is none or the current one is not ready, for
        // example after a disconnect. A ready client is left alone so that it is never connected
        // twice.
        if (billingClient == null || !billingClient.isReady()) {
            // Pending purchases are enabled and the repository is set as the listener for purchase
            // updates. The new client replaces the old one before connectToPlayBillingService
            // runs.
            BillingClient build = BillingClient.newBuilder(repository.application.getApplicationContext()).enablePendingPurchases().setListener(repository).build();
            Intrinsics.checkNotNullExpressionValue(build, "newBuilder(context.appli…\n                .build()");
            repository.playStoreBillingClient = build;
            repository.connectToPlayBillingService();
        }
    }

    /** Whether the app shows no ads: ads were removed by a purchase, or a subscription is on. */
    public final boolean isPurchased() {
        return BillingViewModel2.isAdFree(application);
    }

    /** Whether a subscription was bought (premium tasks open without an unlock). */
    public final boolean hasPurchased() {
        return BillingViewModel2.isSubscribed(application);
    }

    /** Whether a subscription is on (the list screens' name for hasPurchased). */
    public final boolean isSubscribed() {
        return hasPurchased();
    }

    /** Whether a subscription is on (the main screen's name for hasPurchased). */
    public final boolean hasActiveSubscription() {
        return hasPurchased();
    }
}
