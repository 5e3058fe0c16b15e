package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/** What a category title click needs: the activity to build the intent and the page to start it. */
public final class ModuleCategoryController {
    public final FragmentActivity activity;
    public final ModuleCategoryHost host;

    public ModuleCategoryController(FragmentActivity activity, ModuleCategoryHost host) {
        this.activity = activity;
        this.host = host;
    }
}
