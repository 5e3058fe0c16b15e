// Stand-in for the SmartCross push-message manager (com.smartcross.app.pushmsg.PushMsgManager):
// takes the actions the app sends it and keeps them in order (actions, extras); no message is shown.
package com.smartcross.app.pushmsg;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PushMsgManager {
    public static final List<String> actions = new ArrayList<>();
    public static final List<Bundle> extras = new ArrayList<>();

    private PushMsgManager() {
    }

    public static synchronized void onAction(String action, Bundle bundle) {
        actions.add(action);
        extras.add(bundle);
    }
}
