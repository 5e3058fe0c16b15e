/*
 * Coroutine body that stores a finish record for a task unless a record with the same task id is
 * already present. create copies the task id, name and source into a new instance with the given
 * continuation, and invoke runs that instance at once.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import com.norsalix.art.model.TaskFinishRecord;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SaveTaskFinishRecordCoroutine extends SuspendLambda implements SuspendAction {
    public final String taskId;
    public final String taskName;
    public final String source;

    public SaveTaskFinishRecordCoroutine(Continuation continuation, String taskId, String taskName, String source) {
        super(2, continuation);
        this.taskId = taskId;
        this.taskName = taskName;
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveTaskFinishRecordCoroutine(continuation, this.taskId, this.taskName, this.source);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveTaskFinishRecordCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any record is touched.
        ResultUtils.throwOnFailure(obj);
        ArrayList taskFinishRecords = new ArrayList<>();
        Iterator iterator = taskFinishRecords.iterator();
        Object found;
        // Linear search for the first record whose task id equals this.taskId; found is left null
        // when none matches.
        while (true) {
            if (iterator.hasNext()) {
                found = iterator.next();
                if (Intrinsics.areEqual(((TaskFinishRecord) found).getTaskId(), this.taskId)) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        if (found == null) {
            // A record is appended and the list saved only when nothing matched, so an existing
            // record for the id is left as it is.
            taskFinishRecords.add(new TaskFinishRecord(this.taskId, this.taskName, 0L, 4, null));
            // The source string is passed to saveRecords together with the list.
            TaskRecordStore.saveRecords(taskFinishRecords, this.source);
        }
        return Unit.INSTANCE;
    }
}
