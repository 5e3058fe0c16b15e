/*
 * Dialog fragment that previews a pushed painting task. onViewCreated reads a task id and a
 * preview image URL from the arguments, dismisses the dialog if the activity is gone or either
 * value is missing or empty, loads the image into iv_preview with Glide, logs Push_Window_onCreate
 * with the task id, and attaches click listeners to iv_close and tv_color_now. onCreateView only
 * inflates the layout and configures the dialog window.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class PushPreviewDialog extends BaseDialogFragment {

    public AppCompatImageView previewImage;

    public SourcedText taskManager;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initDialog runs after super.onCreate and before any view exists.
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e62.t(inflater, "inflater");
        final int id = R.layout.dialog_push_preview;
        // With a non-null container this two-argument inflate attaches the layout and returns the
        // container; with null it returns the layout root.
        final View inat = inflater.inflate(id, container);
        final Dialog dialog = getDialog();
        if (null!= dialog) {
            final Window window = dialog.getWindow();
            if (window!= null) {
                // The window is set up only when both the dialog and its window exist, with
                // DEFAULT_VALUE 0 and flag 1.
                int flags = 1;
                WindowUtils.setupWindow(DEFAULT_VALUE, window, flags);
            }
        }
        return inat;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        e62.t(view, "view");
        super.onViewCreated(view, savedInstanceState);

        final FragmentActivity activity = this.getActivity();

        // dismissAllowingStateLoss doesn't throw if the fragment's state has already been saved,
        // which plain dismiss would.
        if (activity == null) {
            dismissAllowingStateLoss();
            return;
        }

        final Bundle arguments = getArguments();
        String taskId = arguments != null ? arguments.getString("extra_task_id") : null;

        final String previewKey = "extra_task_preview";
        Bundle arguments2 = this.getArguments();
        String previewUrl = arguments2 != null ? (arguments2).getString(previewKey) : null;
        // Both values must be present and non-empty; otherwise nothing is shown, logged or wired.
        if (taskId == null || taskId.length() == 0 || previewUrl == null || previewUrl.length() == 0) {
            dismissAllowingStateLoss();
            return;
        }

        int id = R.id.iv_preview;
        final View ffi = view.findViewById(id);
        e62.s(ffi, "view.findViewById(R.id.iv_preview)");
        final AppCompatImageView imageView = (AppCompatImageView)ffi;

        previewImage = imageView;

        // The image is requested only when g.y(activity) returns true; otherwise the view stays
        // empty while the dialog still logs and wires its buttons.
        if (com.facebook.appevents.g.y(activity)) {
            final RequestBuilder<Drawable> load = Glide.with(activity).load(previewUrl);
            AppCompatImageView ivPreview = previewImage;
            if (null == ivPreview) {
                e62.R0("ivPreview");
                throw null;
            }

            load.into(ivPreview);
        }

        final String tag = AnalyticsConstants.TAG;

        String label = "push_id";
        // Logged once per view creation, so a recreated view logs the event again.
        Analytics2.logEvent(label,  taskId, "Push_Window_onCreate");

        int viewId = R.id.iv_close;
        label = "view.findViewById(R.id.iv_close)";
        final View ff2 = view.findViewById(viewId);
        e62.s(ff2, label);
        ((AppCompatImageView)ff2).setOnClickListener(new TaggedClickListener(this, 4));


        // The colour-now listener gets the task id along with the dialog, so the click acts on the
        // task shown here.
        viewId = R.id.tv_color_now;
        label = "view.findViewById(R.id.tv_color_now)";
        final View ff3 = view.findViewById(viewId);
        e62.s(ff3, label);
        ((AppCompatTextView)ff3).setOnClickListener(new ClickDispatchListener(24, this, taskId));

    }
}
