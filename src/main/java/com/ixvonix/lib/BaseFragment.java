package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public static final int MODE_DEFAULT = 0;

    public abstract void onSetup();

    /**
     * A null root is ignored so the call is harmless before a view exists.
     */
    public final void setupInsets(View root) {
        if (root == null) return;

        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(root, 1));
    }

    /** Brings the page back to its top (its tab tapped again, its scroll-to-top button); pages without a list keep this default. */
    public void scrollToTop() {
    }
}
