/*
 * Runnable that acts on a HighlightImageDialog in one of two ways, chosen by the action code.
 * Action 0 centres the long-press hint on the dialog's stored position and shows it, and any other
 * code hides the collect view and stops its animation. Each path checks that the dialog's view
 * field is set and throws an uninitialized-property exception if it is not, as Kotlin lateinit
 * access does.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.view.ItemClickCollectView;

public final class HintToggleRunnable implements Runnable {

    public final int action;
    public final HighlightImageDialog host;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                boolean hintShown = HighlightImageDialog.hintShown;
                // A null host throws here, before any view is touched.
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                ConstraintLayout hint = this.host.clLongPressHint;
                if (hint == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clLongPressHint");
                    throw null;
                } else {
                    // position is read as an x,y pair, so it must hold at least two entries.
                    int[] position = this.host.position;
                    HighlightImageDialog host = this.host;
                    host.placeHintCentered(position[0], position[1], hint);
                    // The field is read again after placement, and if it is null at this point the
                    // code falls through to the throw below.
                    View hint2 = this.host.clLongPressHint;
                    if (hint2 != null) {
                        hint2.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("clLongPressHint");
                throw null;

            default:
                boolean hintShown2 = HighlightImageDialog.hintShown;
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                ItemClickCollectView cv = this.host.collectView;
                if (cv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                    throw null;
                } else {
                    // GONE removes the view from layout as well as from sight, and then the same
                    // view's Lottie animation is cancelled.
                    cv.setVisibility(View.GONE);
                    LottieAnimationView lav = this.host.collectView;
                    if (lav != null) {
                        lav.cancelAnimation();
                        break;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                throw null;
        }
    }

    public HintToggleRunnable(HighlightImageDialog dialog, int action) {
        this.action = action;
        this.host = dialog;
    }
}
