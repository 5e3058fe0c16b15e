/*
 * Collector that, for each emitted value, calls
 * PaintingTaskListFragment.showFirstItemGuideIfNeeded while the scope is still active. The three
 * modes run identical code, and the emitted Boolean is never read. emit unboxes the value and
 * delegates to emitIfEnabled, which returns either Unit or the suspension marker.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ConditionalCollector implements Collector {
    public final int mode;
    public final CoroutineScope scope;
    public final PaintingTaskListFragment fragment;

    public ConditionalCollector(CoroutineScope scope, PaintingTaskListFragment fragment, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.fragment = fragment;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the guide call suspends, so the coroutine machinery resumes
     * this collector later. Any other result of that call is discarded and Unit is returned. An
     * inactive scope skips the call entirely and returns Unit.
     */
    public final Object emitIfEnabled(boolean value, Continuation continuation) {
        Object result = Unit.INSTANCE;
        switch (mode) {
            case 0:
                if (CoroutineUtils.isActive(scope)) {
                    Object outcome = PaintingTaskListFragment.showFirstItemGuideIfNeeded(fragment, continuation);
                    // Only the suspension marker is forwarded, because returning it is how a
                    // suspending call signals that it has not finished.
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = outcome;
                    }
                }
                return result;
            case 1:
                if (CoroutineUtils.isActive(scope)) {
                    Object outcome = PaintingTaskListFragment.showFirstItemGuideIfNeeded(fragment, continuation);
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = outcome;
                    }
                }
                return result;
            default:
                if (CoroutineUtils.isActive(scope)) {
                    Object outcome = PaintingTaskListFragment.showFirstItemGuideIfNeeded(fragment, continuation);
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = outcome;
                    }
                }
                return result;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast to Boolean throws ClassCastException for other types, and unboxing a null
        // throws NullPointerException.
        switch (mode) {
            case 0:
                return emitIfEnabled((Boolean) value, continuation);
            case 1:
                return emitIfEnabled((Boolean) value, continuation);
            default:
                return emitIfEnabled((Boolean) value, continuation);
        }
    }
}
