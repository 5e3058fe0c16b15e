// Stand-in for the Amazon APS SDK's com.amazon.aps.ads.model.ApsLogLevel: only the levels the project's logger names.
// Lower values log more; Off is above every level.
package com.amazon.aps.ads.model;

public enum ApsLogLevel {
    Debug(2),
    Warn(4),
    Off(8);

    private final int value;

    ApsLogLevel(int value) {
        this.value = value;
    }

    public int intValue() {
        return this.value;
    }
}
