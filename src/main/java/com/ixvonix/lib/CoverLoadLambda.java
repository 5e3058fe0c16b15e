/*
 * Kotlin function object bound to one LuckyFlopDialog whose $r8$classId selects the work. Ids 0
 * and 1 schedule a DialogCoverRunnable carrying that same id on the cover-finish view after 300 ms
 * and return Unit. Any other id looks up the PaintingTaskViewModel for the dialog's parent
 * fragment.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;

public final /* synthetic */ class CoverLoadLambda extends Lambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LuckyFlopDialog f$0;

    public /* synthetic */ CoverLoadLambda(LuckyFlopDialog luckyFlopDialog, int i) {
        super(0);
        this.$r8$classId = i;
        this.f$0 = luckyFlopDialog;
    }

    /**
     * Shared by ids 0 and 1. The binding must already be set, because a null binding ends in a
     * throw instead of posting.
     */
    public final void invoke_2() {
        int i = this.$r8$classId;
        LuckyFlopDialog luckyFlopDialog = this.f$0;
        switch (i) {
            case 0:
                CoverBinding coverBinding = luckyFlopDialog.binding;
                if (coverBinding != null) {
                    View view = coverBinding.ivCoverLoadFinish;
                    Intrinsics.s(view, "binding.ivCoverLoadFinish");
                    // postDelayed queues the runnable on that view's message queue for 300 ms
                    // later, so the work happens after this call returns.
                    view.postDelayed(new DialogCoverRunnable(luckyFlopDialog, 0), 300L);
                    return;
                }
                Intrinsics.R0("binding");
                throw null;
            default:
                CoverBinding coverBinding2 = luckyFlopDialog.binding;
                if (coverBinding2 != null) {
                    View view2 = coverBinding2.ivCoverLoadFinish;
                    Intrinsics.s(view2, "binding.ivCoverLoadFinish");
                    view2.postDelayed(new DialogCoverRunnable(luckyFlopDialog, 1), 300L);
                    return;
                }
                Intrinsics.R0("binding");
                throw null;
        }
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                invoke_2();
                return unit;
            case 1:
                invoke_2();
                return unit;
            default:
                LuckyFlopDialog luckyFlopDialog = this.f$0;
                Fragment parentFragment = luckyFlopDialog.getParentFragment();
                // With no parent fragment this returns null instead of Unit, so callers must
                // accept a null result.
                return parentFragment == null ? null : (PaintingTaskViewModel) com.facebook.appevents.g.x(PaintingTaskViewModel.class, parentFragment);
        }
    }
}
