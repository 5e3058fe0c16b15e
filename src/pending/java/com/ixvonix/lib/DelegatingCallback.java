/*
 * Packs two objects and a flag into one class that serves several unrelated callback interfaces;
 * what source and owner hold depends on the interface in use, and each method casts them to match.
 * One method filters banners for a BannerRepository, one caches a fetched config in a
 * RemoteConfigStore, two build track lists for track selection, one forwards to an ad helper, and
 * one sends a message intent again when a task result is 402. The two constructors differ only in
 * argument order.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.maticoo.sdk.video.exo.source.T;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.Event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class DelegatingCallback implements Function, TrackInfoSource, Continuation, SuccessContinuation, com.maticoo.sdk.video.exo.trackselection.m, CompletableTask {
    public final Object source;
    public final Object owner;
    public final boolean flag;

    public DelegatingCallback(Object obj, Object obj2, boolean z) {
        this.source = obj;
        this.owner = obj2;
        this.flag = z;
    }

    @Override // com.maticoo.sdk.video.exo.trackselection.m
    public final List a(int i, T t, int[] iArr) {
        // Forwards to the object in source, placing owner and the flag before the call's own
        // arguments.
        return ((com.maticoo.sdk.video.exo.trackselection.p)this.source).a((com.maticoo.sdk.video.exo.trackselection.h)this.owner, this.flag, i, t, iArr);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Passes source, the motion event held in owner, the flag and the argument to a static
        // helper and returns its result.
        return com.applovin.impl.sdk.ad.b.O((com.applovin.impl.sdk.ad.b)this.source, (MotionEvent)this.owner, this.flag, (com.applovin.impl.v4)obj);
    }

    @Override // com.ixvonix.lib.CompletableTask
    public final void execute(CompletionHandle handle) {
        // Here source is the incoming banner list and owner the repository that receives the
        // filtered result.
        List list = (List)this.source;
        BannerRepository repository = (BannerRepository)this.owner;
        KotlinChecks.checkParameter(list, "$list");
        KotlinChecks.checkParameter(repository, "this$0");
        // Works on a copy: the base filter always applies, and the extra filter only when in-app
        // purchase features are not shown.
        ArrayList banners = CollectionHelpers.toMutableList((Collection)list);
        ListHelpers.removeMatching(banners, BannerFilters.BASE_FILTER);
        if (!AppHelper.getConfig().isIapFeaturesShowEnabled()) {
            ListHelpers.removeMatching(banners, BannerFilters.EXTRA_FILTER);
        }
        ArrayList visibleBanners = new ArrayList();
        for (Object next : banners) {
            BannerInfo info = (BannerInfo)next;
            // Banners of type 16 stay only if their event may show on the banner; every other type
            // passes.
            if (info.type != 16 || Event.Companion.canShowOnBanner(info.eventKey)) {
                visibleBanners.add(next);
            }
        }
        ArrayList bannerList = CollectionHelpers.toMutableList(visibleBanners);
        // A default banner goes first when the flag is set or filtering left nothing, so the
        // stored list always has at least one entry.
        if (this.flag || bannerList.isEmpty()) {
            com.facebook.appevents.i.c("td2", "Add default banner");
            boolean z = Flags.enabled;
            bannerList.add(0, new BannerInfo("", "banner_default_remove_ad", -1, "", "", "", Integer.MAX_VALUE, "", null, null));
        }
        repository.bannerList = new BannerInfoList(bannerList);
        // The handle completes only after the repository's list has been replaced.
        handle.complete();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // source is the config store and owner the fetched config; the Void result of the previous
        // task is not needed.
        RemoteConfigStore remoteConfigStore = (RemoteConfigStore)this.source;
        boolean z = this.flag;
        FetchedConfig config = (FetchedConfig)this.owner;
        Void r = (Void)obj;
        HashMap map = RemoteConfigStore.cache;
        // With the flag set, the store's fetch task is replaced, under the store's lock, by a
        // finished task holding this config; either way the returned task already holds the
        // config.
        if (z) {
            synchronized (remoteConfigStore) {
                remoteConfigStore.fetchTask = Tasks.forResult(config);
            }
        } else {
            remoteConfigStore.getClass();
        }
        return Tasks.forResult(config);
    }

    public DelegatingCallback(Object obj, boolean z, Object obj2) {
        this.source = obj;
        this.flag = z;
        this.owner = obj2;
    }

    @Override // com.ixvonix.lib.TrackInfoSource
    public final ArrayFrozenList createTrackInfos(int i, TrackGroupData tracks, int[] iArr) {
        // Builds one candidate per track in the group, each with the support value from iArr at
        // the same index, the owner parameters, the flag and a callback on the selector; iArr must
        // be at least as long as the group.
        TrackSelectorImpl selector = (TrackSelectorImpl)this.source;
        SelectorParameters owner = (SelectorParameters)this.owner;
        boolean z = this.flag;
        FormatOrdering ordering = TrackSelectorImpl.ORDERING;
        selector.getClass();
        SelectorCallback callback = new SelectorCallback(selector, 0);
        FrozenListBuilder b = FrozenList.builder();
        for (int i2 = 0; i2 < tracks.length; i2++) {
            b.add(new TrackCandidate(i, tracks, i2, owner, iArr[i2], z, callback));
        }
        return b.build();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Only on Android O or later, and when the earlier task's result is 402, is the intent
        // sent again through sendToService, continued with an executor and a continuation made
        // with codes 24 and 14. Otherwise the earlier task is returned unchanged, and on older
        // versions its result is never read.
        Context context = (Context)this.source;
        Intent intent = (Intent)this.owner;
        Object lock = MessageIntentProcessor.lock;
        return PlatformVersion.isAtLeastO() && ((Integer)task.getResult()).intValue() == 402 ? MessageIntentProcessor.sendToService(context, intent, this.flag).continueWith(new IndexedExecutor(24), new IndexedContinuation(14)) : task;
    }
}
