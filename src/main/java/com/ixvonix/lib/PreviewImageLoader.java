/*
 * Loads a task view's preview image through Glide, as a Runnable posted with its settings fixed up
 * front. The kind picks which of six task view types the ConstraintLayout is cast to, and which
 * load listener, built from that view with 0, gets the result; the loading steps are otherwise the
 * same in every branch. Each run sizes the request from the image view's current width and
 * center-crops it to a fixed aspect. When skipCache is true, it bypasses both Glide caches.
 */
package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.norsalix.art.view.BadgeEventTaskView;
import com.norsalix.art.view.CardEventTaskView;
import com.norsalix.art.view.ConstellationsTaskView;
import com.norsalix.art.view.FuriousRacingTaskView;
import com.norsalix.art.view.PrincessEventTaskView;
import com.norsalix.art.view.PuzzleEventTaskView;

public final class PreviewImageLoader implements Runnable {
   /**
    * 1 requests a portrait preview; every other value requests a square one.
    */
   public final int aspectMode;
   public final String previewPath;
   /**
    * When true, the request skips the memory cache and uses no disk cache, so the image is fetched
    * again each time.
    */
   public final boolean skipCache;
   public final ConstraintLayout view;
   /**
    * 0 badge, 1 card, 2 constellations, 3 racing, 4 princess; any other value is treated as a
    * puzzle task view, and a layout of a different type throws ClassCastException.
    */
   public final int kind;

