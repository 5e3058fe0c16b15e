// Stand-in for Firebase's ConfigContainer (obfuscated q80): the config values as a JSON object b.
package com.ixvonix.lib;

import org.json.JSONObject;

public final class q80 {
    public final JSONObject b;

    public q80(JSONObject configs) {
        this.b = configs;
    }
}
