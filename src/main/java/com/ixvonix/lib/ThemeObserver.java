package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.Theme;
import com.norsalix.art.model.ThemeInfo;

/**
 * Watches one theme's details for the theme guide dialog. Once the theme has loaded, the dialog
 * keeps it as the picture card the module screen opens with (id, title and banner), and its
 * explore button starts the theme's module screen. Loading and failed states leave the dialog as it
 * is. The site number only tells the call sites apart.
 */
public final class ThemeObserver implements Observer<Object> {
    public final ThemeGuideDialog dialog;
    public final FragmentActivity activity;
    public final String moduleId;
    public final String themeKey;
    public final int site;

    public ThemeObserver(ThemeGuideDialog dialog, FragmentActivity activity, String moduleId, String themeKey, int site) {
        this.dialog = dialog;
        this.activity = activity;
        this.moduleId = moduleId;
        this.themeKey = themeKey;
        this.site = site;
    }

    @Override
    public void onChanged(Object value) {
        if (!(value instanceof TaskResult)) {
            return;
        }
        TaskResult result = (TaskResult) value;
        if (result.status != LoadState.SUCCESS) {
            return;
        }
        Theme theme = null;
        if (result.data instanceof ThemeInfo) {
            theme = ((ThemeInfo) result.data).getTheme();
        } else if (result.data instanceof Theme) {
            theme = (Theme) result.data;
        }
        if (theme == null) {
            return;
        }
        String id = theme.getId() == null ? this.themeKey : theme.getId();
        this.dialog.taskBrief = new PaintingTaskBrief(id, theme.getTitle(), theme.getBannerImage(), theme.getBannerImage(), null);
        AppCompatTextView explore = this.dialog.tvExplore;
        if (explore != null) {
            // Any kind past ActionClickListener's own cases is its theme guide branch.
            explore.setOnClickListener(new ActionClickListener(this.dialog, this.activity, this.moduleId, this.themeKey, 7));
        }
    }
}
