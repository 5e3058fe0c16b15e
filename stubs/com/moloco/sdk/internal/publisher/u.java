// Stand-in for Moloco's internal ad publisher com.moloco.sdk.internal.publisher.u (obfuscated name,
// in no served library): h is the coroutine scope its render callbacks are launched in.
package com.moloco.sdk.internal.publisher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class u {
    public final CoroutineScope h = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
}
