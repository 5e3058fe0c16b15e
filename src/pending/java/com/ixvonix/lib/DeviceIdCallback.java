/*
 * Forwards the results of the advertising-id and ASID lookups to static DeviceUtil helpers. An
 * ASID result and its int go to DeviceUtil.a, and a GAID result goes to DeviceUtil.b. Each call
 * passes the same two AtomicBoolean flags and the same init listener, so both callbacks share that
 * state.
 */
package com.ixvonix.lib;

import com.maticoo.sdk.utils.device.AdvertisingIdClient;
import com.maticoo.sdk.utils.device.DeviceUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceIdCallback implements AdvertisingIdClient.OnGetGaidListener, DeviceUtil.OnGetASIDListener {
    public final AtomicBoolean asidDone;
    public final AtomicBoolean gaidDone;
    public final DeviceUtil.OnInitDeviceListener listener;

    public DeviceIdCallback(AtomicBoolean atomicBoolean, AtomicBoolean atomicBoolean2, DeviceUtil.OnInitDeviceListener onInitDeviceListener) {
        // The first constructor argument becomes gaidDone and the second becomes asidDone, so
        // callers must keep that order.
        this.gaidDone = atomicBoolean;
        this.asidDone = atomicBoolean2;
        this.listener = onInitDeviceListener;
    }

    @Override // com.maticoo.sdk.utils.device.DeviceUtil.OnGetASIDListener
    public void onGetASID(String str, int i) {
        DeviceUtil.a(this.gaidDone, this.asidDone, this.listener, str, i);
    }

    @Override // com.maticoo.sdk.utils.device.AdvertisingIdClient.OnGetGaidListener
    public void onGetGaid(String str) {
        DeviceUtil.b(this.gaidDone, this.asidDone, this.listener, str);
    }
}
