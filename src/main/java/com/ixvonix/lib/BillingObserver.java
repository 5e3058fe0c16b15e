/*
 * Reacts to a granted purchase record: when it holds the event-pictures sku, every event picture
 * id is added to the unlocked list, and if the dialog still has a view its seven task views are
 * unlocked and the buttons refreshed.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PrincessEventInfo;
import com.norsalix.art.view.PrincessEventTaskView;

/**
 * Hears the purchases the store grants while the princess event dialog is open. Buying the event's
 * pictures unlocks all of them; the dialog's locks and buttons are then redrawn.
 */
public final class BillingObserver implements UnaryFunction {
    public final StartButtonHolder holder;

    public BillingObserver(StartButtonHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object value) {
        PurchaseRecord record = (PurchaseRecord) value;
        // Any other purchase, or a record without skus, leaves the event untouched.
        if (record == null || record.skus == null || !record.skus.contains("1.99_unlock_event_pics")) {
            return Unit.INSTANCE;
        }
        PrincessEventInfo info = PrincessEventInfo.Companion.getPrincessEventInfo();
        if (info.getResList() != null) {
            for (PaintingTaskBrief brief : info.getResList()) {
                if (!info.getUnlockedTaskIdList().contains(brief.getId())) {
                    info.getUnlockedTaskIdList().add(brief.getId());
                }
            }
        }
        // The unlock is recorded even when the dialog's view is gone; only the redraw is skipped.
        if (holder.getView() == null) {
            return Unit.INSTANCE;
        }
        holder.hideLoading();
        for (int index = 0; index < 7; index++) {
            PrincessEventTaskView taskView = holder.getPrincessTaskView(index);
            if (taskView != null) {
                taskView.setLock(false);
            }
        }
        holder.refreshButtons();
        return Unit.INSTANCE;
    }
}
