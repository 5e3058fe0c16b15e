/*
 * A loading overlay that inflates layout_loading over a translucent white background and consumes
 * the touches that reach it, so content beneath cannot be tapped while it shows.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.LayoutRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadingView extends ConstraintLayout {
    public LoadingView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(LayoutRes.layout_loading, this, true);
        // An alpha of 0x40 is 64 out of 255, about 25 percent opacity.
        this.setBackgroundColor(Color.parseColor("#40FFFFFF"));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
