// Stand-in for Moloco's internal ad view model com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.y1
// (obfuscated name, in no served library): its own state d(..), its player's state j.h and the
// scope l its states live in.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class y1 {
    private final MutableStateFlow<Boolean> state = StateFlowKt.MutableStateFlow(false);
    public final o.Player j = new o.Player();
    public final CoroutineScope l = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    public static MutableStateFlow<Boolean> d(y1 model) {
        return model.state;
    }
}
