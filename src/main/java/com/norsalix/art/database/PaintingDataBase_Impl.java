/*
 * Supplies Room's concrete database for PaintingDataBase: a cached DAO behind each getter, the set
 * of tables the invalidation tracker watches, the SQLite open helper and the wipe of every table.
 * RoomDatabase calls createInvalidationTracker and createOpenHelper while it is being set up. The
 * helper's OpenHelperCallback later reports each opened connection back through onDatabaseOpened.
 * The DAO getters may run on any thread; they lock on this instance's monitor and publish through
 * volatile fields, so each DAO is built at most once per database. The thirteen table names appear
 * twice, in createInvalidationTracker and in clearAllTables, and both lists must match the entity
 * list on PaintingDataBase.
 */
package com.norsalix.art.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixvonix.lib.AchievementDao;
import com.ixvonix.lib.AdRenderCallbackHandler;
import com.ixvonix.lib.BadgeDao;
import com.ixvonix.lib.BufferTracker;
import com.ixvonix.lib.ClearQueryStatement;
import com.ixvonix.lib.DiscoverDao;
import com.ixvonix.lib.DownloadStore;
import com.ixvonix.lib.ExecuteStateDao;
import com.ixvonix.lib.InsertionAdapter;
import com.ixvonix.lib.ModuleEventDao;
import com.ixvonix.lib.ModuleThemeDao;
import com.ixvonix.lib.OpenHelperCallback;
import com.ixvonix.lib.PushGiftDao;
import com.ixvonix.lib.ResourceDao;
import com.ixvonix.lib.TaskDao;
import com.ixvonix.lib.ToStringNode;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PaintingDataBase_Impl extends PaintingDataBase {
    public static final int databaseVersion;

    /**
     * Every DAO field is volatile so that the getter's first read, taken without the lock, sees
     * either null (not built yet) or a fully constructed DAO. Without volatile, a thread could see
     * the reference before the constructor's writes had landed.
     */
    public volatile AchievementDao achievementDao;

    public volatile ExecuteStateDao executeStateDao;

    public volatile BufferTracker bufferTracker;

    public volatile PushGiftDao pushGiftDao;

    public volatile ResourceDao resourceDao;

    public volatile TaskDao taskDao;

    public volatile ModuleThemeDao moduleThemeDao;

    public volatile ToStringNode toStringNode;

    public volatile ModuleEventDao moduleEventDao;

    public volatile DownloadStore downloadStore;

    public volatile BadgeDao badgeDao;

    public volatile DiscoverDao discoverDao;

    public volatile AdRenderCallbackHandler adRenderCallbackHandler;

    // The DAOs that DatabaseProvider serves; it creates and publishes them itself.

    public volatile com.ixvonix.lib.HistoryDao historyDao;

    public volatile com.ixvonix.lib.PaletteDao paletteDao;

    public volatile com.ixvonix.lib.FavoriteDao favoriteDao;

    public volatile com.ixvonix.lib.RecentDao recentDao;

    public volatile com.ixvonix.lib.SettingsDao settingsDao;

    public volatile com.ixvonix.lib.CollectionDao collectionDao;

    public volatile com.ixvonix.lib.StatsDao statsDao;

    public volatile com.ixvonix.lib.DraftDao draftDao;

    public volatile com.ixvonix.lib.BrushDao brushDao;

    public volatile com.ixvonix.lib.RecordDao recordDao;

    public volatile com.ixvonix.lib.GroupDao groupDao;

    static {
        databaseVersion = 0;
    }

    public PaintingDataBase_Impl() {
    }

    @Override
    public final AchievementDao achievementDao() {
        // Created on first use; the second check under the lock keeps two threads from building two.
        if (achievementDao != null) {
            return achievementDao;
        }
        synchronized (this) {
            if (achievementDao == null) {
                achievementDao = new AchievementDao(this, new InsertionAdapter(this, this, 0), new ClearQueryStatement(this, this, 0));
            }
            return achievementDao;
        }
    }

    @Override
    public final ExecuteStateDao executeStateDao() {
        // Created on first use; the second check under the lock keeps two threads from building two.
        if (executeStateDao != null) {
            return executeStateDao;
        }
        synchronized (this) {
            if (executeStateDao == null) {
                executeStateDao = new ExecuteStateDao(this);
            }
            return executeStateDao;
        }
    }

    @Override
    public final ResourceDao resourceStateDao() {
        // Created on first use; the second check under the lock keeps two threads from building two.
        if (resourceDao != null) {
            return resourceDao;
        }
        synchronized (this) {
            if (resourceDao == null) {
                resourceDao = new ResourceDao(this);
            }
            return resourceDao;
        }
    }

    @Override
    public final TaskDao taskInfoDao() {
        // Created on first use; the second check under the lock keeps two threads from building two.
        if (taskDao != null) {
            return taskDao;
        }
        synchronized (this) {
            if (taskDao == null) {
                taskDao = new TaskDao(this);
            }
            return taskDao;
        }
    }

    @Override
    public final ModuleThemeDao moduleThemeInfoDao() {
        if (moduleThemeDao != null) {
            return moduleThemeDao;
        }
        synchronized (this) {
            if (moduleThemeDao == null) {
                // The DAO is built in a local variable and fully wired with its database and
                // insert adapter before the volatile write. A thread that skips the lock therefore
                // never sees this DAO with a null database.
                ModuleThemeDao dao = new ModuleThemeDao();
                dao.database = this;
                dao.insertAdapter = new InsertionAdapter(dao, this, 8);
                moduleThemeDao = dao;
            }
            return moduleThemeDao;
        }
    }

    @Override
    public final BufferTracker getGiftDao() {
        if (bufferTracker != null) {
            return bufferTracker;
        }
        synchronized (this) {
            if (bufferTracker == null) {
                bufferTracker = new BufferTracker(this);
            }
            return bufferTracker;
        }
    }

    @Override
    public final PushGiftDao pushGiftDao() {
        if (pushGiftDao != null) {
            return pushGiftDao;
        }
        synchronized (this) {
            if (pushGiftDao == null) {
                // This follows the same build-locally-then-publish order as moduleThemeInfoDao.
                // Here both the insert adapter and the update adapter are set before pushGiftDao
                // is assigned.
                PushGiftDao dao = new PushGiftDao();
                dao.database = this;
                dao.insertAdapter = new InsertionAdapter(dao, this, 9);
                dao.updateAdapter = new ClearQueryStatement(dao, this, 4);
                pushGiftDao = dao;
            }
            return pushGiftDao;
        }
    }

    @Override
    public final ToStringNode unlockTaskDao() {
        if (toStringNode != null) {
            return toStringNode;
        }
        synchronized (this) {
            if (toStringNode == null) {
                toStringNode = new ToStringNode(this);
            }
            return toStringNode;
        }
    }

    @Override
    public final DiscoverDao getDiscoverDao() {
        if (discoverDao != null) {
            return discoverDao;
        }
        synchronized (this) {
            if (discoverDao == null) {
                discoverDao = new DiscoverDao(this);
            }
            return discoverDao;
        }
    }

    @Override
    public final BadgeDao badgeDao() {
        // Created on first use; the second check under the lock keeps two threads from building two.
        if (badgeDao != null) {
            return badgeDao;
        }
        synchronized (this) {
            if (badgeDao == null) {
                badgeDao = new BadgeDao(this);
            }
            return badgeDao;
        }
    }

    @Override
    public final AdRenderCallbackHandler luckyFlopCountDao() {
        // Created on first use; the second check under the lock keeps two threads from building two.
        if (adRenderCallbackHandler != null) {
            return adRenderCallbackHandler;
        }
        synchronized (this) {
            if (adRenderCallbackHandler == null) {
                adRenderCallbackHandler = new AdRenderCallbackHandler(this);
            }
            return adRenderCallbackHandler;
        }
    }

    @Override
    public final DownloadStore getDraftDao() {
        // Created on first use; the second check under the lock keeps two threads from building two.
        if (downloadStore != null) {
            return downloadStore;
        }
        synchronized (this) {
            if (downloadStore == null) {
                downloadStore = new DownloadStore(this);
            }
            return downloadStore;
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Room's InvalidationTracker takes a shadow-table map and a view map. Both are empty
        // because no entity has a shadow table and the database declares no views, so only the
        // listed table names are watched.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // These names must equal the entities' table names. The tracker rejects an observer
        // registered for a name that is not in this array.
        return new InvalidationTracker(this, hashMap, hashMap2, new String[]{"achievement_info", "execute_state", "gift_info", "push_gift_info", "resource_status", "task_info", "module_theme_info", "unlock_task_info", "module_event_info", "iab_info", "badge_info", "discover_picture_info", "lucky_flop_count_info"});
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // When the database file opens, Room checks these hashes against the schema identity
        // stored in the file, so they must change whenever the schema changes. OpenHelperCallback
        // is the delegate that RoomOpenHelper calls to create tables and check the schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new OpenHelperCallback(this), "9db127df489dab729512f3473b27d089", "b545d213eca0eb1b267dffd198b663de");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        // The factory in the configuration picks the SQLite implementation. RoomOpenHelper is
        // installed as its callback so that Room sees the create, upgrade and open events for this
        // file name.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * Ignores the map it is given and returns an empty, fixed-size list, so no migrations are
     * added from here.
     */
    public final List<Migration> h(LinkedHashMap linkedHashMap) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Returning a new empty set on each call tells Room that no auto-migration spec has to be
     * supplied.
     */
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed, because the
        // deletes, checkpoint and VACUUM below block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // One transaction covers every DELETE. If any of them throws, setTransactionSuccessful is
        // never reached and endTransaction rolls all tables back, so the wipe is all or nothing.
        try {
            super.beginTransaction();
            // Uses the same thirteen names, in the same order, as createInvalidationTracker; a
            // table missing from this array keeps its rows. Backticks quote each name in the SQL.
            for (String table : new String[]{"achievement_info", "execute_state", "gift_info", "push_gift_info", "resource_status", "task_info", "module_theme_info", "unlock_task_info", "module_event_info", "iab_info", "badge_info", "discover_picture_info", "lucky_flop_count_info"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // The finally block closes the transaction even after a failed delete, and the
            // checkpoint and VACUUM still run in that case.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log's pages into the main file so that
            // VACUUM can rebuild and shrink it. The returned cursor is closed at once because only
            // the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. It is therefore skipped when a caller's
            // outer transaction is still open on this connection, for example when clearAllTables
            // runs inside runInTransaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO class maps to an empty list because none of them needs a type converter. This
        // matches the empty @TypeConverters on PaintingDataBase.
        HashMap hashMap = new HashMap();
        hashMap.put(AchievementDao.class, Collections.emptyList());
        hashMap.put(ExecuteStateDao.class, Collections.emptyList());
        hashMap.put(BufferTracker.class, Collections.emptyList());
        hashMap.put(PushGiftDao.class, Collections.emptyList());
        hashMap.put(ResourceDao.class, Collections.emptyList());
        hashMap.put(TaskDao.class, Collections.emptyList());
        hashMap.put(ModuleThemeDao.class, Collections.emptyList());
        hashMap.put(ToStringNode.class, Collections.emptyList());
        hashMap.put(ModuleEventDao.class, Collections.emptyList());
        hashMap.put(DownloadStore.class, Collections.emptyList());
        hashMap.put(BadgeDao.class, Collections.emptyList());
        hashMap.put(DiscoverDao.class, Collections.emptyList());
        hashMap.put(AdRenderCallbackHandler.class, Collections.emptyList());
        return hashMap;
    }
}
