/*
 * Runs a lifecycle-bound effect. For kind 0 the effect is invoked on each ON_RESUME, and its
 * stored result's a() is called on ON_PAUSE. For any other kind the same happens on ON_START and
 * ON_STOP. The effect's result is kept in the shared resultRef between the two events so that the
 * later event can reach it. All other lifecycle events are ignored.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

public final class EffectLifecycleObserver implements LifecycleEventObserver {
    /**
     * 0 selects the resume/pause pair and any other value the start/stop pair; it also fixes the
     * type that owner is cast to.
     */
    public final int kind;
    /**
     * Holds the effect scope, which is what the effect receives; the lifecycle owner passed to
     * onStateChanged is not used.
     */
    public final LifecycleOwner owner;
    public final Ref.ObjectRef resultRef;
    public final UnaryFunction effect;

    public EffectLifecycleObserver(LifecycleOwner owner, Ref.ObjectRef resultRef, UnaryFunction effect, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.resultRef = resultRef;
        this.effect = effect;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                LifecycleResumePauseEffectScope lifecycleResumePauseEffectScope = (LifecycleResumePauseEffectScope) this.owner;
                switch (event) {
                    case ON_RESUME:
                        // Each resume replaces the stored result, so the next pause acts on the
                        // result of the latest resume.
                        this.resultRef.element = this.effect.invoke(lifecycleResumePauseEffectScope);
                        return;
                    case ON_PAUSE:
                        LifecyclePauseOrDisposeEffectResult lifecyclePauseOrDisposeEffectResult = (LifecyclePauseOrDisposeEffectResult) this.resultRef.element;
                        // A pause that arrives before any resume finds null and does nothing.
                        if (lifecyclePauseOrDisposeEffectResult != null) {
                            lifecyclePauseOrDisposeEffectResult.a();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            default:
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) this.owner;
                switch (event) {
                    case ON_START:
                        // Each start replaces the stored result, so the next stop acts on the
                        // result of the latest start.
                        this.resultRef.element = this.effect.invoke(lifecycleStartStopEffectScope);
                        return;
                    case ON_STOP:
                        LifecycleStopOrDisposeEffectResult lifecycleStopOrDisposeEffectResult = (LifecycleStopOrDisposeEffectResult) this.resultRef.element;
                        // A stop that arrives before any start finds null and does nothing.
                        if (lifecycleStopOrDisposeEffectResult != null) {
                            lifecycleStopOrDisposeEffectResult.a();
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }
}
