package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.model.SaveGameDeviceInfo;

/**
 * The device check of a log-in, told the device info of the cloud save: no saved data is a first
 * log-in, a saved device id equal to this device's id a log-in on this device, any other id a
 * log-in already made on another device.
 */
public final class DeviceInfoCheckCallback implements SavedDataCallback {
    public final DeviceCheckCallback callback;
    public final Context context;

    public DeviceInfoCheckCallback(DeviceCheckCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(SaveGameBaseData data) {
        if (data == null) {
            com.facebook.appevents.i.c("t44", "checkDeviceInfo, first log in");
            callback.onFirstLogIn();
        } else if (!(data instanceof SaveGameDeviceInfo)) {
            com.facebook.appevents.i.c("t44", "checkDeviceInfo, not SaveGameDeviceInfo");
            callback.onFail(new Throwable("checkDeviceInfo, not SaveGameDeviceInfo"));
        } else if (Intrinsics.areEqual(((SaveGameDeviceInfo) data).getInstanceId(), Analytics.getSavedGameDeviceId(context))) {
            com.facebook.appevents.i.c("t44", "checkDeviceInfo, onLogInOnSameDevice");
            callback.onLogInOnSameDevice();
        } else {
            com.facebook.appevents.i.c("t44", "checkDeviceInfo, onAlreadyLogInOnAnotherDevice");
            callback.onAlreadyLogInOnAnotherDevice();
        }
    }

    @Override
    public void onError(Throwable error) {
        com.facebook.appevents.i.c("t44", "checkDeviceInfo, onFail " + error.getMessage());
        callback.onFail(error);
    }
}
