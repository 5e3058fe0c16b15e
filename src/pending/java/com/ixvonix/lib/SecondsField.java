/*
 * Property reference named seconds for Firebase Timestamp; get returns the receiver's seconds,
 * throwing ClassCastException for any receiver that is not a Timestamp.
 */
package com.ixvonix.lib;

import com.google.firebase.Timestamp;

public final class SecondsField extends PropertyRef {

    public static final SecondsField SECONDS;

    public SecondsField(String name, int flags, String signature, Class<?> owner) {
        super(name, flags, signature, owner);
    }

    @Override
    public Object get(Object receiver) {
        return ((Timestamp) receiver).seconds;
    }

    static {
        SECONDS = new SecondsField("seconds", 0, "getSeconds()J", Timestamp.class);
    }


}
