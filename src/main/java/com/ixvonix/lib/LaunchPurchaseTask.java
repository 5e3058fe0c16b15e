package com.ixvonix.lib;

import com.norsalix.art.PaintingApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that grants an owned, acknowledged purchase: a subscription, unlimited hints or
 * remove-ads turns on its flag in PaintingRepository (read through BillingViewModel2), unlimited
 * hints also HintRewardManager's (the open screens' HintRewardViewModel), and the purchase is then
 * posted for the screens that wait for it. It finishes without suspending.
 */
public final class LaunchPurchaseTask extends SuspendLambda implements SuspendAction {

    public final PurchaseRecord purchase;

    public LaunchPurchaseTask(PurchaseRecord purchase, Continuation completion) {
        super(2, completion);
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LaunchPurchaseTask(purchase, completion);
    }

    @Override
    public final Object invoke(Object p1, Object completion) {
        LaunchPurchaseTask task = (LaunchPurchaseTask) create((CoroutineScope) p1, (Continuation) completion);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        for (Object item : purchase.skus) {
            String sku = (String) item;
            if (AppHelpers.getSubscriptionProductIds().contains(sku)) {
                PaintingRepository.isSyncing.postValue(Boolean.TRUE);
                PaintingApplication.isSubscribed = true;
            } else if (AppHelpers.isUnlimitedHintsSku(sku)) {
                PaintingRepository.isDailyDone.postValue(Boolean.TRUE);
                HintRewardManager.setUnlimitedHints(AppContext.get(), true);
            } else if (AppHelpers.isRemoveAdsSku(sku)) {
                PaintingRepository.isUploading.postValue(Boolean.TRUE);
            }
        }
        PaintingRepository.collectedLiveData.postValue(purchase);
        return Unit.INSTANCE;
    }
}
