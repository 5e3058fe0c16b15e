/*
 * Dialog dismiss listener whose type selects the target's behaviour. Type 0 treats the target as
 * the task list activity. It reports the dismissal, then may show the event-lock guide dialog. Any
 * other type passes the target and dialog to NativeAdPresenter.b.
 */
package com.ixvonix.lib;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    /**
     * Its runtime type must match type: the activity for 0, the presenter otherwise, or the cast
     * fails.
     */
    public final Object target;

    public DismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int type = this.type;
        Object target = this.target;

        switch (type) {
            case 0:
                {
                    PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) target;
                    NullChecks.checkParameter(paintingTaskListActivity, "this$0");
                    // Reported first, on every dismissal, even when no guide follows.
                    ReferenceLifecycleBinder.lifecycleHelper.notifyDismissed();
                    // The guide is skipped when the activity has set skipEventGuide.
                    if (!paintingTaskListActivity.skipEventGuide) {
                        // Throws NullPointerException at once if the event state is null.
                        paintingTaskListActivity.getEventState().getClass();
                        if (EventLockViewModel.shouldShowLockGuide(paintingTaskListActivity)) {
                            int stable = UnlockGuideDialog.$stable;
                            ReferrerListener referrerListener = paintingTaskListActivity.eventGuideListener;
                            NullChecks.checkParameter(referrerListener, "onEventGuideDialogListener");
                            UnlockGuideDialog unlockGuideDialog = new UnlockGuideDialog();
                            // The activity's listener is stored as the dialog's binding, so the
                            // guide can report back to the activity.
                            unlockGuideDialog.binding = referrerListener;
                            // Not cancelable, so back press or an outside touch will not close the
                            // guide.
                            unlockGuideDialog.setCancelable(false);
                            FragmentManager supportFragmentManager = paintingTaskListActivity.getSupportFragmentManager();
                            NullChecks.checkExpression(supportFragmentManager, "supportFragmentManager");
                            // The tag lets the fragment manager find this guide dialog later.
                            unlockGuideDialog.show(supportFragmentManager, "event_lock_guide");
                        }
                    }
                    return;
                }
            default:
                NativeAdPresenter.b((NativeAdPresenter) target, dialogInterface);
                return;
        }
    }
}
