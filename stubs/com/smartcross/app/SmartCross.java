// Stand-in for the SmartCross cross-promotion SDK (com.smartcross.app.SmartCross): keeps the
// context and the push configuration; no server is contacted.
package com.smartcross.app;

import android.content.Context;

public final class SmartCross {
    private static final SmartCrossConfig config = new SmartCrossConfig();
    private static Context context;

    private SmartCross() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static SmartCrossConfig getConfigInstance() {
        return config;
    }
}
