package com.ixvonix.lib;

import kotlin.Unit;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import java.lang.ref.SoftReference;

/**
 * Loads the finished image off the main thread, then schedules ApplyFinishImageTask on the main
 * dispatcher to use it.
 */
public final class LoadFinishImageTask extends sq4 implements gn1 {
    public final String $sourceId;
    public final an1 $scope;
    public final TaskFinishedWithRecommendListActivity this$0;

    public LoadFinishImageTask(TaskFinishedWithRecommendListActivity activity, an1 scope, String sourceId, xf0 completion) {
        super(2, completion);
        this.this$0 = activity;
        this.$scope = scope;
        this.$sourceId = sourceId;
    }

    @Override
    public final xf0 create(Object obj, xf0 completion) {
        return new LoadFinishImageTask(this.this$0, this.$scope, this.$sourceId, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFinishImageTask) create((zg0) obj, (xf0) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ah0 coroutineSingletons = ah0.COROUTINE_SUSPENDED;
        oh3.k0(obj);

        // Asks for a scale of 2 when high resolution is on and 1 otherwise.
        int i = PaintingApplication.highResolution ? 2 : 1;
        TaskFinishedWithRecommendListActivity activity = this.this$0;
        PaintingTask task = activity.currentTask;
        Bitmap bitmap = task != null ? task.getFinishImage(activity, i) : null;
        if (bitmap != null) {
            // Held only softly so the system can reclaim the bitmap under memory pressure; a null
            // result leaves the previous reference in place.
            activity.finishImageRef = new SoftReference<Bitmap>(bitmap);
        }

        // The follow-up runs in the activity's lifecycle scope, so it is cancelled if the activity
        // is destroyed before it starts.
        LifecycleCoroutineScopeImpl lifecycleScope = LifecycleOwnerKt.a(this.this$0);
        bt0 dispatcher = yy0.a;
        pb2
                .E(lifecycleScope, dm2.a, 0, new ApplyFinishImageTask(this.this$0,
                        this.$scope, this.$sourceId, null), 2);
        return Unit.INSTANCE;
    }
}
