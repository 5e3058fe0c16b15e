// Stand-in for Moloco's MRAID position snapshot com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer
// .internal.mraid.i0 (obfuscated name, in no served library): it holds the object that keeps the
// ad view's rects.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class i0 {
    public final Object positions;

    public i0(Object positions) {
        this.positions = positions;
    }
}
