/*
 * Function-reference adapter that unboxes its two Boolean arguments and passes them, in order, to
 * the receiving controller's notifyViewabilityAndSetIsVisible, returning Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;

/** Forwards viewability changes to the receiving controller. */
public final class ViewabilityAdapter extends AdaptedFunctionReference
    implements SuspendAction {

    public ViewabilityAdapter(
            int arity, Object owner, Class<?> klass, String name, String signature, int flags) {
        super(arity, owner, klass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // A null argument fails on unboxing, and the receiver must be a ViewabilityController for
        // the cast below.
        final boolean visible = (Boolean) var1;
        final boolean isVis = (Boolean) var2;
        ((ViewabilityController) this.receiver).notifyViewabilityAndSetIsVisible(visible, isVis);
        return Unit.INSTANCE;
    }
}
