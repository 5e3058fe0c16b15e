package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.norsalix.art.R;

/**
 * Asked before the unlock ad of a living (animated) picture of a task list: the picture
 * ("taskInfo" argument) opens after a video. Watching calls the listener; cancelling closes the
 * dialog and nothing opens.
 */
public final class UnlockLivingTaskDialog extends BaseDialogFragment {
    /** The request code of this dialog's flow; nothing is started for a result with it. */
    public static final int requestCode = 0;

    /** Runs when the user chooses to watch the video (the caller goes on with the unlock ad). */
    public UnaryFunction listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.unlock_living_task_message)
                .setPositiveButton(R.string.unlock_living_task_watch, (dialog, which) -> {
                    UnaryFunction callback = this.listener;
                    if (callback != null) {
                        callback.invoke(getArguments() != null ? getArguments().getSerializable("taskInfo") : null);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
