// Stand-in for Firebase Remote Config's ConfigContainer: one set of config values.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public class ConfigContainer {
    public final Map<String, String> configs = new HashMap<>();
}
