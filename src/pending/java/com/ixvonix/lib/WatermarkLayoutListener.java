/*
 * Global layout listener that passes its three stored values to one of two static handlers.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.inmobi.ads.WatermarkData;

public final class WatermarkLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final Object view;
    public final Object extra;
    /**
     * 0 calls z0.i with a View and a FrameLayout; any other value calls ya.a with a byte array
     * held in the field named view, plus WatermarkData.
     */
    public final int kind;

    public WatermarkLayoutListener(int kind, Object target, Object view, Object extra) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.view;
        Object obj3 = this.target;

        switch (i) {
            // Each stored value must have the type its kind expects, or the casts throw
            // ClassCastException.
            case 0:
                com.applovin.impl.z0.i((com.applovin.impl.z0)obj3, (View)obj2, (FrameLayout)obj);
                return;
            default:
                com.inmobi.media.ya.a((com.inmobi.media.ya)obj3, (byte[])obj2, (WatermarkData)obj);
                return;
        }
    }
}
