/*
 * A live entry onto one slot of a BuilderMap. getKey and getValue read the map's keysArray and
 * valuesArray at index, and setValue writes through to the same map, so the entry reflects later
 * changes at that slot. equals and hashCode follow the Map.Entry rules for key and value.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class MapEntryView implements Map.Entry, MutableMapEntry {

   public final BuilderMap map;

   public final int index;

   public MapEntryView(BuilderMap map, int index) {
      Intrinsics.checkNotNullParameter(map, "map");
      this.map = map;
      this.index = index;
   }

   @Override
   public boolean equals(Object other) {
      if(other instanceof Map.Entry) {
         Map.Entry e = (Map.Entry)other;
         if(Intrinsics.areEqual(e.getKey(), this.getKey()) && Intrinsics.areEqual(e.getValue(), this.getValue())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public Object getKey() {
      return this.map.keysArray[this.index];
   }

   @Override
   public Object getValue() {
      Object[] values = this.map.valuesArray;
      // valuesArray is created lazily, so reading before any value exists throws
      // NullPointerException here.
      Intrinsics.checkNotNull(values);
      return values[this.index];
   }

   @Override
   public int hashCode() {
      Object key = this.getKey();
      int valueHash = 0;
      int keyHash;
      if(key != null) {
         keyHash = key.hashCode();
      } else {
         keyHash = 0;
      }

      Object value = this.getValue();
      if(value != null) {
         valueHash = value.hashCode();
      }

      // Key hash XOR value hash, with null counting as 0, as Map.Entry specifies.
      return keyHash ^ valueHash;
   }

   @Override
   public Object setValue(Object newValue) {
      // Throws if the map is not mutable, before anything is allocated or written.
      this.map.checkIsMutable();
      BuilderMap target = this.map;
      Object[] current = target.valuesArray;
      Object[] values = current;
      // Creates the values array on first write, sized to keysArray so every key slot has a value
      // slot.
      if(current == null) {
         int capacity = target.keysArray.length;
         if(capacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
         }

         values = new Object[capacity];
         target.valuesArray = values;
      }

      int position = this.index;
      Object previous = values[position];
      values[position] = newValue;
      return previous;
   }

   @Override
   public String toString() {
      return this.getKey() + "=" + this.getValue();
   }
}
