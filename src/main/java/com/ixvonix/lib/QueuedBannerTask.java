package com.ixvonix.lib;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Work on a banner view held for later: kind 2, kept when a cached ad of the entry was shown,
 * loads the banner again so the view gets a fresh ad in place of the cached one.
 */
public final class QueuedBannerTask implements Function0<Unit> {
    public final int kind;
    public final AdEntry entry;
    public final BannerAdView owner;
    public final Context context;

    public QueuedBannerTask(int kind, AdEntry entry, BannerAdView owner, Context context) {
        this.kind = kind;
        this.entry = entry;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        if (kind == 2) {
            owner.loadBannerAd(context, true);
        }
        return Unit.INSTANCE;
    }
}
