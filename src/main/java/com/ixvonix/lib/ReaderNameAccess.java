/*
 * Abstract hook for a Gson JsonReader operation, with a volatile static INSTANCE slot for one
 * shared implementation.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;

public abstract class ReaderNameAccess {
    public static volatile ReaderNameAccess INSTANCE;

    public abstract void promoteNameToValue(JsonReader jsonReader);
}
