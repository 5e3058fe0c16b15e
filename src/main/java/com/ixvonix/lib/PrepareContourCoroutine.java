/*
 * Coroutine body that prepares the SVG for the renderer's current task and, when that succeeds,
 * opens its contour PDF. When it fails, it may post a PaintingTaskRunnable with mode 8 to the
 * painting activity's UI thread. The wall-clock time of the whole step is logged in milliseconds.
 * create and invoke copy the captured renderer, context and setup params into a fresh instance and
 * run invokeSuspend once.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.content.Context;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PrepareContourCoroutine extends SuspendLambda implements SuspendAction {

    public final PaintingCanvasRenderer task;
    public final Context context;
    public final TaskSetupParams activityHolder;

    public PrepareContourCoroutine(PaintingCanvasRenderer paintingCanvasRenderer, Context context, TaskSetupParams taskSetupParams, Continuation continuation) {
        super(2, continuation);
        this.task = paintingCanvasRenderer;
        this.context = context;
        this.activityHolder = taskSetupParams;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrepareContourCoroutine(task, context, activityHolder, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PrepareContourCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        long currentTimeMillis = System.currentTimeMillis();
        PaintingCanvasRenderer paintingCanvasRenderer = task;
        String id = paintingCanvasRenderer.task.getId();

        // When prepareSvg returns false, openContourPdf is skipped entirely, and the UI-thread
        // post happens only when g.y accepts the activity.
        if (!paintingCanvasRenderer.prepareSvg(context, id)) {
            PaintingTaskActivity paintingTaskActivity = activityHolder.activity;
            if (com.facebook.appevents.g.y(paintingTaskActivity)) {
                paintingTaskActivity.runOnUiThread(new PaintingTaskRunnable(paintingTaskActivity, 8));
            }
        } else {
            paintingCanvasRenderer.openContourPdf(context);
        }

        // The elapsed time covers prepareSvg plus whichever branch ran; for example, a start at
        // 1000 ms and an end at 1250 ms logs 250.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        CommonUtils.logFacebookEvent("jobPrepareContour takes ", currentTimeMillis2, " ms", "lu4");
        return Unit.INSTANCE;
    }
}
