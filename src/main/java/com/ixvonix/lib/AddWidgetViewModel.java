package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the add-widget screen's two rewards (the ad reward and the hint reward); the screen fills
 * both from its stored preferences.
 */
public final class AddWidgetViewModel extends ViewModel {
    public MutableLiveData<Boolean> rewardAd = new MutableLiveData<>();
    public MutableLiveData<Boolean> rewardHint = new MutableLiveData<>();
}
