/*
 * Handles taps inside the constellations dialog, choosing the action from the fixed kind given at
 * construction. Kind 0 is for a task tile. It reads the tapped view's task brief. A locked task
 * shows a centred long toast. An unlocked task is handed to the dialog and logged as an analytics
 * event. Every other kind dismisses the dialog.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;
import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ConstellationsTaskView;

public final class ConstellationClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 means a task tile was tapped, and any other value means
     * dismiss.
     */
    public final int kind;
    public final ConstellationsDialog dialog;

    public ConstellationClickListener(ConstellationsDialog constellationsDialog, int i) {
        this.kind = i;
        this.dialog = constellationsDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ConstellationsDialog constellationsDialog = this.dialog;
        switch (i) {
            case 0:
                Lazy clickLazyValue = ConstellationsDialog.SHARED_INSTANCE;
                Intrinsics.checkNotNullParameter(constellationsDialog, "this$0");
                // If the dialog is no longer attached to an activity there is nothing to show a
                // toast in, so the tap is dropped.
                FragmentActivity activity = constellationsDialog.getActivity();
                if (activity != null) {
                    // Any view that is not a ConstellationsTaskView, or one with no task brief, is
                    // ignored without feedback.
                    ConstellationsTaskView constellationsTaskView = view instanceof ConstellationsTaskView ? (ConstellationsTaskView) view : null;
                    if (constellationsTaskView != null) {
                        PaintingTaskBrief taskBrief = constellationsTaskView.getTaskBrief();
                        if (taskBrief != null) {
                            if (constellationsTaskView.getLocked()) {
                                int value = Constants2.value;
                                // Duration 1 is Toast.LENGTH_LONG.
                                Toast toast = ToastUtils.makeText(activity, R.string.constellation_locked, 1);
                                View view2 = toast.getView();
                                // When the toast has no view or no message TextView, it is shown
                                // with default alignment. Gravity 17 is Gravity.CENTER.
                                TextView textView = view2 != null ? (TextView) view2.findViewById(android.R.id.message) : null;
                                TextView textView2 = textView instanceof TextView ? textView : null;
                                if (textView2 != null) {
                                    textView2.setGravity(17);
                                }
                                toast.show();
                                return;
                            }
                            // The dialog is told first, then the event is logged with the task's
                            // id under the "cardName" key.
                            constellationsDialog.onTaskClicked(taskBrief);
                            String tag = AnalyticsConstants.tag;
                            Bundle bundle = new Bundle();
                            bundle.putString("cardName", taskBrief.getId());
                            AnalyticsLogger.logEvent(bundle, "GachaEvent_Image_onClick");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Lazy dismissLazyValue = ConstellationsDialog.SHARED_INSTANCE;
                Intrinsics.checkNotNullParameter(constellationsDialog, "this$0");
                // Dismissing while allowing state loss avoids the exception that a plain dismiss
                // can raise after the host has saved its state.
                constellationsDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
