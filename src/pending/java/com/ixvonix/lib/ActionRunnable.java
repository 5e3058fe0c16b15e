/*
 * Deferred task that applies one stored int to an AnimationController as its start, current or end
 * value, chosen by type code 0, 1 or any other value.
 */
package com.ixvonix.lib;

public final class ActionRunnable implements DeferredTask {
    public final int type;
    public final AnimationController controller;
    public final int value;

    /**
     * The value is the second parameter and the type code the third, so swapping them sets the
     * wrong property.
     */
    public ActionRunnable(AnimationController animationController, int i, int i2) {
        this.type = i2;
        this.controller = animationController;
        this.value = i;
    }

    @Override
    public final void run() {
        int i = this.type;
        int i2 = this.value;
        AnimationController animationController = this.controller;
        switch (i) {
            case 0:
                animationController.setStartValue(i2);
                return;
            case 1:
                animationController.setCurrentValue(i2);
                return;
            default:
                animationController.setEndValue(i2);
                return;
        }
    }
}
