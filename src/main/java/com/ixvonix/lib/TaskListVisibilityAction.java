/*
 * Kotlin one-argument callback reacting to a boolean toggle on the painting task list. It passes
 * the state to the activity's applyToggleState and then shows or hides the activated icon of the
 * tab matching the stored tab info. Both kind branches currently run the same steps, so every kind
 * behaves alike.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.norsalix.art.activity.PaintingTaskListActivity;

public final class TaskListVisibilityAction extends Lambda implements UnaryFunction {
    public final int kind;
    public final PaintingTaskListActivity activity;
    public final PaintingTabInfo item;

    public TaskListVisibilityAction(PaintingTaskListActivity paintingTaskListActivity, PaintingTabInfo paintingTabInfo, int i) {
        // Declares the lambda's arity as one argument.
        super(1);
        this.kind = i;
        this.activity = paintingTaskListActivity;
        this.item = paintingTabInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            default:
                invoke(((Boolean) obj).booleanValue());
                return unit;
        }
    }

    public final void invoke(boolean z) {
        int i = this.kind;
        PaintingTabInfo paintingTabInfo = this.item;
        PaintingTaskListActivity paintingTaskListActivity = this.activity;
        switch (i) {
            case 0:
                PaintingTaskListActivity.applyToggleState(paintingTaskListActivity, z);
                // When no tab matches the lookup, only the toggle state is applied.
                TaskTabView tabView = paintingTaskListActivity.findTabView(paintingTabInfo);
                if (tabView != null) {
                    boolean flagEnabled = FeatureFlags3.enabled;
                    // true gives 4 (View.INVISIBLE, which keeps the icon's layout space) and false
                    // gives 0 (View.VISIBLE).
                    tabView.activatedIcon.setVisibility(z ? 4 : 0);
                    return;
                }
                return;
            default:
                PaintingTaskListActivity.applyToggleState(paintingTaskListActivity, z);
                TaskTabView tabView2 = paintingTaskListActivity.findTabView(paintingTabInfo);
                if (tabView2 != null) {
                    boolean flagEnabled2 = FeatureFlags3.enabled;
                    tabView2.activatedIcon.setVisibility(z ? 4 : 0);
                    return;
                }
                return;
        }
    }
}
