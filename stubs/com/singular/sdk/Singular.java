// Stand-in for the Singular attribution SDK (com.singular.sdk.Singular): events and revenue are kept
// in memory, where tests can read them, instead of being sent. A launch intent that carries a link
// is resolved to the config's link handler, as the SDK does for direct (non-deferred) links.
package com.singular.sdk;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Singular {
    private static final List<String> events = new ArrayList<>();
    private static boolean initialized;
    private static boolean limitDataSharing;
    private static String customUserId;

    private Singular() {
    }

    public static boolean init(Context context, SingularConfig config) {
        initialized = true;
        Uri data = config.linkIntent == null ? null : config.linkIntent.getData();
        if (data != null && config.linkHandler != null) {
            config.linkHandler.onResolved(new SingularLinkParams(data.toString(), data.getQueryParameter("_p"), false));
        }
        return true;
    }

    public static synchronized boolean event(String name) {
        events.add(name);
        return initialized;
    }

    public static synchronized boolean eventJSON(String name, JSONObject args) {
        events.add(name + " " + args);
        return initialized;
    }

    public static synchronized boolean revenue(String currency, double amount) {
        events.add("__iap__ " + currency + " " + amount);
        return initialized;
    }

    public static void setCustomUserId(String userId) {
        customUserId = userId;
    }

    public static void limitDataSharing(boolean limit) {
        limitDataSharing = limit;
    }

    /** The events sent so far, for tests. */
    public static synchronized List<String> getSentEvents() {
        return new ArrayList<>(events);
    }
}
