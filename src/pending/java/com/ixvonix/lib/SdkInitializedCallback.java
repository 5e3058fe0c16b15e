/*
 * AppLovin initialization listener for one zone. It records status 2 for that zone in the
 * manager's status map, then fires every success listener queued for the zone. The queue is
 * cleared afterwards, so each queued listener is called once, and a zone with no queue only gets
 * its status updated.
 */
package com.ixvonix.lib;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class SdkInitializedCallback implements AppLovinSdk.SdkInitializationListener {
    public final SdkManager manager;
    public final String zoneId;

    public SdkInitializedCallback(SdkManager sdkManager, String zoneId) {
        this.manager = sdkManager;
        this.zoneId = zoneId;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        SdkManager sdkManager = this.manager;
        HashMap hashMap = sdkManager.statusMap;
        String zoneId = this.zoneId;
        Integer num = 2;
        // The status is set before the listeners run, so a listener that checks the map already
        // sees the new value.
        hashMap.put(zoneId, num);
        ArrayList arrayList = (ArrayList) sdkManager.callbackMap.get(zoneId);
        if (arrayList != null) {
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                ((InitSuccessListener) iterator.next()).onInitializeSuccess(zoneId);
            }
            arrayList.clear();
        }
    }
}
