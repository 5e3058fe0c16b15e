/*
 * Bundles an integer selector, one object and one boolean into a Runnable, so that a call taking
 * an object and a flag can be posted now and run later. run() uses kind to pick the callee and
 * casts arg to the type that callee expects. The casts are checked only when run() executes, so a
 * kind paired with the wrong arg type fails then with ClassCastException, not at construction.
 * Kinds 1 and 7 make the same call.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.inmobi.media.M9;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.util.Executable;
import io.bidmachine.util.appintents.IntentUtilsKt;

public final class BooleanCallbackRunner implements Runnable {
    /**
     * Fixed at construction, so one instance always makes the same call no matter how often it is
     * run.
     */
    public final int kind;
    public final Object arg;
    public final boolean flag;

    public BooleanCallbackRunner(int kind, Object arg, boolean flag) {
        this.kind = kind;
        this.arg = arg;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                com.applovin.impl.y3.l((com.applovin.impl.y3) arg, flag);
                return;
            case 1:
                // BidMachine's media3 player telling its listeners that skip silence changed (event
                // 23, sent only on a real change); the SDK is a stand-in here, so it goes through the
                // stand-in's dispatcher like kind 7.
                AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) arg, flag);
                return;
            case 2:
                M9.a((Context) arg, flag);
                return;
            case 3:
                com.inmobi.media.g8.x((com.inmobi.media.g8) arg, flag);
                return;
            case 4:
                ((com.maticoo.sdk.video.exo.audio.w) arg).a(flag);
                return;
            case 5:
                // Places the long-press hint at the dialog's stored position inside the container.
                // The container is then made visible (0 is View.VISIBLE) only when flag is false,
                // so a true flag leaves its visibility as it was.
                HighlightImageDialog highlightImageDialog = (HighlightImageDialog) arg;
                boolean shown = HighlightImageDialog.hintShown;
                Intrinsics.checkNotNullParameter(highlightImageDialog, "this$0");
                ConstraintLayout constraintLayout = highlightImageDialog.clContainer;
                if (constraintLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clContainer");
                    throw null;
                }
                int[] position = highlightImageDialog.position;
                highlightImageDialog.placeLongPressHint(position[0], position[1], constraintLayout);
                if (!flag) {
                    View view = highlightImageDialog.clContainer;
                    if (view != null) {
                        view.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clContainer");
                        throw null;
                    }
                }
                return;
            case 6:
                VastVideoAdPlayerView.c((VastVideoAdPlayerView) arg, flag);
                return;
            case 7:
                AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) arg, flag);
                return;
            // Every kind not listed comes here and expects an Executable, including negative kinds
            // and kinds above 7.
            default:
                IntentUtilsKt.a((Executable) arg, flag);
                return;
        }
    }
}
