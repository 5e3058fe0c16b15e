/*
 * Runs one of two deferred static calls, chosen by which constructor built the task; each
 * constructor fixes the type and arranges the stored arguments.
 */
package com.ixvonix.lib;

import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.W8;
import com.maticoo.sdk.video.view.BaseVideoView;

public final class DeferredCallTask2 implements Runnable {
    public final int type;
    public final Object target;
    public final int first;
    public final Object payload;
    public final int second;

    /**
     * This constructor sets type 1, so run calls BaseVideoView.a(view, i, i2, str).
     */
    public DeferredCallTask2(BaseVideoView baseVideoView, int i, int i2, String str) {
        this.type = 1;
        this.target = baseVideoView;
        this.first = i;
        this.second = i2;
        this.payload = str;
    }

    /**
     * This constructor sets type 0, so run calls l9.a(omidConfig, i, w8, i2). Note that here the
     * object payload sits between the two ints.
     */
    public DeferredCallTask2(AdConfig.OmidConfig omidConfig, int i, W8 w8, int i2) {
        this.type = 0;
        this.target = omidConfig;
        this.first = i;
        this.payload = w8;
        this.second = i2;
    }

    @Override
    public final void run() {
        int type = this.type;
        int i = this.second;
        int i2 = this.first;
        Object obj = this.payload;
        Object obj2 = this.target;
        // The casts match the constructor that set the type, so target and payload always have the
        // types their branch expects.
        switch (type) {
            case 0:
                com.inmobi.media.l9.a((AdConfig.OmidConfig) obj2, i2, (W8) obj, i);
                return;
            default:
                BaseVideoView.a((BaseVideoView) obj2, i2, i, (String) obj);
                return;
        }
    }
}
