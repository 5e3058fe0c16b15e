/*
 * Wraps a Compose MutableState in a no-argument function whose behaviour depends on kind: kind 0
 * sets the state to true and returns Unit, and any other kind returns the state's current Boolean.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import com.ixvonix.lib.AdGlobalState;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VisibilityStateLambda extends Lambda implements Function0 {
    public final int kind;

    public final MutableState state;

    public VisibilityStateLambda(MutableState mutableState, int kind) {
        super(0);
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // The cast requires the state to hold a Boolean or null.
                return (Boolean) mutableState.getValue();
        }
    }
}
