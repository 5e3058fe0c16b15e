package com.ixvonix.lib;

/**
 * Runs once the library page is ready for a GIF that belongs to a parent: the GIF's key with its
 * parent key is checked against what the page has already shown (as IdleRequestHandler does).
 */
public final class GifKeyTask implements Runnable {
    public final AppFragment fragment;
    public final String referenceKey;
    public final String parentKey;

    public GifKeyTask(AppFragment fragment, String referenceKey, String parentKey) {
        this.fragment = fragment;
        this.referenceKey = referenceKey;
        this.parentKey = parentKey;
    }

    @Override
    public void run() {
        fragment.isTaskNotShown(referenceKey, parentKey);
    }
}
