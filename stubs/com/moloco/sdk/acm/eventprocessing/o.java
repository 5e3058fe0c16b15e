// Stand-in for Moloco's internal class com.moloco.sdk.acm.eventprocessing.o (obfuscated name, the
// SDK's event processor): d is the scope its posted work runs in.
package com.moloco.sdk.acm.eventprocessing;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class o {
    public final CoroutineScope d = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
}
