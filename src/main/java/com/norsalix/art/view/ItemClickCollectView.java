package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The heart animation that the detail screens and the highlight dialog play at the point where a
 * picture is collected; its animation comes from the layout that declares it.
 */
public class ItemClickCollectView extends LottieAnimationView {
    public ItemClickCollectView(Context context) {
        super(context);
    }

    public ItemClickCollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemClickCollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
