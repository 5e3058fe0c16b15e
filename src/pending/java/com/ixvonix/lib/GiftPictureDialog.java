/*
 * Shows a gifted painting's preview in a transparent dialog. The PaintingTaskBrief is read from
 * the "taskInfo" argument. When it is present, onViewCreated shapes the preview card for
 * wallpapers, chooses an image source, and passes the collect view, the task and this dialog to
 * com.facebook.appevents.g.B. The close view is handled whether or not a task is present, and a
 * show event is logged on every view creation.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefKt;

import java.io.Serializable;

/**
 * Dialog for displaying a gifted painting task preview.
 * Loads the task preview image and allows user to collect the painting or close the dialog.
 */
public final class GiftPictureDialog extends BaseDialogFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment's no-title style, combined here with the transparent theme.
        // setStyle has to run in onCreate, before the dialog is built.
        setStyle(1, StyleResources.TransparentTheme);
        initDialog();
    }

    /**
     * Inflates the gift picture layout and configures the dialog window.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e62.t(inflater, "inflater");
        View view = inflater.inflate(LayoutResources.dialog_gift_picture_layout, container);
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and window setup is
        // then skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setupWindow(0, window, 1);
            }
        }
        return view;
    }

    /**
     * Retrieves task information from arguments and populates the dialog with preview image.
     * Sets up click listeners for collect and close actions, and logs dialog show analytics.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        e62.t(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // A missing bundle, a missing key or a value of another type all leave themeInfo null, and
        // then only the close view and the analytics event are set up.
        Serializable themeSerializable = (arguments != null) ? arguments.getSerializable("taskInfo") : null;
        PaintingTaskBrief themeInfo = (themeSerializable instanceof PaintingTaskBrief) ? (PaintingTaskBrief) themeSerializable : null;
        if (themeInfo != null) {
            CardView cardView = view.findViewById(IdResources.cv_preview);
            // Wallpaper tasks get a 4 dp corner radius, a 76 dp preview width and the wallpaper
            // border. Other tasks keep the layout's values.
            if (cardView != null && themeInfo.isWallPaper()) {
                cardView.setRadius(DeviceUtils.dpToPx(4.0f));
                ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = (int) DeviceUtils.dpToPx(76.0f);
                }
                ImageView ivBorder = view.findViewById(IdResources.iv_border);
                if (ivBorder != null) {
                    ivBorder.setImageResource(DrawableResources.task_list_item_border_wallpaper);
                }
            }
            ImageView ivPreview = view.findViewById(IdResources.iv_preview);
            if (ivPreview != null) {
                Context context = ivPreview.getContext();
                e62.s(context, "context");
                // Source order: a finished task shows previewFinish, or an empty string when that
                // is null. Otherwise a non-blank local preview path is used, falling back to
                // previewClean. If both are null or blank, getPreview(false, false) is used.
                String previewPathRaw = PaintingTaskBriefKt.getPreviewPath(themeInfo, context);
                if (previewPathRaw == null) previewPathRaw = themeInfo.getPreviewClean();
                if (themeInfo.getExecuteStatus() == ExecuteStatus.Done) {
                    String previewFinish = themeInfo.getPreviewFinish();
                    if (previewFinish == null) previewFinish = "";
                    Glide.with(ivPreview).load(previewFinish).into(ivPreview);
                } else if (previewPathRaw == null || StringUtils.isBlank(previewPathRaw)) {
                    Glide.with(ivPreview).load(themeInfo.getPreview(false, false)).into(ivPreview);
                } else {
                    ((RequestBuilder)
                            ((RequestBuilder) Glide.with(ivPreview).load(previewPathRaw).skipMemoryCache(true))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)).into(ivPreview);
                }
            }
            View tvCollect = view.findViewById(IdResources.tv_collect);
            e62.s(tvCollect, "view.findViewById<View>(R.id.tv_collect)");
            com.facebook.appevents.g.B(tvCollect, new com.facebook.login.q(29, themeInfo, this));
        }
        View ivClose = view.findViewById(IdResources.iv_close);
        e62.s(ivClose, "view.findViewById<AppCom…ImageView>(R.id.iv_close)");
        com.facebook.appevents.g.B(ivClose, new UiCallbackHandler(this, 20));
        String TAB_PROPS = AnalyticsConstants.TAB_PROPS;
        AnalyticsLogger.logEvent("GiftLinkPopUps_show");
    }
}
