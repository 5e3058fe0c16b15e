/*
 * A zero-argument factory whose kind chooses what invoke builds for the owning
 * TaskListDialogFragment. Kind 0 returns the result of a helper given ConfigListener.class and the
 * owner, cast to ConfigListener. Kind 1 builds a default item adapter with an item click callback.
 * Any other kind builds a task item adapter that listens for child clicks on one view id.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory2 extends Lambda implements Function0 {
    public final TaskListDialogFragment owner;
    public final int kind;

    public ProviderFactory2(TaskListDialogFragment owner, int kind) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TaskListDialogFragment owner = this.owner;
        switch (kind) {
            case 0:
                return (ConfigListener) com.facebook.appevents.g.x(ConfigListener.class, owner);
            case 1:
                BaseItemAdapter builder = new DefaultItemAdapter();
                builder.itemClickListener = new SwitchCallback(21, builder, owner);
                return builder;
            default:
                BaseItemAdapter builder2 = new TaskItemAdapter(LayoutRes.item_task_layout, null);
                // The one-element array yields tv_operator, and registering that id sends clicks
                // on that child view to childClickListener.
                int intValue = new int[]{ResourceIds.tv_operator}[0];
                builder2.childClickViewIds.add(intValue);
                builder2.childClickListener = new SwitchCallback(22, builder2, owner);
                return builder2;
        }
    }
}
