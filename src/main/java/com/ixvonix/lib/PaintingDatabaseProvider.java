/*
 * Lazily builds and caches the single Room database stored in PaintingDataBase.instance, named
 * painting_task.db and opened with the application context. The fast path returns the cached
 * instance without locking. The slow path locks on this provider, checks the instance again,
 * registers every schema migration, and stores the built database for later callers.
 */
package com.ixvonix.lib;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norsalix.art.database.PaintingDataBase;

public final class PaintingDatabaseProvider {
   public final PaintingDataBase getDatabase() {
      // Once a database exists, callers return here and never take the lock.
      PaintingDataBase existing = PaintingDataBase.instance;
      if (existing != null) {
         return existing;
      }

      PaintingDataBase database;
      // The instance is checked again inside the lock, so only the first caller builds the database.
      synchronized (this) {
         database = PaintingDataBase.instance;
         if (database != null) {
            return database;
         }
         RoomDatabase.Builder builder = Room.databaseBuilder(AppContext.get(), PaintingDataBase.class, "painting_task.db");
         // The 44 migrations, 2 to 3 up to 45 to 46, must cover every schema step, or opening an older database fails.
         builder.addMigrations(PaintingDataBase.MIGRATION_SPEC_0, PaintingDataBase.SQL_MIGRATION_1, PaintingDataBase.SQL_MIGRATION_8, PaintingDataBase.SQL_MIGRATION_9, PaintingDataBase.SQL_MIGRATION_10, PaintingDataBase.SQL_MIGRATION_11, PaintingDataBase.SQL_MIGRATION_12, PaintingDataBase.SQL_MIGRATION_13, PaintingDataBase.MIGRATION_SPEC_1, PaintingDataBase.MIGRATION_SPEC_2, PaintingDataBase.MIGRATION_SPEC_3, PaintingDataBase.MIGRATION_SPEC_4, PaintingDataBase.MIGRATION_SPEC_5, PaintingDataBase.MIGRATION_SPEC_6, PaintingDataBase.MIGRATION_SPEC_7, PaintingDataBase.MIGRATION_SPEC_8, PaintingDataBase.MIGRATION_SPEC_9, PaintingDataBase.MIGRATION_SPEC_10, PaintingDataBase.MIGRATION_SPEC_11, PaintingDataBase.MIGRATION_SPEC_12, PaintingDataBase.MIGRATION_SPEC_13, PaintingDataBase.MIGRATION_SPEC_14, PaintingDataBase.MIGRATION_SPEC_15, PaintingDataBase.MIGRATION_SPEC_16, PaintingDataBase.MIGRATION_SPEC_17, PaintingDataBase.MIGRATION_SPEC_18, PaintingDataBase.MIGRATION_SPEC_19, PaintingDataBase.MIGRATION_SPEC_20, PaintingDataBase.MIGRATION_SPEC_21, PaintingDataBase.MIGRATION_SPEC_22, PaintingDataBase.MIGRATION_SPEC_23, PaintingDataBase.MIGRATION_SPEC_24);
         // A second addMigrations call registers the remaining steps. Room keys each migration by
         // its start and end versions, so the order in which they are listed does not matter.
         builder.addMigrations(PaintingDataBase.MIGRATION_SPEC_25, PaintingDataBase.MIGRATION_SPEC_26, PaintingDataBase.MIGRATION_SPEC_27, PaintingDataBase.MIGRATION_SPEC_28, PaintingDataBase.MIGRATION_SPEC_29, PaintingDataBase.SQL_MIGRATION_0, PaintingDataBase.SQL_MIGRATION_2, PaintingDataBase.SQL_MIGRATION_3, PaintingDataBase.SQL_MIGRATION_4, PaintingDataBase.SQL_MIGRATION_5, PaintingDataBase.SQL_MIGRATION_6, PaintingDataBase.SQL_MIGRATION_7);
         // If no registered path reaches the current version, Room drops and recreates the tables
         // instead of failing, and the stored data is lost.
         builder.fallbackToDestructiveMigration();
         database = (PaintingDataBase)builder.build();
         // Publishing the instance before the lock is released lets later callers take the fast
         // path.
         PaintingDataBase.instance = database;
      }

      return database;
   }
}
