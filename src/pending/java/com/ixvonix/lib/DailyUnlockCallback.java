package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The unlock ad of a daily task: once the ad has paid its reward and closed, the task counts as
 * unlocked by its enter ad and opens. Mode 0 is the ad shown on the user's choice, mode 1 the one
 * shown to an ad-free user; both unlock the same way.
 */
public final class DailyUnlockCallback extends AdCallback {
    public final DailyFragment fragment;
    public final TaskCardPresenter presenter;
    public final PaintingTaskBrief brief;
    public final int mode;
    private boolean rewarded;

    public DailyUnlockCallback(DailyFragment fragment, TaskCardPresenter presenter, PaintingTaskBrief brief, int mode) {
        this.fragment = fragment;
        this.presenter = presenter;
        this.brief = brief;
        this.mode = mode;
    }

    @Override
    public void onRewarded(int amount, String type) {
        rewarded = true;
    }

    @Override
    public void onAdClosed() {
        DailyFragment.setLoadingAdVisible(fragment, false);
        if (rewarded) {
            presenter.markShownEnterAd(brief.getId(), true);
            presenter.startTask(brief);
        }
    }
}
