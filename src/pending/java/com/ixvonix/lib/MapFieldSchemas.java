/*
 * Gives out two shared MapFieldSchema instances created once when the class loads. The lite one is
 * always a MapFieldSchemaLite; the full one is built by reflection from the protobuf full-runtime
 * class.
 */
package com.ixvonix.lib;

public final class MapFieldSchemas {
   private static final MapFieldSchema FULL_SCHEMA = loadSchemaForFullRuntime();
   private static final MapFieldSchema LITE_SCHEMA = new MapFieldSchemaLite();

   public static MapFieldSchema full() {
      return FULL_SCHEMA;
   }

   public static MapFieldSchema lite() {
      return LITE_SCHEMA;
   }

   private static MapFieldSchema loadSchemaForFullRuntime() {
      try {
         Class schemaClass = Class.forName("com.google.protobuf.MapFieldSchemaFull");
         return (MapFieldSchema)schemaClass.getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         return null;
      }
   }
}
