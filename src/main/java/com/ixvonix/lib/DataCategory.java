/*
 * Names four data categories as a plain enum with no fields or behavior.
 */
package com.ixvonix.lib;

public enum DataCategory {
    USER_DATA,
    APP_DATA,
    CUSTOM_DATA,
    CUSTOM_EVENTS;
    
    private DataCategory() {
    }
}
