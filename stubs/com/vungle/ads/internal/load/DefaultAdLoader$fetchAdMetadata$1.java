// Stand-in for Vungle's internal class com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1 (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

public final class DefaultAdLoader$fetchAdMetadata$1 {
    public static void b(DefaultAdLoader loader, Placement placement, Response response) {
    }
}
