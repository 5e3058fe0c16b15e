package com.ixvonix.lib;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The server's data (its date) for a screen: the result of the server-data request in
 * serverDataLiveData (MultiCallback kind 15 posts it there), and in serverDataToday whether the
 * server's date is the device's local date (SwitchCallback kind 7 checks it).
 */
public class ServerDataViewModel extends AndroidViewModel implements ServerDataResource {
    public final MutableLiveData serverDataLiveData = new MutableLiveData();
    public final MutableLiveData<Boolean> serverDataToday = new MutableLiveData<>();

    public ServerDataViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public MutableLiveData getLiveData() {
        return serverDataLiveData;
    }
}
