/*
 * Forwards both availability and enabled changes of an Android Spatializer to the manager,
 * ignoring the spatializer and flag arguments.
 */
package com.ixvonix.lib;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
	public final SpatializerManager manager;

	public SpatializerStateListener(SpatializerManager manager) {
		this.manager = manager;
	}

	public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
		manager.onSpatializerStateChanged();
	}

	public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
		manager.onSpatializerStateChanged();
	}
}
