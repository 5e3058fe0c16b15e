/*
 * Reacts to an app bar's vertical offset in one of two modes chosen by kind. Kind 0 treats target
 * as a CollapsingToolbarLayout: it shifts each child according to its collapse mode, then updates
 * the title helper from the offset. Any other kind treats target as an AppBarStateHolder and
 * records whether the bar is fully expanded or fully collapsed. The offset is zero when the bar is
 * expanded and becomes negative as it scrolls away.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.WeakHashMap;

public final class CollapsingOffsetListener implements OffsetChangedListener {
    public final int kind;
    public final Object target;

    public CollapsingOffsetListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.ixvonix.lib.OffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = this.kind;
        boolean z = false;
        Object obj = this.target;
        switch (i2) {
            case 0:
                CollapsingToolbarLayout view = (CollapsingToolbarLayout) obj;
                view.x = i;
                WindowInsetsCompat windowInsetsCompat = view.z;
                int k = windowInsetsCompat != null ? windowInsetsCompat.k() : 0;
                int childCount = view.getChildCount();
                int i3 = 0;
                // The loop ends only through the return in the else branch, so kind 0 never falls
                // into the default case.
                while (true) {
                    if (i3 < childCount) {
                        View childAt = view.getChildAt(i3);
                        CollapsingLayoutParams childParams = (CollapsingLayoutParams) childAt.getLayoutParams();
                        ViewOffsetTracker offsetTracker = CollapsingToolbarLayout.b(childAt);
                        int i5 = childParams.collapseMode;
                        // Mode 1 cancels the scroll, clamped so the child stays within the layout.
                        // For example, height 300, layoutTop 50, child height 100 and bottom
                        // margin 10 give a limit of 140, so an offset of -200 yields 140.
                        if (i5 == 1) {
                            ViewOffsetTracker pinTracker = CollapsingToolbarLayout.b(childAt);
                            FrameLayout.LayoutParams layoutParams = (CollapsingLayoutParams) childAt.getLayoutParams();
                            offsetTracker.setOffset(MathUtils.clamp(-i, 0, view.getHeight() - pinTracker.layoutTop - childAt.getHeight() - layoutParams.bottomMargin));
                        } else if (i5 == 2) {
                            // Mode 2 moves the child by a fraction of the scroll: an offset of -40
                            // with multiplier 0.5 gives 20. Children in other modes are left
                            // alone.
                            offsetTracker.setOffset(Math.round((-i) * childParams.parallaxMultiplier));
                        }
                        i3++;
                    } else {
                        view.d();
                        if (view.q != null && k > 0) {
                            WeakHashMap weakHashMap = ViewCompat.a;
                            view.postInvalidateOnAnimation();
                        }
                        int height = view.getHeight();
                        WeakHashMap weakHashMap2 = ViewCompat.a;
                        // Scroll range available to the title: height 400, minimum height 100 and
                        // k of 20 give 280.
                        int minimumHeight = (height - view.getMinimumHeight()) - k;
                        float f = height - view.getScrimVisibleHeightTrigger();
                        float f1 = minimumHeight;
                        // With a scrim trigger of 200, this is 200 / 280, about 0.714, capped at
                        // 1.
                        float min = Math.min(1.0f, f / f1);
                        CollapsingTitleHelper titleHelper = view.l;
                        titleHelper.collapseThreshold = min;
                        titleHelper.fadeThreshold = Animations2.blend(1.0f, min, 0.5f, min);
                        titleHelper.currentOffsetY = view.x + minimumHeight;
                        // Fraction of the range scrolled: an offset of -140 over 280 gives 0.5.
                        titleHelper.setExpansionFraction(Math.abs(i) / f1);
                        return;
                    }
                }
            default:
                AppBarStateHolder stateHolder = (AppBarStateHolder) obj;
                // Expanded means no scroll at all; collapsed means the offset has used up the
                // total scroll range. With a range of 300, an offset of -300 counts as collapsed,
                // while 0 counts as expanded and not collapsed.
                boolean z2 = i >= 0;
                if (appBarLayout.getTotalScrollRange() + i <= 0) {
                    z = true;
                }
                stateHolder.isExpanded = z2;
                stateHolder.isCollapsed = z;
                return;
        }
    }
}
