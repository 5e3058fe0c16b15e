/*
 * Runnable that packs one of eight deferred calls into a single class. The kind code chosen at
 * construction selects a static helper, and the three object fields are cast to that helper's
 * parameter types when the runnable runs. Kinds 0 and 1 take future-related arguments. Kinds 2 to
 * 4 pass media event dispatchers with their data. Kind 5 passes a measurer with a handler and a
 * runnable, and kind 6 a context with a string and an Executable. Any other kind passes a
 * user-agent provider with a context and shared preferences.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer;
import io.bidmachine.util.Executable;
import io.bidmachine.util.appintents.IntentUtilsKt;

import net.pubnative.lite.sdk.UserAgentProvider;

public final class DispatchRunnable6 implements Runnable {
    /**
     * Picks the branch in run; it must match the types stored in the other fields, or the casts
     * throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object payload;

    public DispatchRunnable6(int i, Object target, Object argument, Object payload) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * Shortcut for kind 1 that puts the future in argument and the runnable in target, the places
     * the kind-1 branch reads them from.
     */
    public DispatchRunnable6(SettableFuture future, Runnable runnable, Object payload) {
        this.kind = 1;
        this.argument = future;
        this.target = runnable;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                Util.a((ListenableFuture) target, (SettableFuture) argument, (FutureListener) payload);
                return;
            case 1:
                Util.b((SettableFuture) argument, (Runnable) target, payload);
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) target, (Format) argument, (DecoderReuseEvaluation) payload);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument, (Exception) payload);
                return;
            case 4:
                MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) argument, (MediaLoadData) payload);
                return;
            case 5:
                BaseCompositeMeasurer.a((BaseCompositeMeasurer) target, (Handler) argument, (Runnable) payload);
                return;
            case 6:
                IntentUtilsKt.b((Context) target, (String) argument, (Executable) payload);
                return;
            // The default branch also catches any code outside 0 to 6, so every such value goes to
            // the user-agent branch.
            default:
                UserAgentProvider.a((UserAgentProvider) target, (Context) argument, (SharedPreferences) payload);
                return;
        }
    }
}
