/*
 * Abstract base joining ErrorHandler and UnaryFunction, whose subclasses supply onError.
 */
package com.ixvonix.lib;

public abstract class ThrowableCallback implements ErrorHandler, UnaryFunction {
    public abstract void onError(Throwable error);
}
