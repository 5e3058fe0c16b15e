/*
 * Handles clicks on a badge: kind 0 opens a badge quest dialog on the owning activity, and any
 * other kind launches a badge action task for that activity. Both branches read the holder's
 * listener at click time and do nothing when it is null.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class BadgeClickListener implements View.OnClickListener {
    /**
     * Set once at construction; 0 selects the dialog branch and every other value selects the task
     * branch.
     */
    public final int kind;
    public final EventViewHolder holder;
    public final BadgeInfo badgeInfo;

    public BadgeClickListener(final EventViewHolder holder, final BadgeInfo badgeInfo, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.badgeInfo = badgeInfo;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final BadgeInfo badgeInfo = this.badgeInfo;
        final EventViewHolder holder = this.holder;
        switch (kind) {
            case 0: {
                e62.t(holder, "this$0");
                e62.t(badgeInfo, "$badgeInfo");
                final ActivityHolder3 listener = holder.listener;
                // The listener is read on each click, so a holder without one ignores the click.
                if (listener != null) {
                    final String tag = BadgeQuestDialog.TAG;
                    final BadgeQuestDialog dialog = BadgeQuestDialog.newBadgeDialog(badgeInfo, false);
                    // Clicks inside the dialog go to a kind-1 task listener built from the
                    // activity's view model.
                    dialog.badgeClickListener = new TaskClickListener(listener.viewModel, 1);
                    final FragmentManager supportFragmentManager = listener.activity.getSupportFragmentManager();
                    e62.s(supportFragmentManager, "parentActivity.supportFragmentManager");
                    dialog.show(supportFragmentManager, "badge_quest_detail");
                }
                return;
            }
            default: {
                e62.t(holder, "this$0");
                e62.t(badgeInfo, "$badgeInfo");
                final ActivityHolder3 listener = holder.listener;
                if (listener != null) {
                    CoroutineLauncher.launch(new BadgeActionTask(listener.activity, badgeInfo, null));
                }
                return;
            }
        }
    }
}
