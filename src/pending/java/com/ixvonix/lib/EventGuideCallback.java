/*
 * Callback that receives a Boolean and, when it is true, shows a guide dialog for one event on the
 * given activity. Kind selects a card, puzzle or badge guide. Each branch attaches a
 * GuideDialogCallback for the activity and event id and a numbered CardEventLogTag, then shows the
 * dialog under its own fragment tag. It then records the event type as shown and increments the
 * shared guide show count through EventLockViewModel.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.EventType;
import kotlin.jvm.internal.Lambda;

public final class EventGuideCallback extends Lambda implements UnaryFunction {

    /**
     * 0 selects the card guide, 1 the puzzle guide, and any other value the badge guide.
     */
    public final int kind;

    public final String eventId;
    public final PaintingTaskListActivity activity;

    public EventGuideCallback(int i, PaintingTaskListActivity activity, String eventId) {
        super(1);
        this.kind = i;
        this.eventId = eventId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0 :
                invoke(((Boolean)obj).booleanValue());
                b95 unit = b95.a;
                return unit;

            case 1 :
                invoke(((Boolean)obj).booleanValue());
                b95 unit2 = b95.a;
                return unit2;
            default :
                invoke(((Boolean)obj).booleanValue());
                b95 unit3 = b95.a;
                return unit3;
        }

    }

    public final void invoke(boolean z) {
        switch(this.kind) {
            case 0:
                // false shows nothing and changes no counters.
                if (!z) {
                    return;
                }

                int cardStateFlag = CardEventGuideDialog.stateFlag;
                CardEventGuideDialog cardEventGuideDialog = DialogLauncher.newCardEventGuide(this.eventId);
                GuideDialogCallback cardCallback = new GuideDialogCallback(this.activity, this.eventId);
                // The dialog reports back through a callback bound to this activity and event id.
                cardEventGuideDialog.viewModel = cardCallback;
                // Tag 1 identifies the card guide; the puzzle and badge branches use 2 and 3.
                cardEventGuideDialog.eventTracker = new CardEventLogTag(1);
                FragmentManager cardFragmentManager = this.activity.getSupportFragmentManager();
                e62.s(cardFragmentManager, "supportFragmentManager");
                // Each guide uses its own fragment tag in the activity's fragment manager.
                cardEventGuideDialog.show(cardFragmentManager, "card_event_guide");
                // The card type is recorded right after the dialog is shown and before the guide
                // show count is incremented.
                EventType.CARD.recordShownGuideDialog();
                boolean cardFlag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                EventLockViewModel cardEventState = this.activity.getEventState();
                cardEventState.getClass();
                EventLockViewModel.incrementGuideShowCount();
                break;
            case 1:
                if (!z) {
                    return;
                }

                int puzzleStateFlag = PuzzleEventGuideDialog.stateFlag;
                // The puzzle dialog is built here directly rather than through a factory. It
                // cannot be cancelled and receives the event id as its "id" argument.
                PuzzleEventGuideDialog puzzleEventGuideDialog = new PuzzleEventGuideDialog();
                puzzleEventGuideDialog.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putString("id", this.eventId);
                puzzleEventGuideDialog.setArguments(bundle);
                GuideDialogCallback puzzleCallback = new GuideDialogCallback(this.activity, this.eventId);
                puzzleEventGuideDialog.viewModel = puzzleCallback;
                puzzleEventGuideDialog.eventTracker = new CardEventLogTag(2);
                FragmentManager puzzleFragmentManager = this.activity.getSupportFragmentManager();
                e62.s(puzzleFragmentManager, "supportFragmentManager");
                puzzleEventGuideDialog.show(puzzleFragmentManager, "puzzle_event_guide");
                EventType.PUZZLE.recordShownGuideDialog();
                boolean puzzleFlag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                EventLockViewModel puzzleEventState = this.activity.getEventState();
                puzzleEventState.getClass();
                EventLockViewModel.incrementGuideShowCount();
                break;
            default:
                if (!z) {
                    return;
                }

                int badgeStateFlag = BadgeEventDialog.stateFlag;
                BadgeEventDialog badgeEventDialog = DialogFactory.newBadgeEventGuide(this.eventId);
                GuideDialogCallback badgeCallback = new GuideDialogCallback(this.activity, this.eventId);
                badgeEventDialog.viewModel = badgeCallback;
                badgeEventDialog.eventTracker = new CardEventLogTag(3);
                FragmentManager badgeFragmentManager = this.activity.getSupportFragmentManager();
                e62.s(badgeFragmentManager, "supportFragmentManager");
                badgeEventDialog.show(badgeFragmentManager, "badge_event_guide");
                boolean badgeFlag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                EventLockViewModel badgeEventState = this.activity.getEventState();
                badgeEventState.getClass();
                EventLockViewModel.incrementGuideShowCount();
                // The badge branch records its type after incrementing the count, the reverse of
                // the order used by the card and puzzle branches.
                EventType.BADGE.recordShownGuideDialog();
        }
    }
}
