/*
 * Click handler for a puzzle event dialog with two behaviours chosen by kind. With 0, when a view
 * binder is set, it starts a coroutine on the list activity's lifecycle scope with the binder's
 * title, then logs a gift-dialog click; any other value logs an unlock-dialog click. Both paths
 * log with the event key and then close the dialog.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class EventDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final PuzzleEventDialog dialog;
    public final String eventKey;

    public EventDialogClickListener(PuzzleEventDialog dialog, String id, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.eventKey = id;
    }

    @Override
    public final void onClick(View view) {
        int kind;
        PuzzleEventDialog dialog;
        String eventKey;
        kind = this.kind;
        eventKey = this.eventKey;
        dialog = this.dialog;
        switch (kind) {
            case 0:
                int meet = PuzzleEventDialog.DEFAULT_FLAG;
                Intrinsics.t(dialog, "this$0");
                Intrinsics.t(eventKey, "$id");
                RecommendListParams colorListener = dialog.viewBinder;
                // A null viewBinder skips the coroutine, but the click is still logged and the
                // dialog still dismissed.
                if (colorListener != null) {
                    TaskFinishedWithRecommendListActivity listActivity = colorListener.activity;
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(listActivity), kotlinx.coroutines.Dispatchers.getDefault(), 0, new TaskFinishedUpdateCoroutine(listActivity, colorListener.title, null), 2);
                }
                String param9 =     AnalyticsConstants.TAG;
                String temp = "button";
                String temp2 =     "color";
                String temp3 = "eventKey";
                CommonUtils.logBundleEvent(temp, temp2, temp3, eventKey, "PuzzleEvent_GiftDialog_onClick");
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                dialog.dismissAllowingStateLoss();
                break;
            default:
                int meet2 = PuzzleEventDialog.DEFAULT_FLAG;
                Intrinsics.t(dialog, "this$0");
                Intrinsics.t(eventKey, "$id");
                String param3 = AnalyticsConstants.TAG;
                Bundle bundle = new Bundle();
                String temp5 = "eventKey";
                bundle.putString(temp5, eventKey);
                AnalyticsLogger.logEvent(bundle, "PuzzleEvent_UnlockDialog_onClick");
                // Unlike kind 0, this path starts no work and only logs the event key before
                // closing.
                dialog.dismissAllowingStateLoss();
                break;
        }
    }
}
