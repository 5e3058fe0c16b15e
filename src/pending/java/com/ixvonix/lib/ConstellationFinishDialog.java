/*
 * A dialog fragment offering close, share and download actions after a constellation is finished.
 * onCreate runs initDialog. onCreateView inflates the layout and styles the dialog window.
 * onViewCreated then looks up the three views, gives each one a GiftDialogClickListener with its
 * own index, records that the finish dialog was shown and logs an analytics event. The three view
 * fields stay null until onViewCreated assigns them.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.model.ConstellationInfo;

public final class ConstellationFinishDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public AppCompatImageView ivClose;
    public AppCompatTextView tvDownload;
    public AppCompatTextView tvShare;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View content = inflater.inflate(LayoutRes.dialog_constellations_finish, container);
        Dialog dialog = getDialog();
        // Both the dialog and its window may be absent, and the null checks let the content still
        // inflate, just without the window styling.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.applyStyle(0, window, 1);
            }
        }
        return content;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each findViewById result is checked before the cast, so a layout missing iv_close,
        // tv_share or tv_download fails here with that lookup named in the message.
        View closeView = view.findViewById(ResourceIds.iv_close);
        Intrinsics.checkNotNullExpressionValue(closeView, "view.findViewById(R.id.iv_close)");
        this.ivClose = (AppCompatImageView) closeView;
        View shareView = view.findViewById(ResourceIds.tv_share);
        Intrinsics.checkNotNullExpressionValue(shareView, "view.findViewById(R.id.tv_share)");
        this.tvShare = (AppCompatTextView) shareView;
        View downloadView = view.findViewById(ResourceIds.tv_download);
        Intrinsics.checkNotNullExpressionValue(downloadView, "view.findViewById(R.id.tv_download)");
        this.tvDownload = (AppCompatTextView) downloadView;
        // The field was just set from a checked value, so this check cannot fire here; if it did,
        // it would throw the uninitialized-property error naming ivClose.
        AppCompatImageView closeButton = this.ivClose;
        if (closeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        }
        // Each button gets the same listener class with a distinct index: 0 for close, 1 for share
        // and 2 for download.
        closeButton.setOnClickListener(new GiftDialogClickListener(this, 0));
        AppCompatTextView shareButton = this.tvShare;
        if (shareButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvShare");
            throw null;
        }
        shareButton.setOnClickListener(new GiftDialogClickListener(this, 1));
        AppCompatTextView downloadButton = this.tvDownload;
        if (downloadButton != null) {
            downloadButton.setOnClickListener(new GiftDialogClickListener(this, 2));
            // The shown record and the GachaEvent_GetGiftDialog_show event happen only after all
            // three listeners are attached, and again on every onViewCreated call, so a recreated
            // view records another showing.
            ConstellationInfo.Companion.getConstellationInfo().recordShownFinishDialog();
            String tag = AnalyticsConstants.TAG;
            AnalyticsLogger.logEvent("GachaEvent_GetGiftDialog_show");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvDownload");
        throw null;
    }
}
