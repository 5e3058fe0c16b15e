/*
 * Loads the image at previewPath into an AppCompatImageView with a center-crop Glide request whose
 * size comes from the view's width and an orientation-based height ratio. Mode 0 starts the
 * request from Glide.with on the view's context and swallows any exception; every other mode
 * starts from BundleFactory.load and lets exceptions reach the caller of run. In both modes
 * nothing is loaded unless com.facebook.appevents.g.y returns true for the view's context, and
 * skipCache turns off both memory and disk caching.
 */
package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norsalix.art.activity.PuzzleEventActivity;

public final class ImageLoadTask implements Runnable {
    public final int mode;
    public final boolean skipCache;
    public final int orientation;
    public final AppCompatImageView view;
    public final String previewPath;

    public ImageLoadTask(AppCompatImageView appCompatImageView, int orientation, String previewPath, boolean skipCache, int mode) {
        this.mode = mode;
        this.view = appCompatImageView;
        this.orientation = orientation;
        this.previewPath = previewPath;
        this.skipCache = skipCache;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int initialIndex = PuzzleEventActivity.DEFAULT_INDEX;
                AppCompatImageView appCompatImageView = this.view;
                ParamChecks.checkNotNull(appCompatImageView, "$view");
                String str = this.previewPath;
                ParamChecks.checkNotNull(str, "$previewPath");
                if (com.facebook.appevents.g.y(appCompatImageView.getContext())) {
                    // Width falls back to 512 while the view has no width yet and is capped at 512
                    // otherwise: a 300-pixel view gives 300, a 1080-pixel view gives 512.
                    int width = 512;
                    if (appCompatImageView.getWidth() > 0) {
                        width = Math.min(appCompatImageView.getWidth(), 512);
                    }
                    // Orientation 1 makes the height 1.7777778 times the width, truncated: width
                    // 300 gives 533 and width 512 gives 910; any other orientation gives a square.
                    float f = this.orientation == 1 ? 1.7777778f : 1.0f;
                    boolean skip = this.skipCache;
                    // skipCache true skips the memory cache and uses DiskCacheStrategy.NONE; false
                    // keeps memory caching and uses AUTOMATIC.
                    try {
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(appCompatImageView.getContext()).load(str).transform(new CenterCrop())).skipMemoryCache(skip)).diskCacheStrategy(skip ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC)).override(width, (int) (width * f))).into(appCompatImageView);
                        return;
                    } catch (Exception ignored) {
                        // Any exception while building or starting the request ends the task with
                        // no image and no report.
                        return;
                    }
                }
                return;
            default:
                String tag = RacingEventFragment.TAG;
                AppCompatImageView appCompatImageView2 = this.view;
                ParamChecks.checkNotNull(appCompatImageView2, "$view");
                String str3 = this.previewPath;
                ParamChecks.checkNotNull(str3, "$previewPath");
                if (com.facebook.appevents.g.y(appCompatImageView2.getContext())) {
                    int width2 = 512;
                    if (appCompatImageView2.getWidth() > 0) {
                        width2 = Math.min(appCompatImageView2.getWidth(), 512);
                    }
                    float f2 = this.orientation == 1 ? 1.7777778f : 1.0f;
                    // Same sizing and cache rules as mode 0, but with no catch, so an exception
                    // from BundleFactory.load or the request escapes run.
                    boolean skip2 = this.skipCache;
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) BundleFactory.load(appCompatImageView2, str3).transform(new CenterCrop())).skipMemoryCache(skip2)).diskCacheStrategy(skip2 ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC)).override(width2, (int) (width2 * f2))).into(appCompatImageView2);
                    return;
                }
                return;
        }
    }
}
