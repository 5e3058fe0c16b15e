// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.t (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d;

import java.util.ArrayList;
import java.util.List;

/** Tracks the buttons rendered on an ad. */
public class t {
    public final List<d> buttons = new ArrayList<>();

    public void b(d button) {
        buttons.add(button);
    }
}
