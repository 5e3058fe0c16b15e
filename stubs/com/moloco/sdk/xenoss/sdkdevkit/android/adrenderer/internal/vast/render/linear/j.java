// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.j (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import kotlinx.coroutines.Job;

/** The linear video renderer; x_2 is its go-next action. */
public class j {
    public final GoNext x_2 = new GoNext();

    /** Offers "next" after f seconds (unsigned); e_3 is the running countdown. */
    public static class GoNext {
        public int f;
        public Job e_3;
        public long remainingSeconds;

        public void a(long seconds) {
            remainingSeconds = seconds;
        }
    }
}
