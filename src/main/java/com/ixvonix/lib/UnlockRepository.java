package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** Keeps which task a badge dialog is about to unlock. */
public final class UnlockRepository {
    /** Records the task id in the given store; the unlock itself is written once it is earned. */
    public static void recordTask(MutableLiveData store, String taskId) {
        store.setValue(taskId);
    }
}
