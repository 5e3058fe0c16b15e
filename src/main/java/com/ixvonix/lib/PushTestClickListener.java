package com.ixvonix.lib;

import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.view.View;

import com.norsalix.art.activity.PushTestActivity;
import com.norsalix.art.service.LocalPushJobService;

/**
 * Click listener of the push test screen's buttons; the kind is the button:
 * 0 shows the scheduled push jobs, 1 asks the push server for a test push, 2..7 send the styled
 * test pushes (styles 1 to 5 and 7), 8 schedules the local push check.
 */
public final class PushTestClickListener implements View.OnClickListener {
    private final PushTestActivity activity;
    private final int kind;

    public PushTestClickListener(PushTestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                showPushTaskList();
                break;
            case 1:
                CoroutineLauncher.launch(CoroutineScopes.scopeOf(CoroutineScopes.newJob()), Defaults3.tertiaryDefault, 0, new PushForkTestCoroutine(2, null), 2);
                break;
            case 7:
                PushTestActivity.sendStyledTestPush(7);
                break;
            case 8:
                LocalPushJobService.Companion.reschedule(activity);
                break;
            default:
                // Buttons 2..6 carry styles 1..5.
                PushTestActivity.sendStyledTestPush(kind - 1);
                break;
        }
    }

    private void showPushTaskList() {
        JobScheduler scheduler = (JobScheduler) activity.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        StringBuilder text = new StringBuilder();
        if (scheduler != null) {
            for (JobInfo job : scheduler.getAllPendingJobs()) {
                text.append("job ").append(job.getId()).append(": ").append(job.getService().getShortClassName())
                        .append(", after ").append(job.getMinLatencyMillis()).append(" ms\n");
            }
        }
        new AlertDialog.Builder(activity).setTitle("Push tasks").setMessage(text.length() == 0 ? "none" : text).show();
    }
}
