/*
 * Ties a menu provider's presence on a menu host to lifecycle events relative to a target state.
 */
package com.ixvonix.lib;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuProviderLifecycleObserver implements LifecycleEventObserver {
	public final MenuProvider menuProvider;
	public final MenuHostHelper menuHost;
	public final Lifecycle.State state;

	public MenuProviderLifecycleObserver(MenuHostHelper menuHostHelper, Lifecycle.State state, MenuProvider menuProvider) {
		this.menuHost = menuHostHelper;
		this.state = state;
		this.menuProvider = menuProvider;
	}

	@Override
	public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		this.menuHost.getClass();
		// Events are checked in a fixed order. The event matching c(state) adds the provider to b
		// and runs a. ON_DESTROY hands the provider to c. The event matching a(state) removes it
		// from b and runs a. Because ON_DESTROY is tested before the a(state) match, it always
		// takes the c path.
		if (event == Lifecycle.Event.Companion.c(this.state)) {
			this.menuHost.b.add(this.menuProvider);
			this.menuHost.a.run();
		} else if (event == Lifecycle.Event.ON_DESTROY) {
			this.menuHost.c(this.menuProvider);
		} else if (event == Lifecycle.Event.Companion.a(this.state)) {
			this.menuHost.b.remove(this.menuProvider);
			this.menuHost.a.run();
		}
	}
}
