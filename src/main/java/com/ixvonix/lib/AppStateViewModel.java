package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Whether the user is subscribed (or bought the removal of ads), as the daily page's cards show
 * it. It follows AdState, which billing turns off for such users, and tells each change.
 */
public final class AppStateViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> state = new MutableLiveData<>(!AdState.adsEnabled);
    private final AdState.Listener adsListener = adsEnabled -> state.postValue(!adsEnabled);

    public AppStateViewModel(Application application) {
        super(application);
        AdState.addListener(adsListener);
    }

    @Override
    protected void onCleared() {
        AdState.removeListener(adsListener);
    }
}
