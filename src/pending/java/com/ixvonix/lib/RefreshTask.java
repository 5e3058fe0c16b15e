/*
 * Zero-argument function that acts on the RefreshController held by owner. Kind 0 resets the
 * controller's source, releases its iterator when pending is true, and returns Unit. Any other
 * kind reads the list from the source, applies it to the controller and returns that same list.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

public final class RefreshTask extends Lambda implements Function0 {
    public final int kind;
    public final RefreshHolder owner;

    public RefreshTask(RefreshHolder owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RefreshController controller = this.owner.controller;
                controller.source.reset();
                if (controller.pending) {
                    ((PriorityDownloadIterator) controller.iterator).release();
                }
                return Unit.INSTANCE;
            default:
                RefreshController controller2 = this.owner.controller;
                List result = controller2.source.get();
                controller2.apply(result);
                return result;
        }
    }
}
