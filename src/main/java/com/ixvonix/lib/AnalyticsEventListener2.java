/*
 * Callback interface that takes a string and a Bundle for each event.
 */
package com.ixvonix.lib;

import android.os.Bundle;

public interface AnalyticsEventListener2 {
    void onEvent(String str, Bundle bundle);
}
