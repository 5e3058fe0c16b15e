package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Activity-scoped model the module and theme detail screens observe: liveData carries the id
 * (a String) of a badge whose state changed, and each change makes the screen refresh its theme
 * state (ModuleDetailObserver kind 1, ThemeDetailObserver kind 4).
 */
public final class BadgeHolder extends ViewModel {
    public final Lazy<MutableLiveData<String>> liveData = LazyKt.lazy(MutableLiveData::new);
}
