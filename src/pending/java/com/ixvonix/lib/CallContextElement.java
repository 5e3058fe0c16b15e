/*
 * Coroutine context element that holds an ExecutionContext under a single shared static key.
 * Lookup, removal and merging go to library helpers keyed by that key.
 */
package com.ixvonix.lib;

public final class CallContextElement implements KeyedEntry {

    public final ExecutionContext callContext;

    /**
     * One key shared by every instance, so a context holds at most one such element.
     */
    public static final TaskTracker Key = new TaskTracker();

    public CallContextElement(ExecutionContext callContext) {
        NullChecks.checkParameter(callContext, "callContext");
        this.callContext = callContext;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        // A single element folds by applying the operation once to the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final KeyedEntry get(EntryKey key) {
        // Returns this element when the key matches Key; otherwise there is no element to return.
        return StdlibHelpers.getEntry(this, key);
    }

    @Override
    public final EntryKey getKey() {
        return Key;
    }

    @Override
    public final ExecutionContext minusKey(EntryKey key) {
        // Removing Key leaves an empty context; any other key leaves this element in place.
        return StdlibHelpers.minusEntry(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        NullChecks.checkParameter(context, "context");
        return CoroutineLauncher.plusContext(this, context);
    }
}
