// Stand-in for the SmartCross push-message manager (com.smartcross.app.pushmsg.PushMsgManager):
// takes the actions the app sends it; no message is registered or shown.
package com.smartcross.app.pushmsg;

import android.os.Bundle;

public final class PushMsgManager {
    private PushMsgManager() {
    }

    public static void onAction(String action, Bundle extras) {
    }
}
