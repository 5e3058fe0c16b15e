/*
 * Records once, at class load, whether java.lang.ClassValue can be loaded: a successful
 * Class.forName yields true, and any Throwable is wrapped as a failure result and yields false.
 */
package com.ixvonix.lib;

import kotlin.Result.Failure;

public abstract class ClassValueSupport {
    public static final boolean classValueAvailable;

    static {
        Object result;
        try {
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable t) {
            result = ResultUtils.createFailure(t);
        }
        if (!(result instanceof Failure)) {
            Class cls = (Class) result;
            result = Boolean.TRUE;
        }
        Boolean falseValue = Boolean.FALSE;
        classValueAvailable = (Boolean) (result instanceof Failure ? falseValue : result);
    }
}
