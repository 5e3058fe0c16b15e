/*
 * Declares the Room database over thirteen entity tables and the DAO getters callers use to reach
 * them. Room builds the generated subclass PaintingDataBase_Impl, which supplies each abstract
 * getter with a DAO it creates once and then caches. The final alias getters here forward to those
 * abstract ones, so both names share one instance. The static migration objects and PROVIDER are
 * created once, when the class loads. When a connection opens, OpenHelperCallback calls
 * onDatabaseOpened, which hands the connection to RoomDatabase and starts change tracking.
 */
package com.norsalix.art.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixvonix.lib.AchievementDao;
import com.ixvonix.lib.AdRenderCallbackHandler;
import com.ixvonix.lib.BadgeDao;
import com.ixvonix.lib.BufferTracker;
import com.ixvonix.lib.DiscoverDao;
import com.ixvonix.lib.DownloadStore;
import com.ixvonix.lib.ExecuteStateDao;
import com.ixvonix.lib.MigrationSpec;
import com.ixvonix.lib.ModuleThemeDao;
import com.ixvonix.lib.PushGiftDao;
import com.ixvonix.lib.ResourceDao;
import com.ixvonix.lib.TaskDao;
import com.ixvonix.lib.ToStringNode;
import com.ixvonix.lib.PaintingDatabaseProvider;
import com.ixvonix.lib.SqlMigration;
import com.ixvonix.lib.StringBuilderUtil;
import com.ixvonix.lib.BadgeInfo;
import com.ixvonix.lib.ModuleEventInfo;
import com.ixvonix.lib.ModuleThemeInfo;
import com.ixvonix.lib.TaskInfo;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.DiscoverPictureInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.database.entity.UnlockTaskInfo;

/**
 * Room reads this annotation when it generates code. The entity list fixes the tables, and it must
 * match the thirteen table names in PaintingDataBase_Impl. Version 46 is the schema version that
 * an older database file must be migrated up to when it is opened.
 */
@Database(entities = {AchievementInfo.class, ExecuteState.class, Gift.class, PushGift.class, ResourceState.class,
        TaskInfo.class, ModuleThemeInfo.class, UnlockTaskInfo.class, ModuleEventInfo.class, IabInfo.class,
        BadgeInfo.class, DiscoverPictureInfo.class, LuckyFlopCountInfo.class}, version = 46)
@TypeConverters({})
public abstract class PaintingDataBase extends RoomDatabase {

    // Shared holder for one database instance. It is volatile so that a thread that reads it as
    // non-null also sees the object fully built.
    public static volatile PaintingDataBase instance;

    public static final PaintingDatabaseProvider PROVIDER = new PaintingDatabaseProvider();

    // Each migration constant is built once at class load and then shared. In the code shown, the
    // integer argument is the only thing that tells one instance from another of the same type.
    public static final MigrationSpec MIGRATION_SPEC_20 = new MigrationSpec(20);

    public static final SqlMigration SQL_MIGRATION_1 = new SqlMigration(1, 0);

    // The null arguments only pick the matching constructor overload.
    public static final SqlMigration SQL_MIGRATION_8 = new SqlMigration(8, (Object) null);

    public static final SqlMigration SQL_MIGRATION_9 = new SqlMigration(9, (StringBuilderUtil) null);

    public static final SqlMigration SQL_MIGRATION_10 = new SqlMigration(10, (Void) null);

    public static final SqlMigration SQL_MIGRATION_11 = new SqlMigration(11);

    public static final SqlMigration SQL_MIGRATION_12 = new SqlMigration(12);

    public static final SqlMigration SQL_MIGRATION_13 = new SqlMigration(13);

    public static final MigrationSpec MIGRATION_SPEC_0 = new MigrationSpec(0);

    public static final MigrationSpec MIGRATION_SPEC_1 = new MigrationSpec(1);

    public static final MigrationSpec MIGRATION_SPEC_2 = new MigrationSpec(2);

    public static final MigrationSpec MIGRATION_SPEC_3 = new MigrationSpec(3);

    public static final MigrationSpec MIGRATION_SPEC_4 = new MigrationSpec(4);

    public static final MigrationSpec MIGRATION_SPEC_5 = new MigrationSpec(5);

    public static final MigrationSpec MIGRATION_SPEC_6 = new MigrationSpec(6);

    public static final MigrationSpec MIGRATION_SPEC_7 = new MigrationSpec(7);

