/*
 * One-argument function whose kind, fixed at construction, picks the behaviour. Kind 0 runs block
 * on a HeadersHolder and returns Unit. Any other kind passes a Throwable through block and returns
 * the mapped Throwable or null.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class WrappedFunction extends Lambda implements UnaryFunction {

    public final int kind;
    public final UnaryFunction block;

    public WrappedFunction(int kind, UnaryFunction block) {
        super(1);
        this.kind = kind;
        this.block = block;
    }

    @Override // UnaryFunction
    public final Object invoke(Object o) {
        Object result;
        int kind = this.kind;
        UnaryFunction block = this.block;
        switch (kind) {
            case 0:
                HeadersHolder headersHolder = (HeadersHolder) o;
                Intrinsics.checkNotNullParameter(headersHolder, "$this$install");
                block.invoke(headersHolder);
                result = Unit.INSTANCE;
                return result;
            default:
                Throwable original = (Throwable) o;
                try {
                    // Take an IOException with message "timeout", mapped to a wrapper built with
                    // it as cause: the wrapper's message is "java.io.IOException: timeout", which
                    // matches original.toString(), so it is kept.
                    Throwable mapped = (Throwable) block.invoke(original);
                    result = mapped;
                    // the mapped exception is kept only when it still carries the original message
                    if (!Intrinsics.areEqual(original.getMessage(), mapped.getMessage())
                            && !Intrinsics.areEqual(mapped.getMessage(), original.toString())) {
                        result = null;
                    }
                } catch (Throwable error) {
                    // A throw from block does not propagate, including a failed cast of its
                    // result; the value built from it is nulled below when it is a Failure.
                    result = ResultUtils.createFailure(error);
                }
                if ((result instanceof Failure)) {
                    result = null;
                }
                return (Throwable) result;
        }
    }

}
