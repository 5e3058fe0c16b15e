package com.norsalix.art.model;

/**
 * States of a day of the sign-in calendar, as the server sends them.
 */
public enum SignStatusEnum {
    SIGN_STATUS_DISABLED(0),
    SIGN_STATUS_ENABLED(1),
    SIGN_STATUS_SIGNED(2);

    private final int value;

    SignStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
