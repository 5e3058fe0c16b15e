/*
 * Loads a preview into the host's previewImage with Glide: a still image for mode 0 and a GIF
 * otherwise. Each request attaches a GlideLoadListener that carries the host and the callbacks
 * set. Loading happens only when a check on the image's context passes. When the view already has
 * a width, the request is sized to a square of that width, capped at 512 pixels.
 */
package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PreviewLoader implements Runnable {
   // 0 loads a still image from the uri, anything else loads a gif
   public final int mode;
   public final TaskViewHolder host;
   public final String uri;
   public final Set callbacks;

   public PreviewLoader(TaskViewHolder host, String uri, LinkedHashSet callbacks, int mode) {
      this.mode = mode;
      this.host = host;
      this.uri = uri;
      this.callbacks = callbacks;
   }

   public final void run() {
      int mode = this.mode;
      Set callbacks = this.callbacks;
      String uri = this.uri;
      TaskViewHolder host = this.host;
      switch (mode) {
         case 0: {
            Intrinsics.checkNotNullParameter(host, "this$0");
            Intrinsics.checkNotNullParameter(uri, "$uri");
            AppCompatImageView image = host.previewImage;
            // When this check fails, the switch breaks and nothing is loaded.
            if (com.facebook.appevents.g.y(image.getContext())) {
               RequestBuilder request = BundleFactory.loadRequest(image, uri).addListener(new GlideLoadListener(0, host, callbacks));
               Intrinsics.checkExpressionValueIsNotNull(request, "fun setPreviewFromUri(ur\u2026)\n            }\n        }");
               // A width of 0 means the view is not laid out yet, so no override is set. For
               // example, a width of 800 gives a 512 by 512 request, and a width of 300 gives 300
               // by 300.
               if (image.getWidth() > 0) {
                  int size = Math.min(image.getWidth(), 512);
                  BaseRequestOptions options = request.override(size, size);
                  Intrinsics.checkExpressionValueIsNotNull(options, "request.override(width, width)");
                  request = (RequestBuilder) options;
               }

               request.into(image);
               return;
            }
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(host, "this$0");
            AppCompatImageView image = host.previewImage;
            if (com.facebook.appevents.g.y(image.getContext())) {
               // asGif makes Glide decode the source as an animated GIF rather than a still
               // bitmap.
               RequestBuilder request = Glide.with(image.getContext()).asGif().load(uri).addListener(new GlideLoadListener(callbacks, host));
               Intrinsics.checkExpressionValueIsNotNull(request, "fun setPreviewGif(previe\u2026}\n            }\n        }");
               if (image.getWidth() > 0) {
                  int size = Math.min(image.getWidth(), 512);
                  BaseRequestOptions options = request.override(size, size);
                  Intrinsics.checkExpressionValueIsNotNull(options, "request.override(width, width)");
                  request = (RequestBuilder) options;
               }

               request.into(image);
            }
         }
      }

   }
}
