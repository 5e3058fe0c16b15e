/*
 * Json subclass that adds nothing; it passes the serializers module and the AppHelper straight to
 * the Json constructor.
 */
package com.ixvonix.lib;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.json.Json;

public final class PlayerSessionAdapter extends Json {
    public PlayerSessionAdapter(SerializersModule serializersModule, AppHelper callback) {
        super(serializersModule, callback);
    }
}
