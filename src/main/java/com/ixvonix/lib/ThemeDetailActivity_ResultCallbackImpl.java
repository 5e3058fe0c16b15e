package com.ixvonix.lib;

import androidx.paging.PagedList;

import com.norsalix.art.activity.ThemeDetailActivity;

/**
 * Result of the screen's task list, by kind; queued on the main thread by the list observer.
 * Kind 0: the collected pictures are read first; ResultCallbackImpl (mode 0) then hands the page
 * list to the screen's task adapter and shows the list.
 */
public final class ThemeDetailActivity_ResultCallbackImpl implements Runnable {
    public final ThemeDetailActivity activity;
    public final PagedList pagedList;
    public final int kind;

    public ThemeDetailActivity_ResultCallbackImpl(ThemeDetailActivity activity, PagedList pagedList, int kind) {
        this.activity = activity;
        this.pagedList = pagedList;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            PaintingRepository.logAppEvents(new ResultCallbackImpl(activity, pagedList, 0));
        }
    }
}