    public static final MigrationSpec MIGRATION_SPEC_8 = new MigrationSpec(8);

    public static final MigrationSpec MIGRATION_SPEC_9 = new MigrationSpec(9);

    public static final MigrationSpec MIGRATION_SPEC_10 = new MigrationSpec(10);

    public static final MigrationSpec MIGRATION_SPEC_11 = new MigrationSpec(11);

    public static final MigrationSpec MIGRATION_SPEC_12 = new MigrationSpec(12);

    public static final MigrationSpec MIGRATION_SPEC_13 = new MigrationSpec(13);

    public static final MigrationSpec MIGRATION_SPEC_14 = new MigrationSpec(14);

    public static final MigrationSpec MIGRATION_SPEC_15 = new MigrationSpec(15);

    public static final MigrationSpec MIGRATION_SPEC_16 = new MigrationSpec(16);

    public static final MigrationSpec MIGRATION_SPEC_17 = new MigrationSpec(17);

    public static final MigrationSpec MIGRATION_SPEC_18 = new MigrationSpec(18);

    public static final MigrationSpec MIGRATION_SPEC_19 = new MigrationSpec(19);

    public static final MigrationSpec MIGRATION_SPEC_21 = new MigrationSpec(21);

    public static final MigrationSpec MIGRATION_SPEC_22 = new MigrationSpec(22);

    public static final MigrationSpec MIGRATION_SPEC_23 = new MigrationSpec(23);

    public static final MigrationSpec MIGRATION_SPEC_24 = new MigrationSpec(24);

    public static final MigrationSpec MIGRATION_SPEC_25 = new MigrationSpec(25);

    public static final MigrationSpec MIGRATION_SPEC_26 = new MigrationSpec(26);

    public static final MigrationSpec MIGRATION_SPEC_27 = new MigrationSpec(27);

    public static final MigrationSpec MIGRATION_SPEC_28 = new MigrationSpec(28);

    public static final MigrationSpec MIGRATION_SPEC_29 = new MigrationSpec(29);

    public static final SqlMigration SQL_MIGRATION_0 = new SqlMigration(0);

    public static final SqlMigration SQL_MIGRATION_2 = new SqlMigration(2);

    public static final SqlMigration SQL_MIGRATION_3 = new SqlMigration(3);

    public static final SqlMigration SQL_MIGRATION_4 = new SqlMigration(4);

    public static final SqlMigration SQL_MIGRATION_5 = new SqlMigration(5);

    public static final SqlMigration SQL_MIGRATION_6 = new SqlMigration(6);

    public static final SqlMigration SQL_MIGRATION_7 = new SqlMigration(7);


    // PaintingDataBase_Impl overrides each of these abstract getters. It creates the DAO on the
    // first call and returns that same object on every later call.
    public abstract AchievementDao achievementDao();

    public abstract ExecuteStateDao executeStateDao();

    public abstract ResourceDao resourceStateDao();

    public abstract TaskDao taskInfoDao();

    public abstract ModuleThemeDao moduleThemeInfoDao();

    public abstract BadgeDao badgeDao();

    public abstract AdRenderCallbackHandler luckyFlopCountDao();

    /** The gift_info DAO. */
    public abstract BufferTracker getGiftDao();

    public abstract PushGiftDao pushGiftDao();

    /** The unlock_task_info DAO. */
    public abstract ToStringNode unlockTaskDao();

    public abstract DiscoverDao getDiscoverDao();

    /** The iab_info DAO. */
    public abstract DownloadStore getDraftDao();

    // Other names that callers use for the same DAOs.

    public final ExecuteStateDao getExecuteStateDao() {
        return executeStateDao();
    }

    // Each alias forwards to an abstract getter, so both names return the single DAO cached by
    // PaintingDataBase_Impl. Because the aliases are final, a subclass cannot make them point
    // elsewhere.
    public final ResourceDao getRecentDao() {
        return resourceStateDao();
    }

    public final BadgeDao getBadgeDao() {
        return badgeDao();
    }

    public final TaskDao getSettingsDao() {
        return taskInfoDao();
    }

    /**
     * Called by OpenHelperCallback when the database is opened, as Room's generated open helper
     * does: keeps the open database and starts the invalidation tracker on it, so LiveData queries
     * are told about table changes.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // The connection is stored in RoomDatabase's protected field first, so the base class
        // holds the open connection before tracking starts on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
