/*
 * One callback object that serves several interfaces, with each method reading the same target and
 * index in its own way. handle saves the target activity's task brief under the index and then
 * releases the given resource. get and a pass the fields on to helpers. invoke, the listener-event
 * entry point, uses kind to choose which player-listener call to make.
 */
package com.ixvonix.lib;

import com.maticoo.sdk.video.exo.A;
import com.maticoo.sdk.video.exo.A0;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.tracking.EventTrackerImpl;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

public final class DispatchingCallback implements Mapper, com.maticoo.sdk.video.exo.util.q, ResultHandler, ListenerSet.Event, LazyValue {
    /**
     * Read only by invoke, where 0 and 3 have their own branches and every other value takes the
     * default.
     */
    public final int kind;
    public final int index;
    public final Object target;

    public DispatchingCallback(int i, BMError error) {
        this.kind = 5;
        this.index = i;
        this.target = error;
    }

    /**
     * The index comes before the kind in this parameter list, unlike the field order.
     */
    public DispatchingCallback(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final void a(Object obj) {
        A.a((com.maticoo.sdk.video.exo.h0) this.target, this.index, (A0) obj);
    }

    @Override
    public final void handle(Releasable releasable) {
        TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) this.target;
        int i = this.index;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PaintingRepository paintingRepository = PaintingRepository.INSTANCE;
        PaintingTaskBrief paintingTaskBrief = activity.taskBrief;
        // A missing brief throws here, before anything is saved or released.
        Intrinsics.checkNotNull(paintingTaskBrief);
        PaintingRepository.saveCollectedBrief(i, paintingTaskBrief);
        // Release happens only after the save call returns, so it is skipped if the save throws.
        releasable.release();
    }

    @Override
    public final Object get() {
        return EventTrackerImpl.b(this.index, (BMError) this.target);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlayerEventListener) obj).onEvent((AdConfig2) this.target, this.index);
                return;
            case 3:
                SimpleBasePlayer.j((SimpleBasePlayer.State) this.target, this.index, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.B((MediaItem) this.target, this.index, (Player.Listener) obj);
                return;
        }
    }
}
