/*
 * A theme-picker card that inflates its layout, caches its child views, and sets the title and
 * preview image from XML attributes. Callers then drive its state through separate calls:
 * updateLockState for the gray overlay and lock icon, updateProgress for the stage counter and
 * progress bar, setIsSelectedTheme for the border and check, and setItemViewBg for the background.
 * updateLockState and updateProgress both set the visibility of the lock icon, progress bar and
 * floating leaf, so when both run these views keep whatever the later call chose. Every cached
 * view is null-checked before use.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.SkinManager;
import com.ixvonix.lib.StyleableRes;
import com.norsalix.art.activity.fragment.SkinThemeData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeItemView extends ConstraintLayout {
    public final Context context;
    public final AppCompatImageView previewView;
    public final AppCompatImageView leafFloatView;
    public final View borderView;
    public final AppCompatImageView selectedView;
    public final View lockGrayView;
    public final LeafProgressBar progressBar;
    public final AppCompatImageView lockView;
    public final AppCompatTextView progressText;
    public final AppCompatTextView maxProgressText;
    /**
     * Target of setItemViewBg.
     */
    public final View rootView;

    public ThemeItemView(@NotNull Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs, 0);
        this.context = ctx;
        LayoutInflater.from(ctx).inflate(LayoutRes.layout_theme_item_view, this, true);
        AppCompatTextView titleView = findViewById(ResourceIds.tv_title);
        this.previewView = findViewById(ResourceIds.iv_theme_preview);
        this.borderView = findViewById(ResourceIds.view_border);
        this.selectedView = findViewById(ResourceIds.iv_selected);
        this.lockGrayView = findViewById(ResourceIds.gary_lock_view);
        this.progressBar = findViewById(ResourceIds.view_progress);
        this.lockView = findViewById(ResourceIds.iv_lock);
        this.progressText = findViewById(ResourceIds.tv_progress);
        this.maxProgressText = findViewById(ResourceIds.tv_max_progress);
        this.leafFloatView = findViewById(ResourceIds.iv_leaf_float);
        this.rootView = findViewById(ResourceIds.view_root);
        TypedArray attributes = ctx.obtainStyledAttributes(attrs, StyleableRes.ThemeItemView, 0, 0);
        int titleRes = attributes.getResourceId(StyleableRes.ThemeItemView_theme_item_title, 0);
        // A title resource of 0 means the attribute was absent, so the title view is hidden rather
        // than left empty.
        if (titleRes != 0) {
            if (titleView != null) {
                titleView.setText(ctx.getString(titleRes));
            }
        } else if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }

        // Passed to setImageResource even when it is 0 because the preview attribute was absent.
        int previewRes = attributes.getResourceId(StyleableRes.ThemeItemView_theme_item_preview, 0);
        if (this.previewView != null) {
            this.previewView.setImageResource(previewRes);
        }

        attributes.recycle();
        // Runs only after every child view has been looked up and configured.
        SkinManager.INSTANCE.refresh();
    }

    @Nullable
    public final View getPreview() {
        return this.previewView;
    }

    // From stage 1 on, a locked theme shows the lock icon instead of the progress views
    public final void updateLockState(int stage, boolean locked) {
        // Unlocking only hides the gray overlay; the lock icon, progress bar and leaf keep
        // whatever visibility they had.
        View grayView = this.lockGrayView;
        if (!locked) {
            if (grayView != null) {
                grayView.setVisibility(View.GONE);
            }
        } else {
            if (grayView != null) {
                grayView.setVisibility(View.VISIBLE);
            }

            LeafProgressBar progress = this.progressBar;
            AppCompatImageView lock = this.lockView;
            AppCompatImageView leafFloat = this.leafFloatView;
            if (stage >= 1) {
                if (lock != null) {
                    lock.setVisibility(View.VISIBLE);
                }

                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }

                if (leafFloat != null) {
                    leafFloat.setVisibility(View.GONE);
                }

            } else if (lock != null) {
                // Below stage 1 a locked theme hides the lock icon but leaves the progress bar and
                // leaf as they were.
                lock.setVisibility(View.GONE);
            }
        }
    }

    public final void updateProgress(@NotNull SkinThemeData theme, int stage) {
        AppCompatTextView maxText = this.maxProgressText;
        if (maxText != null) {
            // The maximum is always shown as " / 5", matching the five finishes each stage spans
            // below.
            maxText.setText(String.format("%s%s", " / ", Integer.valueOf(5)));
        }

        AppCompatTextView progressLabel = this.progressText;
        if (progressLabel != null) {
            // Progress within the current stage is finishCount minus five per completed stage; for
            // example, finishCount 12 at stage 2 shows 2. Nothing clamps the result, so a
            // finishCount below stage*5 gives a negative value.
            progressLabel.setText(String.valueOf(theme.finishCount - stage * 5));
        }

        LeafProgressBar progress = this.progressBar;
        if (progress != null) {
            progress.setProgress(theme.finishCount - stage * 5);
        }

        // From stage 1 on, this is the reverse of the locked layout: lock hidden, progress bar and
        // leaf shown. Below stage 1 their visibility is left unchanged.
        if (stage >= 1) {
            AppCompatImageView lock = this.lockView;
            if (lock != null) {
                lock.setVisibility(View.GONE);
            }

            if (progress != null) {
                progress.setVisibility(View.VISIBLE);
            }

            AppCompatImageView leafFloat = this.leafFloatView;
            if (leafFloat != null) {
                leafFloat.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Border and selected icon are always shown or hidden together.
     */
    public final void setIsSelectedTheme(boolean selected) {
        View border;
        AppCompatImageView selectedIcon;
        if (selected) {
            border = this.borderView;
            if (border != null) {
                border.setVisibility(View.VISIBLE);
            }

            selectedIcon = this.selectedView;
            if (selectedIcon != null) {
                selectedIcon.setVisibility(View.VISIBLE);
            }
        } else {
            border = this.borderView;
            if (border != null) {
                border.setVisibility(View.GONE);
            }

            selectedIcon = this.selectedView;
            if (selectedIcon != null) {
                selectedIcon.setVisibility(View.GONE);
            }
        }

    }

    public final void setItemViewBg(int resId) {
        // A resource id of 0 is ignored, so the previous background stays.
        if (resId != 0) {
            View root = this.rootView;
            if (root != null) {
                root.setBackgroundResource(resId);
            }
        }

    }
}
