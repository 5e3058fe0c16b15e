// Stand-in for the RenlaRix ad SDK's com.renlarix.sdk.mraid.MraidAdRendererContainer: d is a
// posted action of the MRAID renderer; no renderer here, so it does nothing.
package com.renlarix.sdk.mraid;

public class MraidAdRendererContainer {
    public static void d(MraidAdRendererContainer container) {
    }
}
