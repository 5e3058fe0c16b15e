/*
 * Shows or updates the highlight image dialog, and toggles a highlight overlay over the task list.
 * showHighlight reuses the dialog registered under the tag "highlightImageFragment" when one
 * exists; otherwise it builds and shows a new one. On both paths it then sets the static hintShown
 * flag. toggleOverlay places an overlay view at the icon's position and size and blocks list
 * touches, or on hide clears the container and unblocks. The shared static blocker lets a hide
 * call remove exactly the listener a show call added.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * 高亮图片弹窗及覆盖层的显示/隐藏工具类。
 */
public final class HighlightOverlayUtil {
    /** Claims the task list's touches while the highlight overlay is shown; added and removed as one instance. */
    private static final NoOpItemTouchListener LIST_TOUCH_BLOCKER = new NoOpItemTouchListener();

    /**
     * The Bundle flags is_hint and is_collect are written only when creating a dialog, so a reused
     * dialog keeps the flags it was first shown with. Everything else is refreshed on both paths.
     */
    public static void showHighlight(
            int[] position,
            PaintingTaskBrief task,
            int donePixelCount,
            boolean saveFinished,
            Bitmap taskLifecycleScope,
            boolean settingsStore,
            PaintingTaskListener2 listener,
            LifecycleObserver contentCryptPath,
            FragmentManager fragmentManager,
            boolean showHintOnce) {
        e62.t(listener, "listener");
        Fragment existing = fragmentManager.findFragmentByTag("highlightImageFragment");
        // A fragment under that tag but of another type counts as absent, so a new dialog is
        // shown.
        HighlightImageDialog dialog = (existing instanceof HighlightImageDialog) ? (HighlightImageDialog) existing : null;
        if (dialog == null) {
            HighlightImageDialog newDialog = new HighlightImageDialog();
            // Back press and outside touches won't dismiss it, so something in the dialog must
            // close it.
            newDialog.setCancelable(false);
            Bundle args = new Bundle();
            args.putBoolean("is_hint", settingsStore);
            args.putBoolean("is_collect", showHintOnce);
            newDialog.setArguments(args);
            // Plain fields, unlike Bundle arguments, are not restored if the system recreates the
            // fragment.
            newDialog.position = position;
            newDialog.setTaskInfo(task, donePixelCount, saveFinished);
            newDialog.setImageSize(taskLifecycleScope);
            newDialog.dialogHelper = listener;
            newDialog.getLifecycle().addObserver(contentCryptPath);
            newDialog.show(fragmentManager, "highlightImageFragment");
        } else {
            dialog.position = position;
            dialog.setTaskInfo(task, donePixelCount, saveFinished);
            dialog.setImageSize(taskLifecycleScope);
            dialog.dialogHelper = listener;
            // Lifecycle ignores adding an observer that is already registered, so repeated calls
            // with the same observer don't stack.
            dialog.getLifecycle().addObserver(contentCryptPath);
            ConstraintLayout clLongPressHint = dialog.clLongPressHint;
            if (clLongPressHint != null) {
                // Repositioning reads pos[0] as x and pos[1] as y, so position needs at least two
                // entries.
                int[] pos = dialog.position;
                dialog.placeHintCentered(pos[0], pos[1], clLongPressHint);
            }
            ConstraintLayout container = dialog.clContainer;
            if (container != null) {
                int[] pos = dialog.position;
                dialog.placeLongPressHint(pos[0], pos[1], container);
            }
        }
        // Set after the dialog is either shown or updated.
        HighlightImageDialog.hintShown = true;
    }

    /**
     * 切换高亮覆盖层：
     * - show=true：将 clipView 添加到 container，并按 clipIcon 的尺寸/位置定位；
     * - show=false：移除 container 中所有子 View。
     */
    public static void toggleOverlay(boolean show,
                                     View clipIcon,
                                     View clipView,
                                     RecyclerView recyclerView,
                                     View llTopInfo,
                                     ViewGroup container) {
        // 以 clipIcon 的位置与尺寸作为 clipView 的定位依据
        float rvX = 0f, rvY = 0f;
        // With a null clipIcon the overlay is sized 0x0 and offset to 0,0.
        int rvW = 0, rvH = 0;

        if (clipIcon != null) {
            rvX = clipIcon.getX();
            rvY = clipIcon.getY();
            rvW = clipIcon.getWidth();
            rvH = clipIcon.getHeight();
        }

        if (show) {
            if (recyclerView != null) {
                // This same static instance is removed on hide, so a show/hide pair leaves the
                // list as it was.
                recyclerView.addOnItemTouchListener(LIST_TOUCH_BLOCKER);
            }

            if (llTopInfo != null) {
                llTopInfo.setVisibility(View.VISIBLE);
            }

            if (clipView != null) {
                // addView throws if clipView already has a parent, so it must be detached first,
                // for example by a hide call, before showing again.
                container.addView(clipView);
                // addView assigns default params when the view had none. Width and height take the
                // icon's pixels, e.g. a 96x96 icon gives a 96x96 overlay.
                ViewGroup.LayoutParams cvLp = clipView.getLayoutParams();
                if (cvLp != null) {
                    cvLp.width = rvW;
                    cvLp.height = rvH;
                }
                ViewGroup.LayoutParams rvLp = container.getLayoutParams();
                // The margins go on the container, not on clipView, so the whole container is
                // offset inside its own parent. If its params aren't margin params, no offset is
                // applied. Coordinates truncate: an x of 12.7 becomes a 12 px left margin.
                ViewGroup.MarginLayoutParams mlp = (rvLp instanceof ViewGroup.MarginLayoutParams)
                        ? (ViewGroup.MarginLayoutParams) rvLp : null;
                if (mlp != null) {
                    mlp.leftMargin = (int) (rvX + 0);
                    mlp.topMargin = ((int) rvY + 0);
                }
                // The params were changed in place, so a new layout pass is needed for the size
                // and margins to apply.
                container.requestLayout();
                container.invalidate();
                clipView.requestLayout();
                clipView.invalidate();
            }
        } else {
            if (recyclerView != null) {
                recyclerView.removeOnItemTouchListener(LIST_TOUCH_BLOCKER);
            }

            if (llTopInfo != null) {
                llTopInfo.setVisibility(View.GONE);
            }

            // Removes every child, not only clipView.
            container.removeAllViews();
            container.requestLayout();
            container.invalidate();
        }
    }
}
