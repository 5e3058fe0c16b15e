/*
 * Immutable value holding the settings for one image request: decode format, sizing limits, cache
 * key, HTTP headers, cache policy and fetch dispatcher. copyWithConfig yields a copy that differs
 * only in the bitmap config. equals and hashCode cover every field, so instances can serve as map
 * keys.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import okhttp3.Headers;

public final class RequestOptions {

   public final Context context;

   public final Bitmap.Config bitmapConfig;

   /**
    * May be null: hashCode counts null as 0, and equals compares it only on API 26 and above.
    */
   public final ColorSpace colorSpace;

   public final SizeValue sizeResolver;

   public final int maxSize;

   public final boolean allowHardware;

   public final boolean allowRgb565;

   public final boolean premultiplyAlpha;
   /**
    * May be null; hashCode counts null as 0.
    */
   public final String diskKey;

   public final Headers headers;
   public final TagSet cachePolicy;
   public final FetchDispatcher fetchDispatcher;
   public final int width;

   public final int height;

   public final int precision;

   public RequestOptions(Context context,
                         Bitmap.Config bitmapConfig,
                         ColorSpace colorSpace,
                         SizeValue sizeResolver,
                         int maxSize,
                         boolean allowHardware,
                         boolean allowRgb565,
                         boolean premultiplyAlpha,
                         String diskKey,
                         Headers headers,
                         TagSet cachePolicy,
                         FetchDispatcher fetchDispatcher,
                         int width,
                         int height,
                         int precision) {
      this.context = context;
      this.bitmapConfig = bitmapConfig;
      this.colorSpace = colorSpace;
      this.sizeResolver = sizeResolver;
      this.maxSize = maxSize;
      this.allowHardware = allowHardware;
      this.allowRgb565 = allowRgb565;
      this.premultiplyAlpha = premultiplyAlpha;
      this.diskKey = diskKey;
      this.headers = headers;
      this.cachePolicy = cachePolicy;
      this.fetchDispatcher = fetchDispatcher;
      this.width = width;
      this.height = height;
      this.precision = precision;
   }

   /**
    * Every other field is carried over as the same reference, so the copy shares its headers,
    * cache policy and dispatcher with the original.
    */
   public static RequestOptions copyWithConfig(RequestOptions options, Bitmap.Config bitmapConfig) {
      return new RequestOptions(options.context, bitmapConfig, options.colorSpace, options.sizeResolver, options.maxSize, options.allowHardware, options.allowRgb565, options.premultiplyAlpha, options.diskKey, options.headers, options.cachePolicy, options.fetchDispatcher, options.width, options.height, options.precision);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RequestOptions)) return false;
      RequestOptions other = (RequestOptions) o;
      if (!Intrinsics.areEqual(this.context, other.context)) return false;
      // Bitmap.Config is an enum, so an identity comparison is enough.
      if (this.bitmapConfig != other.bitmapConfig) return false;
      // Color spaces are compared only on API 26 and above
      if (Build.VERSION.SDK_INT >= 26 && !Intrinsics.areEqual(this.colorSpace, other.colorSpace)) return false;
      if (!Intrinsics.areEqual(this.sizeResolver, other.sizeResolver)) return false;
      if (this.maxSize != other.maxSize) return false;
      if (this.allowHardware != other.allowHardware) return false;
      if (this.allowRgb565 != other.allowRgb565) return false;
      if (this.premultiplyAlpha != other.premultiplyAlpha) return false;
      if (!Intrinsics.areEqual(this.diskKey, other.diskKey)) return false;
      if (!Intrinsics.areEqual(this.headers, other.headers)) return false;
      if (!Intrinsics.areEqual(this.cachePolicy, other.cachePolicy)) return false;
      if (!Intrinsics.areEqual(this.fetchDispatcher, other.fetchDispatcher)) return false;
      if (this.width != other.width) return false;
      if (this.height != other.height) return false;
      if (this.precision != other.precision) return false;
      return true;
   }

   /**
    * Each step adds one field's hash to the running value and multiplies by 31. A context hash of
    * 2 gives 62, and a bitmap config hash of 5 then gives (5 + 62) * 31 = 2077.
    */
   @Override
   public final int hashCode() {
      // context, bitmapConfig, sizeResolver, headers, cachePolicy and fetchDispatcher are
      // dereferenced directly, so a null in any of them throws NullPointerException here.
      int result = context.hashCode() * 31;
      result = (bitmapConfig.hashCode() + result) * 31;
      result = (result + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31;
      result = (sizeResolver.hashCode() + result) * 31;
      // The int and boolean fields go through helper combiners called with the running value and
      // 31. Precision's hash is added last, with no further multiply.
      result = Analytics2.mixHash(maxSize, result, 31);
      result = StringFormatter.hashCombine(allowHardware, result, 31);
      result = StringFormatter.hashCombine(allowRgb565, result, 31);
      result = StringFormatter.hashCombine(premultiplyAlpha, result, 31);
      result = (result + (diskKey != null ? diskKey.hashCode() : 0)) * 31;
      result = (headers.hashCode() + result) * 31;
      // Only cachePolicy.values and fetchDispatcher.entries enter the hash, while equals compares
      // the whole objects. Objects that are equal must therefore have equal values and entries for
      // maps keyed by these options to work.
      result = (cachePolicy.values.hashCode() + result) * 31;
      result = (fetchDispatcher.entries.hashCode() + result) * 31;
      result = Analytics2.mixHash(width, result, 31);
      result = Analytics2.mixHash(height, result, 31);
      return WindowUtils.hashCodeOf(precision) + result;
   }
}
