/*
 * Base fragment that keeps registered listeners in insertion order; adding a listener that is
 * already present has no effect.
 */
package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment extends Fragment {
    public final LinkedHashSet<DelegatingListener> listeners = new LinkedHashSet<DelegatingListener>();

    public ListenerFragment() {
    }

    public void addListener(DelegatingListener delegatingListener) {
        this.listeners.add(delegatingListener);
    }
}
