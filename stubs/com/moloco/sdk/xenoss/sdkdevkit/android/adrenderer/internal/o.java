// Stand-in for Moloco's internal ad view model com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o
// (obfuscated name, in no served library): its own state g, its player's state e.h and the scope d
// its states live in.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class o {
    public final MutableStateFlow<Boolean> g = StateFlowKt.MutableStateFlow(false);
    public final Player e = new Player();
    public final CoroutineScope d = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    public static final class Player {
        public final MutableStateFlow<Boolean> h = StateFlowKt.MutableStateFlow(false);
    }
}
