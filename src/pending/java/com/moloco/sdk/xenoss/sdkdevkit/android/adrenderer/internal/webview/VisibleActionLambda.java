/*
 * Guards a no-argument action behind a Boolean flag: invoke calls invokeIfVisible and returns
 * Unit, and the action runs only when the flag read from the FetchListener is true. The kind value
 * is stored, but kinds 0, 1, 2 and every other value take the same path, so callers see no
 * difference between kinds.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.jvm.functions.Function0;

import com.ixvonix.lib.FetchListener;
import kotlin.jvm.internal.Lambda;
import com.ixvonix.lib.ObservableValue;
import kotlin.Unit;

public final class VisibleActionLambda extends Lambda implements Function0 {
    public final int kind;

    public final FetchListener state;

    public final Function0 action;

    public VisibleActionLambda(FetchListener state, Function0 action, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
        this.action = action;
    }

    // Runs the action only while the state holds true
    public final void invokeIfVisible() {
        int kind = this.kind;
        Function0 adGlobalState = this.action;
        FetchListener state = this.state;
        switch (kind) {
            case 0:
                float f = WebViewScreenKt.DefaultPadding;
                // The FetchListener must also be an ObservableValue whose value is a Boolean; any
                // other type throws ClassCastException, and a null value throws
                // NullPointerException on unboxing. When the value is false the action is skipped
                // and nothing else happens.
                if (((Boolean) ((ObservableValue) state).getValue()).booleanValue()) {
                    adGlobalState.invoke();
                    return;
                }
                return;
            case 1:
                float f2 = WebViewScreenKt.DefaultPadding;
                if (((Boolean) ((ObservableValue) state).getValue()).booleanValue()) {
                    adGlobalState.invoke();
                    return;
                }
                return;
            case 2:
                float f3 = WebViewScreenKt.DefaultPadding;
                if (((Boolean) ((ObservableValue) state).getValue()).booleanValue()) {
                    adGlobalState.invoke();
                    return;
                }
                return;
            default:
                float f4 = WebViewScreenKt.DefaultPadding;
                if (((Boolean) ((ObservableValue) state).getValue()).booleanValue()) {
                    adGlobalState.invoke();
                    return;
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The result is Unit whatever the action returned, so callers cannot read the action's own
        // return value.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invokeIfVisible();
                return unit;
            case 1:
                invokeIfVisible();
                return unit;
            case 2:
                invokeIfVisible();
                return unit;
            default:
                invokeIfVisible();
                return unit;
        }
    }
}
