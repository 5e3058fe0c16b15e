/*
 * Opens a history dialog on an EventFragment's child fragment manager when a view is clicked, with
 * kind choosing the variant. Kinds 0 and 1 behave alike: they act only while the fragment is added
 * and show newHistoryDialog(false) under the tag "card_event_history". Kind 2 and any other value
 * behave alike: they show newHistoryDialog(true) under "theme_event_history" without checking
 * isAdded.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class CardHistoryClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 and 1 give the card history dialog, every other value the
     * theme history dialog.
     */
    public final int kind;
    public final EventFragment eventFragment;

    public CardHistoryClickListener(EventFragment eventFragment, int kind) {
        this.kind = kind;
        this.eventFragment = eventFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EventFragment this$0 = this.eventFragment;
                String tag = EventFragment.TAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // When the fragment is not added the click does nothing, because
                // getChildFragmentManager throws IllegalStateException on a fragment that is not
                // attached.
                if (this$0.isAdded()) {
                    String historyTag = CardEventHistoryFragment.TAG;
                    BaseDialogFragment fragment = BadgeDialogFactory.newHistoryDialog(false);
                    FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // The tag lets the child fragment manager find this dialog again by name
                    // through findFragmentByTag.
                    fragment.show(childFragmentManager, "card_event_history");
                    return;
                }
                return;
            case 1:
                EventFragment this$02 = this.eventFragment;
                String tag2 = EventFragment.TAG;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (this$02.isAdded()) {
                    String historyTag2 = CardEventHistoryFragment.TAG;
                    BaseDialogFragment fragment2 = BadgeDialogFactory.newHistoryDialog(false);
                    FragmentManager childFragmentManager2 = this$02.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
                    fragment2.show(childFragmentManager2, "card_event_history");
                    return;
                }
                return;
            case 2:
                EventFragment this$03 = this.eventFragment;
                String tag3 = EventFragment.TAG;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                String historyTag3 = CardEventHistoryFragment.TAG;
                // Unlike kinds 0 and 1, the flag here is true and the dialog goes under the
                // "theme_event_history" tag.
                BaseDialogFragment fragment3 = BadgeDialogFactory.newHistoryDialog(true);
                FragmentManager childFragmentManager3 = this$03.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "childFragmentManager");
                fragment3.show(childFragmentManager3, "theme_event_history");
                return;
            default:
                EventFragment this$04 = this.eventFragment;
                String tag4 = EventFragment.TAG;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                String historyTag4 = CardEventHistoryFragment.TAG;
                BaseDialogFragment fragment4 = BadgeDialogFactory.newHistoryDialog(true);
                FragmentManager childFragmentManager4 = this$04.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager4, "childFragmentManager");
                fragment4.show(childFragmentManager4, "theme_event_history");
                return;
        }
    }
}
