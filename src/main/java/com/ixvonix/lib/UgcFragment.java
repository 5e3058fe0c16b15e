package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/**
 * The user-pictures page that UgcActivity holds. UgcActivity only creates it (behind
 * FeatureFlags.enableUgc) and puts it in its fragment container.
 */
public class UgcFragment extends Fragment {

    public UgcFragment() {
    }
}
