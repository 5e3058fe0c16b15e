package com.ixvonix.lib;

import kotlin.Unit;

import com.bumptech.glide.Glide;
import com.norsalix.art.banner.BannerInfo;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs off the main thread after the banner list arrived: each banner's image is fetched into
 * Glide's cache, so the carousel shows it without waiting.
 */
public final class BannerListTask extends SuspendLambda implements SuspendAction {
    public final List banners;

    public BannerListTask(List banners, Continuation completion) {
        super(2, completion);
        this.banners = banners;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new BannerListTask(this.banners, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerListTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        for (Object item : banners) {
            String image = ((BannerInfo) item).image;
            if (image == null || image.length() == 0) {
                continue;
            }
            try {
                Glide.with(AppContext.get()).downloadOnly().load(image).submit().get();
            } catch (Exception e) {
                // A banner whose image cannot be fetched now is loaded when it is shown.
            }
        }
        return Unit.INSTANCE;
    }
}
