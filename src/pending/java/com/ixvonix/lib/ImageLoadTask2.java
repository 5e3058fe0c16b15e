/*
 * Runnable that passes a Uri and an ImageView to one of three ImageViewUtils methods chosen by
 * mode: 0, 1, or any other value.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageLoadTask2 implements Runnable {
  public final ImageView imageView;
  public final Uri uri;
  public final int mode;

  /**
   * This two-argument constructor always uses mode 0; the three-argument one below lets the caller
   * choose.
   */
  public ImageLoadTask2(Uri uri, ImageView imageView) {
    mode = 0;
    this.uri = uri;
    this.imageView = imageView;
  }

  @Override
  public final void run() {
    int schemeTypeA = mode;
    final Uri uri = this.uri;
    final ImageView imageView = this.imageView;
    // Any mode other than 0 or 1 falls through to the default call.
    switch (schemeTypeA) {
      case 0:
        ImageViewUtils.b(uri, imageView);
        break;
      case 1: {
        ImageViewUtils.f(uri, imageView);
        break;
      }
      default:
        ImageViewUtils.g(uri, imageView);
        break;
    }
  }

  public ImageLoadTask2(ImageView imageView, Uri uri, int mode) {
    this.mode = mode;
    this.imageView = imageView;
    this.uri = uri;
  }
}