   public PreviewImageLoader(ConstraintLayout view, int aspectMode, String previewPath, boolean skipCache, int kind) {
      this.kind = kind;
      this.view = view;
      this.aspectMode = aspectMode;
      this.previewPath = previewPath;
      this.skipCache = skipCache;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      boolean skipCache = this.skipCache;
      float ratio = 1.0F;
      int aspectMode = this.aspectMode;
      // 512 is both the fallback width and the upper bound on the requested width.
      int width = 512;
      String previewPath = this.previewPath;
      ConstraintLayout layout = this.view;
      switch (kind) {
         case 0: {
            BadgeEventTaskView taskView = (BadgeEventTaskView) layout;
            int defaultValue = BadgeEventTaskView.$stable;
            KotlinChecks.checkNotNullParameter(taskView, "this$0");
            KotlinChecks.checkNotNullParameter(previewPath, "$previewPath");
            // into() binds the request to this image view, and Glide cancels any earlier request
            // still pending on the same view, so repeated runs leave only the latest load.
            AppCompatImageView image = taskView.previewImage;
            // Nothing is loaded, and no listener is attached, when com.facebook.appevents.g.y
            // returns false for the image's context.
            if (com.facebook.appevents.g.y(image.getContext())) {
               // A width of 0 means the view is not laid out yet, so 512 is used; otherwise the
               // measured width is capped, e.g. 300 stays 300 and 800 becomes 512. With aspectMode
               // 1, a width of 512 gives a height of (int) 910.22 = 910; other modes give 512 by
               // 512.
               if (image.getWidth() > 0) {
                  width = Math.min(image.getWidth(), 512);
               }
               // Aspect mode 1 loads a 16:9 tall preview.
               int height = (int) (width * (aspectMode == 1 ? 1.7777778F : ratio));
               ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) BundleFactory.load(image, previewPath)
                       .transform(new CenterCrop())).addListener(new BadgeLoadListener(taskView, 0)).skipMemoryCache(skipCache))
                       .diskCacheStrategy(skipCache ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC))
                       .override(width, height)).into(image);
            }
            return;
         }
         // Same sizing and caching as kind 0; only the view type and listener differ.
         case 1: {
            CardEventTaskView taskView = (CardEventTaskView) layout;
            int defaultValue = CardEventTaskView.$stable;
            KotlinChecks.checkNotNullParameter(taskView, "this$0");
            KotlinChecks.checkNotNullParameter(previewPath, "$previewPath");
            AppCompatImageView image = taskView.previewImage;
            if (com.facebook.appevents.g.y(image.getContext())) {
               if (image.getWidth() > 0) {
                  width = Math.min(image.getWidth(), 512);
               }
               int height = (int) (width * (aspectMode == 1 ? 1.7777778F : ratio));
               ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) BundleFactory.load(image, previewPath)
                       .transform(new CenterCrop())).addListener(new CardImageLoadListener(taskView, 0)).skipMemoryCache(skipCache))
                       .diskCacheStrategy(skipCache ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC))
                       .override(width, height)).into(image);
            }
            return;
         }
         // Constellations view: same pipeline, with GlideLoadListener3 reporting the result.
         case 2: {
            ConstellationsTaskView taskView = (ConstellationsTaskView) layout;
            int defaultValue = ConstellationsTaskView.DEFAULT_STATE;
            KotlinChecks.checkNotNullParameter(taskView, "this$0");
            KotlinChecks.checkNotNullParameter(previewPath, "$previewPath");
            AppCompatImageView image = taskView.previewImage;
            if (com.facebook.appevents.g.y(image.getContext())) {
               if (image.getWidth() > 0) {
                  width = Math.min(image.getWidth(), 512);
               }
               int height = (int) (width * (aspectMode == 1 ? 1.7777778F : ratio));
               ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) BundleFactory.load(image, previewPath)
                       .transform(new CenterCrop())).addListener(new GlideLoadListener3(taskView, 0)).skipMemoryCache(skipCache))
                       .diskCacheStrategy(skipCache ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC))
                       .override(width, height)).into(image);
            }
            return;
         }
         // Racing view: same pipeline; the width is measured again on every run, so a post made
         // after layout can request a larger image than an early one.
         case 3: {
            FuriousRacingTaskView taskView = (FuriousRacingTaskView) layout;
            int defaultValue = FuriousRacingTaskView.defaultRacingValue;
            KotlinChecks.checkNotNullParameter(taskView, "this$0");
            KotlinChecks.checkNotNullParameter(previewPath, "$previewPath");
            AppCompatImageView image = taskView.previewImage;
            if (com.facebook.appevents.g.y(image.getContext())) {
               if (image.getWidth() > 0) {
                  width = Math.min(image.getWidth(), 512);
               }
               int height = (int) (width * (aspectMode == 1 ? 1.7777778F : ratio));
               ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) BundleFactory.load(image, previewPath)
                       .transform(new CenterCrop())).addListener(new RacingImageLoadListener(taskView, 0)).skipMemoryCache(skipCache))
                       .diskCacheStrategy(skipCache ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC))
                       .override(width, height)).into(image);
            }
            return;
         }
         // Princess view: same pipeline, with TaskViewLoadListener reporting the result.
         case 4: {
            PrincessEventTaskView taskView = (PrincessEventTaskView) layout;
            int defaultValue = PrincessEventTaskView.DEFAULT_TASK_TYPE;
            KotlinChecks.checkNotNullParameter(taskView, "this$0");
            KotlinChecks.checkNotNullParameter(previewPath, "$previewPath");
            AppCompatImageView image = taskView.previewImage;
            if (com.facebook.appevents.g.y(image.getContext())) {
               if (image.getWidth() > 0) {
                  width = Math.min(image.getWidth(), 512);
               }
               int height = (int) (width * (aspectMode == 1 ? 1.7777778F : ratio));
               ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) BundleFactory.load(image, previewPath)
                       .transform(new CenterCrop())).addListener(new TaskViewLoadListener(taskView, 0)).skipMemoryCache(skipCache))
                       .diskCacheStrategy(skipCache ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC))
                       .override(width, height)).into(image);
            }
            return;
         }
         // Reached for kind 5 and any other value outside 0 to 4.
         default: {
            PuzzleEventTaskView taskView = (PuzzleEventTaskView) layout;
            int defaultValue = PuzzleEventTaskView.defaultPuzzleValue;
            KotlinChecks.checkNotNullParameter(taskView, "this$0");
            KotlinChecks.checkNotNullParameter(previewPath, "$previewPath");
            AppCompatImageView image = taskView.previewImage;
            if (com.facebook.appevents.g.y(image.getContext())) {
               if (image.getWidth() > 0) {
                  width = Math.min(image.getWidth(), 512);
               }
               int height = (int) (width * (aspectMode == 1 ? 1.7777778F : ratio));
               ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) BundleFactory.load(image, previewPath)
                       .transform(new CenterCrop())).addListener(new PuzzleImageLoadListener(taskView, 0)).skipMemoryCache(skipCache))
                       .diskCacheStrategy(skipCache ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC))
                       .override(width, height)).into(image);
            }
            return;
         }
      }
   }
}
