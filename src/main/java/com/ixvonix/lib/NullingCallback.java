/*
 * Sets AppFragment.currentDialog to null in both onSuccess and onFailure, so the fragment's
 * reference is dropped however the operation ends.
 */
package com.ixvonix.lib;

public final class NullingCallback implements CompletionCallback {

    public final AppFragment fragment;

    public NullingCallback(AppFragment appFragment) {
        this.fragment = appFragment;
    }

    @Override
    public final void onSuccess() {
        this.fragment.currentDialog = null;
    }

    @Override
    public final void onFailure() {
        this.fragment.currentDialog = null;
    }
}
