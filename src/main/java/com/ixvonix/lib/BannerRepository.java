package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner carousel's list as the banner request delivers it (ErrorCallbackHolder kind 6).
 */
public final class BannerRepository {
    public BannerInfoList bannerList = new BannerInfoList();

    /**
     * Keeps the loaded banners; after a failed load, or when none came, the app's own remove-ads
     * banner leads the list so it is never empty. The observer then hears the load is done.
     */
    public final void onBannersLoaded(List banners, CompletionObserver observer, boolean failed) {
        ArrayList<BannerInfo> list = new ArrayList<BannerInfo>(banners);
        if (failed || list.isEmpty()) {
            list.add(0, new BannerInfo("", "banner_default_remove_ad", -1, "", "", "", Integer.MAX_VALUE, "", null, null));
        }
        bannerList = new BannerInfoList(list);
        observer.onComplete();
    }
}
