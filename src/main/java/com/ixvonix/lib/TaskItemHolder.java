/*
 * Binds a feed item showing a painting task preview. The constructor finds four child views and
 * copies the preview image's starting layout size. bind() shows the task and border views and sets
 * the wallpaper view, then stops early whenever com.facebook.appevents.g.y(context) is false.
 * Otherwise it gives wallpaper tasks a fixed 154 by 274 dp preview or restores the saved size,
 * picks the matching border drawable, and loads an image through Glide, choosing the source from
 * the task's execute status and whether a local preview file exists.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

public final class TaskItemHolder extends NewsViewHolder {
    public final AppCompatImageView taskImage;
    public final View borderView;
    public final View taskView;
    public final View wallpaperView;
    private final ViewGroup.LayoutParams defaultPreviewSize;

    public TaskItemHolder(View itemView) {
        super(itemView);
        View taskImageView = itemView.findViewById(ResourceIds.iv_task);
        Intrinsics.checkNotNullExpressionValue(taskImageView, "itemView.findViewById(R.id.iv_task)");
        taskImage = (AppCompatImageView) taskImageView;
        ViewGroup.LayoutParams initialParams = taskImage.getLayoutParams();
        // Copied because bind() edits the live params in place for wallpaper items, which would
        // otherwise overwrite the remembered size; null when the view had no params, and then
        // non-wallpaper items keep whatever size they have.
        defaultPreviewSize = initialParams != null ? new ViewGroup.LayoutParams(initialParams) : null;
        View border = itemView.findViewById(ResourceIds.v_border);
        Intrinsics.checkNotNullExpressionValue(border, "itemView.findViewById(R.id.v_border)");
        borderView = border;
        View task = itemView.findViewById(ResourceIds.view_task);
        Intrinsics.checkNotNullExpressionValue(task, "itemView.findViewById(R.id.view_task)");
        taskView = task;
        View wallpaper = itemView.findViewById(ResourceIds.iv_wallpaper);
        Intrinsics.checkNotNullExpressionValue(wallpaper, "itemView.findViewById(R.id.iv_wallpaper)");
        wallpaperView = wallpaper;
    }

    @Override
    public final void bind(final NewsInfo newsInfo) {
        super.bind(newsInfo);
        // Set before any early return, so these two views show even when image loading is skipped.
        taskView.setVisibility(View.VISIBLE);
        borderView.setVisibility(View.VISIBLE);
        final PaintingTaskBrief taskBrief = newsInfo.getPaintingTaskBrief();
        final boolean isWallPaper = taskBrief != null && taskBrief.isWallPaper();
        wallpaperView.setVisibility(isWallPaper ? View.VISIBLE : View.GONE);
        final Context context = itemView.getContext();
        // Returning here leaves the preview's size, border drawable and image as the previous bind
        // of this holder left them.
        if (!com.facebook.appevents.g.y(context)) {
            return;
        }
        final AppCompatImageView preViewIV = taskImage;
        final PaintingTaskBrief currentBrief = newsInfo.getPaintingTaskBrief();
        final boolean isWallPaper2 = currentBrief != null && currentBrief.isWallPaper();
        if (isWallPaper2) {
            ViewGroup.LayoutParams layoutParams = preViewIV.getLayoutParams();
            if (layoutParams != null) {
                // The params object is edited in place and then set back on the view, with
                // invalidate() to redraw.
                layoutParams.width = (int) DeviceUtils.dpToPx(154.0F);
                layoutParams.height = (int) DeviceUtils.dpToPx(274.0F);
            }
            preViewIV.setLayoutParams(layoutParams);
            preViewIV.invalidate();
        } else if (defaultPreviewSize != null) {
            ViewGroup.LayoutParams layoutParams = preViewIV.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = defaultPreviewSize.width;
                layoutParams.height = defaultPreviewSize.height;
                preViewIV.setLayoutParams(layoutParams);
            }
        }
        borderView.setBackgroundResource(isWallPaper2 ? DrawableIds3.task_list_item_border_wallpaper : DrawableIds3.task_list_item_border);
        PaintingTaskBrief paintingTaskBrief = newsInfo.getPaintingTaskBrief();
        if (paintingTaskBrief == null) return;
        String previewPath = PaintingTask.Companion.getPreviewPath(preViewIV.getContext(), paintingTaskBrief.getId());
        // A path to a missing file counts as no local preview.
        if (!FileUtils.fileExists(previewPath)) previewPath = null;
        // Done tasks use getPreviewFinish(), falling back to getPreview(true, false); other tasks
        // use the local file when present, else getPreview(true, false).
        if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
            String previewFinish = paintingTaskBrief.getPreviewFinish();
            if (previewFinish == null) {
                previewFinish = paintingTaskBrief.getPreview(true, false);
            }
            loadPreview(preViewIV, previewFinish);
        } else if (previewPath != null) {
            // A Processing task skips Glide's memory cache and uses DiskCacheStrategy.NONE, so
            // each bind reads the file again; other statuses keep memory caching and AUTOMATIC
            // disk caching.
            boolean shouldHandleRatio = paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Processing;
            if (!com.facebook.appevents.g.y(preViewIV.getContext())) {
                return;
            }

            RequestBuilder transform = (RequestBuilder) BundleFactory.load(preViewIV, previewPath).transform(new CenterCrop());
            RequestBuilder addListener = transform.addListener(new PreviewLoadListener(this, 0));

            ((RequestBuilder) ((RequestBuilder) addListener.skipMemoryCache(shouldHandleRatio)).diskCacheStrategy(shouldHandleRatio ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC)).into(preViewIV);
        } else {
            loadPreview(preViewIV, paintingTaskBrief.getPreview(true, false));
        }
    }

    /**
     * Unlike the local-file path, no crop or cache settings are applied here, and the listener is
     * built with 1 instead of 0.
     */
    public final void loadPreview(final AppCompatImageView preViewIV, String string) {
        if (!com.facebook.appevents.g.y(preViewIV.getContext())) {
            return;
        }
        BundleFactory.load(preViewIV, string).addListener(new PreviewLoadListener(this, 1)).into(preViewIV);
    }
}
