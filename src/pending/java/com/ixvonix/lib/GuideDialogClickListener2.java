/*
 * Handles the two buttons of the news-page guide dialog, chosen by the action code. Both paths log
 * an analytics event and dismiss the dialog, even when no listener is attached. When a listener
 * exists, the close path releases the navigation lock and pops back to the activity's callback,
 * and the go path releases the lock and switches to the news-module tab.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskListActivity;

public final class GuideDialogClickListener2 implements View.OnClickListener {
    public final int action;
    public final GuideDialog dialog;

    public GuideDialogClickListener2(GuideDialog guideDialog, int action) {
        this.action = action;
        this.dialog = guideDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentAction = this.action;
        GuideDialog guideDialog = this.dialog;
        // Action 0 is close. Every other value falls through to default and is treated as go.
        switch (currentAction) {
            case 0: {
                int staticValue = GuideDialog.staticValue;
                ParamChecks.checkNotNullParameter(guideDialog, "this$0");
                ReferrerListener referrerListener = guideDialog.listener;
                if (referrerListener != null) {
                    NavigationStack navigationStack = ReferenceLifecycleBinder.lifecycleHelper;
                    // The lock is released before popTo, and popping happens only when the
                    // activity has a lifecycle callback.
                    navigationStack.releaseLock();
                    LifecycleCallback callback = referrerListener.activity.lifecycleCallback;
                    if (callback != null) {
                        navigationStack.popTo(callback, true);
                    }
                }
                String tag = AnalyticsTag.tag;
                Bundle bundle = new Bundle();
                bundle.putString("button", "close");
                AnalyticsUtils.logEvent(bundle, "Newspage_guide_onClick");
                // Dismissing with state loss allowed avoids the exception that a plain dismiss
                // throws after the host has saved its state.
                guideDialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                int staticValue = GuideDialog.staticValue;
                ParamChecks.checkNotNullParameter(guideDialog, "this$0");
                String tag = AnalyticsTag.tag;
                // The go path logs its event before navigating, while the close path logs after.
                Analytics2.logEvent("button", "go", "Newspage_guide_onClick");
                ReferrerListener referrerListener = guideDialog.listener;
                if (referrerListener != null) {
                    ReferenceLifecycleBinder.lifecycleHelper.releaseLock();
                    TabInfo tab = TabInfo.TAB_INFO_NEWS_MODULE;
                    // Switches the listener's activity to the news-module tab, passing null, false
                    // and 30 as the remaining arguments.
                    PaintingTaskListActivity.switchTab(referrerListener.activity, tab, null, false, 30);
                }
                guideDialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
