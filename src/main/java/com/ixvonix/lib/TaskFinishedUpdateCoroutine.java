/*
 * Coroutine body that records an unlock for a finished task id and, if a matching brief is found,
 * launches RecommendListCoroutine on the main dispatcher in the activity's lifecycle scope. It has
 * no suspension point, so a single invokeSuspend call runs it to the end. The activity's
 * unlockTaskViewModel must already be set; otherwise the body throws before recording anything.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class TaskFinishedUpdateCoroutine extends SuspendLambda implements SuspendAction {
    public final String $taskId;
    public final TaskFinishedWithRecommendListActivity activity;

    public TaskFinishedUpdateCoroutine(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, String str, Continuation continuation2) {
        super(2, continuation2);
        this.$taskId = str;
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        String str = this.$taskId;
        return new TaskFinishedUpdateCoroutine(this.activity, str, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskFinishedUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultUtils.throwOnFailure(obj);
        String str = this.$taskId;
        // A null task id throws here, before any lookup.
        Intrinsics.checkNotNull(str);
        PaintingTaskBrief brief = ImageLoader.findBriefById(str);
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        if (taskFinishedWithRecommendListActivity.unlockTaskViewModel != null) {
            EventViewModel.insertUnlockTask(str, "event");
            if (brief != null) {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(taskFinishedWithRecommendListActivity);
                CoroutineDispatcher coroutineDispatcher = Defaults3.primaryDefault;
                // Tied to the activity's lifecycle scope, so the launched work is cancelled when
                // the activity is destroyed.
                CoroutineLauncher.launch(scope, Dispatchers.getMain(), 0, new RecommendListCoroutine(taskFinishedWithRecommendListActivity, brief, null), 2);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unlockTaskViewModel");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
