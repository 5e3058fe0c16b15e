/*
 * Holds one Unity Ads banner view in a final field.
 */
package com.ixvonix.lib;

import com.unity3d.services.banners.BannerView;

public final class BannerHolder {

   public final BannerView banner;

   public BannerHolder(BannerView banner) {
      this.banner = banner;
   }
}
