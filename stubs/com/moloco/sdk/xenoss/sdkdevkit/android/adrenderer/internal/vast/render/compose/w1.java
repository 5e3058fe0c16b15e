// Stand-in for Moloco's internal class
// com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.w1 (obfuscated name,
// in no served library), which the project uses as a click listener that passes a click on to
// another view (the kind only tells its uses apart).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.view.View;

public final class w1 implements View.OnClickListener, com.ixvonix.lib.UnaryFunction {
    private final View target;
    private final int kind;

    public w1(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        target.performClick();
    }

    /** As an observer (kind 1): the target shows while the observed value is present. */
    @Override
    public Object invoke(Object value) {
        target.setVisibility(value != null ? View.VISIBLE : View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
