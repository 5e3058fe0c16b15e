/*
 * Shows a network error dialog with a cancel icon and a try-again area. Both are wired to
 * PaintingLoadWindowClickListener, with mode 0 for the cancel icon and mode 1 for the try-again
 * area. onCreate prepares the dialog, onCreateView inflates the layout and passes the dialog
 * window to WindowUtils, and onViewCreated binds the clicks, refreshes skinning when the feature
 * flag is on and logs an analytics event.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import com.norsalix.art.R;

public final class NetworkErrorDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_STYLE;

    public View tryAgainView;
    public NetworkErrorCallback callback;

    static {
        DEFAULT_STYLE = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called after super.onCreate, so the base fragment is fully created before initDialog
        // runs.
        initDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.t(inflater, "inflater");
        View view;
        view = inflater.inflate(R.layout.dialog_network_error, container, false);
        // getDialog() can return null, for example when the fragment is not shown as a dialog, so
        // the window setup is skipped in that case.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setupWindow(0, window, 1);
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.t(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View cancelIcon = view.findViewById(R.id.iv_cancel);
        Intrinsics.s(cancelIcon, "view.findViewById(R.id.iv_cancel)");
        ((AppCompatImageView) cancelIcon).setOnClickListener(new PaintingLoadWindowClickListener(this, 0));
        View tryAgainLayout = view.findViewById(R.id.fl_try_again);
        Intrinsics.s(tryAgainLayout, "view.findViewById(R.id.fl_try_again)");
        // The try-again view is stored in tryAgainView so it can be reached after onViewCreated
        // returns.
        this.tryAgainView = tryAgainLayout;
        tryAgainLayout.setOnClickListener(new PaintingLoadWindowClickListener(this, 1));

        Boolean skinEnabled = FeatureFlags.enableSkin;
        Intrinsics.s(skinEnabled, "enableSkin");
        // SkinManager refreshes only when the enableSkin flag is true; otherwise the view keeps
        // the styling from the inflated layout.
        if (skinEnabled) {
            SkinManager.instance.refresh();
        }

        // The event is logged on every view creation, so a recreated view logs it again.
        AnalyticsLogger.logEvent("PaintingTaskActivity_LoadWindow_onCreate");
    }
}
