// Stand-in for the RenlaRix ad SDK's com.renlarix.sdk.omid.viewtree.ViewTreeInspector: a is the
// posted view-tree check of Open Measurement; no measurement here, so it does nothing.
package com.renlarix.sdk.omid.viewtree;

public class ViewTreeInspector {
    public static void a(ViewTreeInspector inspector) {
    }
}
