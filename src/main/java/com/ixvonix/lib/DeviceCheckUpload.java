package com.ixvonix.lib;

import android.content.Context;

/**
 * Uploads one kind of saved data once the device check allows it: on the first sign-in and on the
 * device that already owns the cloud save. When another device owns it, nothing is uploaded, so
 * this device does not overwrite that device's data.
 */
public final class DeviceCheckUpload implements DeviceCheckCallback {
    public final Context context;
    public final String dataType;

    /** kind 1 is started from a context, kind 2 from an activity; both upload the same way. */
    public DeviceCheckUpload(int kind, Context context, String dataType) {
        this.context = context;
        this.dataType = dataType;
    }

    @Override
    public void onFirstLogIn() {
        Analytics.uploadDataToOnline(context, dataType);
    }

    @Override
    public void onLogInOnSameDevice() {
        Analytics.uploadDataToOnline(context, dataType);
    }

    @Override
    public void onAlreadyLogInOnAnotherDevice() {
        com.facebook.appevents.i.c("t44", "upload " + dataType + " skipped: logged in on another device");
    }

    @Override
    public void onFail(Throwable error) {
        com.facebook.appevents.i.C("t44", "upload " + dataType + " device check failed: " + error.getMessage());
    }
}
