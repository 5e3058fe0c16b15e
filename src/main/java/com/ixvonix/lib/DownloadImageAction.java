package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The task dialog's "download" action: the finished picture is saved to the gallery off the main
 * thread (FinishedImageSaver); the dialog's progress is then hidden and a toast tells whether the
 * save worked.
 */
public final class DownloadImageAction implements Function0<Unit>, ResultObserver {
    public final TaskDetailDialog dialog;
    public final FragmentActivity activity;

    public DownloadImageAction(TaskDetailDialog dialog, FragmentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ObservableSchedule saving = new CallableSingle(new FinishedImageSaver(activity, dialog), 0)
                .subscribeOn(ConstantsHolder2.lazyThird);
        new ObservableSchedule(saving, SchedulerFactory.defaultScheduler(), 0).subscribeWith(this);
        return Unit.INSTANCE;
    }

    @Override
    public void onSubscribe(ResultCallback3 subscription) {
    }

    @Override
    public void onSuccess(Object path) {
        dialog.hideProgress();
        ToastUtils.makeText(activity, StringResources.toast_message_download_complete, 0).show();
    }

    @Override
    public void onError(Throwable error) {
        ErrorReporter.report(error);
        dialog.hideProgress();
        ToastUtils.makeText(activity, StringResources.toast_message_download_fail, 0).show();
    }
}
