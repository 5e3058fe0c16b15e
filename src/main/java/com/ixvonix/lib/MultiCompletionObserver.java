/*
 * Adapts one CompletionObserver to seven completion handlers chosen by kind, casting target to the
 * type each kind expects. onError and onComplete switch on the same kind, so each kind pairs a
 * failure path with a success path, while onSubscribe only null-checks its argument. Kind 0 calls
 * AppLoader.onLoggedOut and a TaskCallback, 1 forwards to a SuccessListener, 2 and 3 repost list
 * state in view models, 4 reports a boolean, and 5 and above log a failure or upload a
 * "type_my_work" event.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.content.Context;

public final class MultiCompletionObserver implements CompletionObserver {
    /**
     * Must match the target's type: 0 TaskCallback, 1 SuccessListener, 2 GifListViewModel, 3
     * BannerListViewModel, 4 UnaryFunction, 5 TaskBriefViewHolder, any other value TaskViewHolder;
     * a mismatch throws ClassCastException when a callback fires.
     */
    public final int kind;
    public final Object target;

    public MultiCompletionObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.ixvonix.lib.CompletionObserver
    public final void onError(Throwable error) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Lazy stateHolder = Analytics.syncStateHolder;
                // Kind 0 calls onComplete2 after failure as well as after success, so the caller
                // is released either way; only success also runs AppLoader.onLoggedOut.
                com.facebook.appevents.i.c("t44", "logOut onError " + error.getMessage());
                ((TaskCallback) target).onComplete2();
                return;
            case 1:
                ((SuccessListener) target).onFailure(error);
                return;
            case 2:
                com.facebook.appevents.i.D("sp1", "filterGifr onError", error);
                GifListViewModel gifListViewModel = (GifListViewModel) target;
                // A failure still posts SUCCESS with the gifInfoList already held, so observers
                // leave their loading state and keep the current list.
                gifListViewModel.gifLiveData.postValue(new TaskResult(LoadState.SUCCESS, gifListViewModel.gifInfoList, null));
                return;
            case 3:
                com.facebook.appevents.i.D("td2", "filterBanner onError", error);
                BannerListViewModel bannerViewModel = (BannerListViewModel) target;
                TaskResult currentBanners = bannerViewModel.getBannerList().getValue();
                // Reposts whatever the banner LiveData holds, or null data when it holds nothing,
                // marked SUCCESS so the loading state ends on failure too.
                bannerViewModel.getBannerList().postValue(new TaskResult(LoadState.SUCCESS, currentBanners != null ? currentBanners.data : null, null));
                return;
            case 4:
                ((UnaryFunction) target).invoke(false);
                return;
            case 5:
                // Kinds 5 and above only log on failure; neither the view holder nor any UI is
                // touched.
                com.facebook.appevents.i.C("oc3", "Save CollectStatus to db failed: " + error.getMessage());
                return;
            default:
                com.facebook.appevents.i.C("r74", "Save CollectStatus to db failed: " + error.getMessage());
                return;
        }
    }

    @Override // com.ixvonix.lib.CompletionObserver
    public final void onComplete() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AppLoader.onLoggedOut();
                ((TaskCallback) target).onComplete2();
                return;
            case 1:
                ((SuccessListener) target).onSuccess();
                return;
            case 2:
                GifListViewModel gifListViewModel = (GifListViewModel) target;
                gifListViewModel.gifLiveData.postValue(new TaskResult(LoadState.SUCCESS, gifListViewModel.gifInfoList, null));
                return;
            case 3:
                BannerListViewModel bannerViewModel = (BannerListViewModel) target;
                TaskResult currentBanners = bannerViewModel.getBannerList().getValue();
                bannerViewModel.getBannerList().postValue(new TaskResult(LoadState.SUCCESS, currentBanners != null ? currentBanners.data : null, null));
                return;
            case 4:
                ((UnaryFunction) target).invoke(true);
                return;
            case 5:
                boolean enabled = FeatureFlags3.enabled;
                Lazy stateHolder = Analytics.syncStateHolder;
                Context applicationContext = ((TaskBriefViewHolder) target).itemView.getContext().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "itemView.context.applicationContext");
                // Success on kind 5 uploads the "type_my_work" event through
                // Analytics.uploadWithDeviceCheck, using the application context from the holder's
                // item view; the default kind does the same with a TaskViewHolder.
                Analytics.uploadWithDeviceCheck(applicationContext, "type_my_work");
                return;
            default:
                boolean enabled2 = FeatureFlags3.enabled;
                Lazy stateHolder2 = Analytics.syncStateHolder;
                Context applicationContext2 = ((TaskViewHolder) target).itemView.getContext().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "itemView.context.applicationContext");
                Analytics.uploadWithDeviceCheck(applicationContext2, "type_my_work");
                return;
        }
    }

    @Override // com.ixvonix.lib.CompletionObserver
    public final void onSubscribe(ResultCallback3 ad) {
        switch (this.kind) {
            case 0:
                // Subscribing needs no action; each kind only rejects a null argument through the
                // Kotlin null check.
                Intrinsics.checkNotNullParameter(ad, "d");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ad, "d");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(ad, "d");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(ad, "d");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(ad, "d");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(ad, "d");
                return;
            default:
                Intrinsics.checkNotNullParameter(ad, "d");
                return;
        }
    }
}
