/*
 * Abstract RelativeLayout base for a banner. setBannerListener wraps the given listener in a new
 * bi0, built with 22 and this view, and getMraidListener returns that object. getMraidListener
 * returns null until the first setBannerListener call, and each later call replaces the wrapper.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public abstract class BannerView2 extends RelativeLayout {
    public bi0 mraidListener;

    public void setOxMraid(OxMraid oxMraid) {}

    public OxMraid getOxMraid() {
        return null;
    }

    public BannerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Activity getActivity() {
        Context context = getContext();
        if (context instanceof Activity) return (Activity) context;
        return null;
    }

    public MraidListener getMraidListener() {
        return mraidListener;
    }

    public void setBannerListener(BannerListener listener) {
        mraidListener = new bi0(22, this, listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch hook runs before super, so it receives every event, even ones that child views
        // consume; the return value comes only from normal dispatch.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean isVisible = 1 != 0;
        if (!isVisible) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
