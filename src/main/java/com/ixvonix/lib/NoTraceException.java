/*
 * Base exception type whose fillInStackTrace override skips the stack walk, so subclasses are
 * cheaper to construct.
 */
package com.ixvonix.lib;

public abstract class NoTraceException extends Exception {
    public static final boolean isTestEnvironment = (System.getProperty("surefire.test.class.path") != null);
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
