package com.ixvonix.lib;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norsalix.art.database.PaintingDataBase;

/**
 * Lazily creates the single Room database for painting tasks.
 */
public final class PaintingDatabaseProvider {
   public final PaintingDataBase getDatabase() {
      // Fast path without locking once the instance exists.
      PaintingDataBase existing = PaintingDataBase.instance;
      if (existing != null) {
         return existing;
      }

      PaintingDataBase database;
      // The instance is not checked again inside the lock, so two callers that both see null build
      // two databases and the later assignment wins.
      synchronized (this) {
         RoomDatabase.Builder builder = Room.databaseBuilder(AppList.appContext(), PaintingDataBase.class, "painting_task.db");
         // Migrations 1 to 44 must cover every schema step, or opening an older database fails.
         builder.addMigrations(PaintingDataBase.MIGRATION_1, PaintingDataBase.MIGRATION_2, PaintingDataBase.MIGRATION_3, PaintingDataBase.MIGRATION_4, PaintingDataBase.MIGRATION_5, PaintingDataBase.MIGRATION_6, PaintingDataBase.MIGRATION_7, PaintingDataBase.MIGRATION_8, PaintingDataBase.MIGRATION_9, PaintingDataBase.MIGRATION_10, PaintingDataBase.MIGRATION_11, PaintingDataBase.MIGRATION_12, PaintingDataBase.MIGRATION_13, PaintingDataBase.MIGRATION_14, PaintingDataBase.MIGRATION_15, PaintingDataBase.MIGRATION_16, PaintingDataBase.MIGRATION_17, PaintingDataBase.MIGRATION_18, PaintingDataBase.MIGRATION_19, PaintingDataBase.MIGRATION_20, PaintingDataBase.MIGRATION_21, PaintingDataBase.MIGRATION_22, PaintingDataBase.MIGRATION_23, PaintingDataBase.MIGRATION_24, PaintingDataBase.MIGRATION_25, PaintingDataBase.MIGRATION_26, PaintingDataBase.MIGRATION_27, PaintingDataBase.MIGRATION_28, PaintingDataBase.MIGRATION_29, PaintingDataBase.MIGRATION_30, PaintingDataBase.MIGRATION_31, PaintingDataBase.MIGRATION_32);
         builder.addMigrations(PaintingDataBase.MIGRATION_33, PaintingDataBase.MIGRATION_34, PaintingDataBase.MIGRATION_35, PaintingDataBase.MIGRATION_36, PaintingDataBase.MIGRATION_37, PaintingDataBase.MIGRATION_38, PaintingDataBase.MIGRATION_39, PaintingDataBase.MIGRATION_40, PaintingDataBase.MIGRATION_41, PaintingDataBase.MIGRATION_42, PaintingDataBase.MIGRATION_43, PaintingDataBase.MIGRATION_44);
         builder.l = false;
         builder.m = true;
         // The built database is published to the shared static field so later calls return it.
         database = (PaintingDataBase)builder.build();
         PaintingDataBase.instance = database;
      }

      return database;
   }
}
