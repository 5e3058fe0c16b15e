/*
 * Lazily supplies the logger for ContinuationImpl2: invoke gets it from LoggerProvider by that
 * class's name and returns it. When LoggerProvider.detectNameMismatch is set, it first reads the
 * call stack through a ClassContextManager that CrashLogger creates once and caches, takes the
 * class two frames past CrashLogger's frame, and reports through CrashLogger when that class does
 * not match ContinuationImpl2.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LoggerLazyLambda extends Lambda implements Function0 {
    public static final LoggerLazyLambda LOGGER_PROVIDER = new LoggerLazyLambda(0);

    public LoggerLazyLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        int initializationState = LoggerProvider.initializationState;
        Class<ContinuationImpl2> requestingClass = ContinuationImpl2.class;
        PluginKey key = LoggerProvider.getLogger(requestingClass.getName());
        if ((LoggerProvider.detectNameMismatch)) {
            ClassContextManager logger = CrashLogger.contextManager;
            Class<?> candidateClass = null;
            if (logger == null) {
                // managerInitialized limits creation to one attempt: after a SecurityException,
                // null is cached and later calls skip the stack check.
                if (!(CrashLogger.managerInitialized)) {
                    try {
                        logger = new ClassContextManager();
                    } catch (SecurityException e) {
                        logger = null;
                    }
                    CrashLogger.contextManager = logger;
                    CrashLogger.managerInitialized = true;

                }
            }
            if (logger != null) {
                Class<?>[] array = logger.getClassContext();
                String name = CrashLogger.class.getName();
                int index;
                for (index = 0; index < array.length && !name.equals(array[index].getName()); index++) {
                }
                // the caller sits two frames above the logging helper
                int inferredClassIndex = index + 2;
                // Either CrashLogger is absent from the stack or too few frames follow it; with 5
                // frames and CrashLogger at index 3, index 5 is out of range.
                if (index >= array.length || inferredClassIndex >= array.length) {
                    throw new IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                }
                candidateClass = array[inferredClassIndex];
            }
            // isAssignableFrom accepts ContinuationImpl2 itself or any of its supertypes as the
            // caller; a null candidate skips the report.
            if (candidateClass != null && !candidateClass.isAssignableFrom(requestingClass)) {
                CrashLogger.report(String.format("Detected logger name mismatch. Given name: \"%s\"; computed name: \"%s\".", key.getName(), candidateClass.getName()));
                CrashLogger.report("See http://www.slf4j.org/codes.html#loggerNameMismatch for an explanation");
            }
        }
        return key;
    }
}
