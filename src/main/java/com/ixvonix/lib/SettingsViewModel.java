package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * View model of the settings screen. The screen creates it with the screen's store; it holds no
 * state of its own.
 */
public final class SettingsViewModel extends ViewModel {
}
