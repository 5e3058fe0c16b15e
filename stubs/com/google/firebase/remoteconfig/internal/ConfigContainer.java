// Stand-in for Firebase Remote Config's ConfigContainer: one set of config values as JSON.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configs = new JSONObject();
}
