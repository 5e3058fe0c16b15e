/*
 * Builds a one-argument function object that, when invoked with a MetaBuilder, writes the captured
 * PendingIntent into that builder along with its enabled and changed flags. The constructor
 * captures kind and intent, and invoke reads both fields and changes only the builder it is given.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.app.PendingIntent;
import kotlin.jvm.internal.Lambda;

/**
 * Sets a PendingIntent on a MetaBuilder; all kind values give the same result.
 */
public final class PendingIntentMetaSetter extends Lambda implements UnaryFunction {
    public final int kind;
    public final PendingIntent intent;

    public PendingIntentMetaSetter(int kind, PendingIntent intent) {
        // Passes 1 to Lambda as the function's arity, matching the single parameter that invoke
        // takes.
        super(1);
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public Object invoke(Object p1) {
        Object builder = p1;
        // Every branch of both switches does the same work, so the value of kind does not change
        // the outcome.
        final int kind = this.kind;
        PendingIntent intent = this.intent;
        switch (kind) {
            case 0:
                // The argument must be a MetaBuilder, and any other object makes this cast throw
                // ClassCastException.
                MetaBuilder metaBuilder = (MetaBuilder) builder;
                switch (kind) {
                    default:
                        Intrinsics.t(metaBuilder, "$this$meta");
                        // Turns the intent on, stores it and marks it changed.
                        metaBuilder.intentEnabled = true;
                        metaBuilder.intent = intent;
                        metaBuilder.intentChanged = true;
                        break;
                    case 0:
                        Intrinsics.t(metaBuilder, "$this$meta");
                        metaBuilder.intentEnabled = true;
                        metaBuilder.intent = intent;
                        metaBuilder.intentChanged = true;
                }
                break;
            default:
                // Only casts builder and does not convert it, so a non-MetaBuilder argument fails
                // here just as it does in the case 0 branch.
                builder = (MetaBuilder) builder;
                switch (kind) {
                    default:
                        Intrinsics.t((MetaBuilder) builder, "$this$meta");
                        ((MetaBuilder) builder).intentEnabled = true;
                        ((MetaBuilder) builder).intent = intent;
                        ((MetaBuilder) builder).intentChanged = true;
                        break;
                    case 0:
                        Intrinsics.t((MetaBuilder) builder, "$this$meta");
                        ((MetaBuilder) builder).intentEnabled = true;
                        ((MetaBuilder) builder).intent = intent;
                        ((MetaBuilder) builder).intentChanged = true;
                }
        }

        // Returns Unit.INSTANCE because the call matters only for its effect on the builder, not
        // for a value.
        return Unit.INSTANCE;
    }
}
