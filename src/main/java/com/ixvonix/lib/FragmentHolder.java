/*
 * Wraps a Fragment so it can be supplied wherever a FragmentSource is expected.
 */
package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

public final class FragmentHolder implements FragmentSource {
    public final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
