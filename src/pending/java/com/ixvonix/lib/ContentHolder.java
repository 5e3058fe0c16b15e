/*
 * Holds one JobHandle reference, set once at construction.
 */
package com.ixvonix.lib;

public final class ContentHolder {
   public final JobHandle source;

   public ContentHolder(JobHandle source) {
      this.source = source;
   }
}
