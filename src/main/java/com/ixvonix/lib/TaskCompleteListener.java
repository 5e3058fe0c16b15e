package com.ixvonix.lib;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.singular.sdk.Singular;

/**
 * Receives Firebase's app instance id at start and hands it to Singular as the user id, so the two
 * analytics services can be matched.
 */
public final class TaskCompleteListener implements OnCompleteListener<String> {
    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            Singular.setCustomUserId(task.getResult());
        }
    }
}
