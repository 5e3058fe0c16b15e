/*
 * Callback object for a PaintingFragment's download and share work; the kind fixed at construction
 * chooses the reaction. Kind 0 hides progress and shows a download toast on success, reports,
 * toasts and logs a download failure on error, and keeps the subscription handle in
 * previewDisposable. Kind 1 and every other kind behave alike in all three callbacks. For them,
 * success hides progress; an error brings a share-failure toast, a Facebook app event, a report
 * and an analytics log; the handle goes to thumbDisposable.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

public final class ShareCompletionObserver implements CompletionObserver {

    public final int kind;
    public final FragmentActivity activity;
    public final PaintingFragment fragment;

    public ShareCompletionObserver(PaintingFragment instance, FragmentActivity activity, int kind) {
        this.kind = kind;
        this.fragment = instance;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        int defaultValue = PaintingFragment.DEFAULT_VALUE;
        int kind = this.kind;
        FragmentActivity activity = this.activity;
        PaintingFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                fragment.hideProgress();
                int value = Constants2.value;
                ToastUtils.makeToastFromRes(activity, StringResources.toast_message_download_complete, 0).show();
                return;
            }
            case 1:
                fragment.hideProgress();
                return;
            default:
                fragment.hideProgress();
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        int defaultValue = PaintingFragment.DEFAULT_VALUE;
        int kind = this.kind;
        FragmentActivity activity = this.activity;
        PaintingFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Kind 0 reports the error before hiding progress, while the share kinds show
                // their toast first; either way, progress is hidden before the analytics event is
                // logged.
                DescriptorHashUtil.report(error);
                fragment.hideProgress();
                int value = Constants2.value;
                ToastUtils.makeToastFromRes(activity, StringResources.toast_message_download_fail, 0).show();
                String tag = AnalyticsConstants.tag;
                EventHelper.logWithParam("type", "Download painting to SD card failed", "ErrorMessage_onCreate");
                return;
            }
            case 1: {
                int value = Constants2.value;
                ToastUtils.makeToastFromRes(activity, StringResources.toast_message_share_fail, 0).show();
                // String.valueOf turns a missing message into the text "null", so the event always
                // gets a value.
                com.facebook.appevents.i.e("qt4", String.valueOf(error.getMessage()));
                DescriptorHashUtil.report(error);
                fragment.hideProgress();
                String tag = AnalyticsConstants.tag;
                EventHelper.logWithParam("type", "Failed to share image", "ErrorMessage_onCreate");
                return;
            }
            default: {
                int value = Constants2.value;
                ToastUtils.makeToastFromRes(activity, StringResources.toast_message_share_fail, 0).show();
                com.facebook.appevents.i.e("qt4", String.valueOf(error.getMessage()));
                DescriptorHashUtil.report(error);
                fragment.hideProgress();
                String tag = AnalyticsConstants.tag;
                EventHelper.logWithParam("type", "Failed to share image", "ErrorMessage_onCreate");
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(ResultCallback3 d) {
        int i = this.kind;
        PaintingFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(d, "d");
                // Each subscription overwrites the earlier handle, so only the latest one is kept
                // per field.
                fragment.previewDisposable = d;
                return;
            case 1:
                // Kind 1 and the other kinds share thumbDisposable, so a subscription of one
                // replaces a handle stored by the other.
                Intrinsics.checkNotNullParameter(d, "d");
                fragment.thumbDisposable = d;
                return;
            default:
                Intrinsics.checkNotNullParameter(d, "d");
                fragment.thumbDisposable = d;
                return;
        }
    }

}
