/*
 * Coroutine step run once per item of a list. It updates that item's progress and passes it to
 * ConfigListener.updateItem. The step for the last index then posts the whole list through
 * items.j.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ItemTaskInfo;

import java.util.List;

public final class UpdateItemProgressTask extends sq4 implements gn1 {
    public final ItemTaskInfo $item;
    public final List $items;
    public final int $index;
    public final ConfigListener this$0;

    public UpdateItemProgressTask(xf0 continuation, ItemTaskInfo item,
                                         ConfigListener owner, int index, List items) {
        super(2, continuation);
        this.$item = item;
        this.this$0 = owner;
        this.$index = index;
        this.$items = items;
    }

    /**
     * Makes a fresh copy bound to the continuation and keeps the same item, owner, index and list.
     */
    @Override
    public final xf0 create(Object obj, xf0 continuation) {
        return new UpdateItemProgressTask(continuation, this.$item, this.this$0, this.$index, this.$items);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateItemProgressTask) create((zg0) obj, (xf0) obj2)).invokeSuspend(b95.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ah0 coroutineSingletons = ah0.COROUTINE_SUSPENDED;
        oh3.k0(obj);
        this.$item.setProgress(this.$item.getFinishCount() > 0 ? 0 : this.$item.getFinishCount());
        // The owner's per-item update runs for every index, whether or not it is the last.
        ConfigListener.updateItem(this.this$0, this.$item);

        // Publish the list once the last item has been processed.
        int i = this.$items.size() - 1;
        // With three items only index 2 posts the list. With an empty list the last index is -1,
        // so nothing is ever posted. Which step posts depends on index alone, not on whether the
        // other steps have finished.
        if (this.$index == i) {
            this.this$0.items.j(this.$items);
        }
        return b95.a;
    }
}
