/*
 * Idle-time check, run by a MessageQueue, that asks the owning AppFragment whether any banner
 * image has a task not yet shown.
 */
package com.ixvonix.lib;

import android.os.MessageQueue;

import androidx.fragment.app.Fragment;

import com.norsalix.art.banner.BannerInfo;

import java.util.ArrayList;
import java.util.List;

public final class BannerIdleHandler implements MessageQueue.IdleHandler {
    public final Object items;
    public final Fragment fragment;

    public BannerIdleHandler(AppFragment appFragment, ArrayList arrayList) {
        this.items = arrayList;
        this.fragment = appFragment;
    }

    @Override
    public final boolean queueIdle() {
        List list = (List) this.items;
        AppFragment appFragment = (AppFragment) this.fragment;
        int tabIndex = AppFragment.defaultTabIndex;
        Checks.checkNotNullParameter(appFragment, "this$0");
        // Under the IdleHandler contract, true keeps this handler for the next idle pass and false
        // removes it; the loop never stops early, so isTaskNotShown is called for every banner
        // that has an image.
        boolean keep = false;
        for (BannerItem bannerItem : (List<BannerItem>) list) {
            BannerInfo bannerInfo = bannerItem.info;
            String image = bannerInfo.image;
            if (image != null && appFragment.isTaskNotShown(bannerInfo.key, image)) {
                keep = true;
            }
        }
        return keep;
    }
}
