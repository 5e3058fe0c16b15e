/*
 * Immutable base for settings values copied from a builder: two timestamps and three flags,
 * compared and hashed field by field. The static block builds a default settings object from a
 * fresh builder and creates a shared logger.
 */
package com.ixvonix.lib;

import com.facebook.appevents.n;

public abstract class SettingsBase implements MarkerInterface5 {
   public static final n logger;
   public final boolean active;
   public final long expiryTime;
   public final boolean enabled;
   public final long lastUpdatedTime;
   public final boolean paused;

   static {
      SettingsBuilder builder = new SettingsBuilder();
      new DefaultSettings(builder);
      logger = new n(25);
   }

   public SettingsBase(SettingsBuilder builder) {
      this.lastUpdatedTime = builder.lastUpdatedTime;
      this.expiryTime = builder.expiryTime;
      this.enabled = builder.enabled;
      this.paused = builder.paused;
      this.active = builder.active;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof SettingsBase)) {
         return false;
      } else {
         SettingsBase that = (SettingsBase)other;
         // All five fields must match. The subclass type is not compared, so two different
         // subclasses with equal fields are equal.
         if (this.lastUpdatedTime != that.lastUpdatedTime || this.expiryTime != that.expiryTime || this.enabled != that.enabled || this.paused != that.paused || this.active != that.active) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      long lastUpdated = this.lastUpdatedTime;
      // Folds the 64-bit time into 32 bits by XOR with its high half, the same way Long.hashCode
      // does.
      int lastUpdatedHash = (int)(lastUpdated ^ lastUpdated >>> 32);
      long expiry = this.expiryTime;
      int expiryHash = (int)(expiry ^ expiry >>> 32);
      // Booleans hash as 1 or 0, not as the larger constants Boolean.hashCode uses.
      int enabledHash = this.enabled ? 1 : 0;
      int pausedHash = this.paused ? 1 : 0;
      int activeHash = this.active ? 1 : 0;

      // Combines the fields in equals order with multiplier 31; for example, if every field is
      // zero or false except active, the result is 1.
      return (((lastUpdatedHash * 31 + expiryHash) * 31 + enabledHash) * 31 + pausedHash) * 31 + activeHash;
   }
}
