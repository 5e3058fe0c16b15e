/*
 * A BaseConfig subclass whose only behaviour is returning one fixed metadata flag name, with a
 * static instance field.
 */
package com.ixvonix.lib;

public final class PerformanceCollectionFlag extends BaseConfig {
   public static PerformanceCollectionFlag instance;

   @Override
   public final String getMetadataFlag() {
      return "firebase_performance_collection_deactivated";
   }
}
