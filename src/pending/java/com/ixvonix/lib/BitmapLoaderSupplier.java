/*
 * Provider2 whose get returns the result of DataSourceBitmapLoader.c() on each call.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.datasource.DataSourceBitmapLoader;

public final class BitmapLoaderSupplier implements Provider2 {
   @Override
   public final Object get() {
      return DataSourceBitmapLoader.c();
   }
}
