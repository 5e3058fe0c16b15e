// Stand-in for HyBid's internal class net.pubnative.lite.sdk.views.CloseableContainer (in no served
// library): the close-button click the project's click dispatcher forwards. The ad SDK is absent,
// so the stand-in has no ad to close and the step does nothing.
package net.pubnative.lite.sdk.views;

import android.view.View;

public class CloseableContainer {
    public static void a(CloseableContainer container, View closeButton) {
    }
}
