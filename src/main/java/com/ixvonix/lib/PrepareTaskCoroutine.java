/*
 * Coroutine body that reads a painting task's "config" text from the task's content path and
 * parses it into the task object held by the request, timing each of the two steps. create builds
 * a fresh instance sharing the same request, and invoke creates one and runs it at once with Unit.
 * invokeSuspend never returns the suspended marker: both steps run synchronously on the calling
 * thread, and the method then returns Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.app.Application;

import com.norsalix.art.model.PaintingTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PrepareTaskCoroutine extends SuspendLambda implements SuspendAction {
    public final TaskLoader request;

    public PrepareTaskCoroutine(TaskLoader taskLoader, Continuation continuation2) {
        super(2, continuation2);
        this.request = taskLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PrepareTaskCoroutine(this.request, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrepareTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before any work starts.
        ResultUtils.throwOnFailure(obj);
        // Each step takes its own start time, so each timing covers only that step in
        // milliseconds.
        long currentTimeMillis = System.currentTimeMillis();
        ByteArrayCache contourCache = ContourBitmapLoader.memoryCache;
        TaskLoader taskLoader = this.request;
        Application application = taskLoader.appContext;
        Intrinsics.t(application, "context");
        String str = taskLoader.taskId;
        Intrinsics.t(str, "taskId");
        // The config entry is read from the encrypted content path that PaintingTask derives from
        // the app context and task id.
        DataResult readContourString = ContourBitmapLoader.readContourString(PaintingTask.Companion.getContentCryptPath(application, str), "config");
        com.facebook.appevents.i.c("PaintingTaskResource", "prepareTask readConfigDataSync takes " + (System.currentTimeMillis() - currentTimeMillis));
        long currentTimeMillis2 = System.currentTimeMillis();
        String data = (String) readContourString.data;
        // A missing data value is parsed as the empty string instead of null.
        PaintingTask.Companion.parseTask(taskLoader.task, data == null ? "" : data);
        com.facebook.appevents.i.c("PaintingTaskResource", "prepareTask parseTask takes " + (System.currentTimeMillis() - currentTimeMillis2));
        return Unit.INSTANCE;
    }
}
