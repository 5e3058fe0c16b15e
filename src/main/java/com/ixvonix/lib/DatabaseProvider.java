/*
 * Serves the data-access objects of one painting database held in the static `database` field.
 * Every getter first stops if that field is unset, then casts it to PaintingDataBase_Impl and
 * returns the DAO cached on that object, building and wiring it on first use. All getters lock the
 * same implementation object, so no two DAOs are built at the same moment. Once a DAO is stored,
 * every later call returns that same instance.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.PaintingDataBase_Impl;

// Each getter lazily creates its DAO on the database implementation with double-checked locking.
public final class DatabaseProvider {
    public static volatile DatabaseProvider instance;
    /**
     * Volatile, so a database assigned on one thread is seen by getters running on others.
     */
    public static volatile PaintingDataBase database;
    public static final AppUtils2 lock = new AppUtils2();

    /**
     * The history DAO gets the database plus an insert adapter and an update adapter, all built on
     * the same implementation.
     */
    public final HistoryDao getHistoryDao() {
        // Read once into a local, so the null check and the cast use the same value even if the
        // static field changes meanwhile.
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            NullChecks.throwUninitialized("sInstancePaintingDB");
            // The throw ends the method here even if the helper returns, so no getter proceeds
            // without a database.
            throw null;
        }
        PaintingDataBase_Impl impl = (PaintingDataBase_Impl) paintingDataBase;
        HistoryDao dao;
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (impl.historyDao != null) {
            dao = impl.historyDao;
        } else {
            synchronized (impl) {
                // Checked again under the lock, because another thread may have built the DAO
                // while this one waited.
                if (impl.historyDao == null) {
                    HistoryDao historyDao = new HistoryDao();
                    historyDao.db = impl;
                    historyDao.insertAdapter = new DaoInsertAdapter(historyDao, impl, 0);
                    historyDao.updateAdapter = new DaoUpdateAdapter(historyDao, impl, 0);
                    // Stored only after db and both adapters are set, so a thread that finds it
                    // under the lock gets a fully wired DAO.
                    impl.historyDao = historyDao;
                }
                dao = impl.historyDao;
            }
        }
        return dao;
    }

    /**
     * The palette DAO takes the implementation in its constructor and needs no further wiring.
     */
    public final PaletteDao getPaletteDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            NullChecks.throwUninitialized("sInstancePaintingDB");
            throw null;
        }
        PaintingDataBase_Impl impl = (PaintingDataBase_Impl) paintingDataBase;
        PaletteDao dao;
        if (impl.paletteDao != null) {
            dao = impl.paletteDao;
        } else {
            synchronized (impl) {
                if (impl.paletteDao == null) {
                    impl.paletteDao = new PaletteDao(impl);
                }
                dao = impl.paletteDao;
            }
        }
        return dao;
    }

    /**
     * Same pattern as getPaletteDao: one constructor call under the lock.
     */
    public final FavoriteDao getFavoriteDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            NullChecks.throwUninitialized("sInstancePaintingDB");
            throw null;
        }
        PaintingDataBase_Impl impl = (PaintingDataBase_Impl) paintingDataBase;
        FavoriteDao dao;
        if (impl.favoriteDao != null) {
            dao = impl.favoriteDao;
        } else {
            synchronized (impl) {
                if (impl.favoriteDao == null) {
                    impl.favoriteDao = new FavoriteDao(impl);
                }
                dao = impl.favoriteDao;
            }
        }
        return dao;
    }

    /**
     * Same pattern as getPaletteDao: one constructor call under the lock.
     */
    public final RecentDao getRecentDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            NullChecks.throwUninitialized("sInstancePaintingDB");
            throw null;
        }
        PaintingDataBase_Impl impl = (PaintingDataBase_Impl) paintingDataBase;
        RecentDao dao;
        if (impl.recentDao != null) {
            dao = impl.recentDao;
        } else {
            synchronized (impl) {
                if (impl.recentDao == null) {
                    impl.recentDao = new RecentDao(impl);
                }
                dao = impl.recentDao;
            }
        }
        return dao;
    }

    /**
     * Same pattern as getPaletteDao: one constructor call under the lock.
     */
    public final SettingsDao getSettingsDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            NullChecks.throwUninitialized("sInstancePaintingDB");
            throw null;
        }
        PaintingDataBase_Impl impl = (PaintingDataBase_Impl) paintingDataBase;
        SettingsDao dao;
        if (impl.settingsDao != null) {
            dao = impl.settingsDao;
        } else {
            synchronized (impl) {
                if (impl.settingsDao == null) {
                    impl.settingsDao = new SettingsDao(impl);
                }
                dao = impl.settingsDao;
            }
        }
        return dao;
    }

    /**
     * Same pattern as getPaletteDao: one constructor call under the lock.
     */
    public final CollectionDao getCollectionDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            NullChecks.throwUninitialized("sInstancePaintingDB");
            throw null;
        }
        PaintingDataBase_Impl impl = (PaintingDataBase_Impl) paintingDataBase;
        CollectionDao dao;
        if (impl.collectionDao != null) {
            dao = impl.collectionDao;
        } else {
            synchronized (impl) {
                if (impl.collectionDao == null) {
                    impl.collectionDao = new CollectionDao(impl);
                }
                dao = impl.collectionDao;
            }
        }
        return dao;
    }

    /**
     * The stats DAO gets an insert adapter and an update adapter, both wired before it is stored
     * in statsDao.
     */
    public final StatsDao getStatsDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            NullChecks.throwUninitialized("sInstancePaintingDB");
            throw null;
        }
        PaintingDataBase_Impl impl = (PaintingDataBase_Impl) paintingDataBase;
        StatsDao dao;
        if (impl.statsDao != null) {
            dao = impl.statsDao;
        } else {
            synchronized (impl) {
                if (impl.statsDao == null) {
                    StatsDao statsDao = new StatsDao();
                    statsDao.db = impl;
                    statsDao.insertAdapter = new DaoInsertAdapter(statsDao, impl, 6);
                    statsDao.updateAdapter = new DaoUpdateAdapter(statsDao, impl, 2);
                    impl.statsDao = statsDao;
                }
                dao = impl.statsDao;
            }
        }
        return dao;
    }

    /**
     * The task DAO keeps the implementation in a field named `database` and gets only an insertion
     * adapter, with no update adapter.
     */
    public final TaskDao getTaskDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            NullChecks.throwUninitialized("sInstancePaintingDB");
            throw null;
        }
        PaintingDataBase_Impl impl = (PaintingDataBase_Impl) paintingDataBase;
        TaskDao dao;
        if (impl.taskDao != null) {
            dao = impl.taskDao;
        } else {
            synchronized (impl) {
                if (impl.taskDao == null) {
                    TaskDao taskDao = new TaskDao();
                    taskDao.database = impl;
                    taskDao.insertionAdapter = new InsertionAdapter(taskDao, impl, 11);
                    impl.taskDao = taskDao;
                }
                dao = impl.taskDao;
            }
        }
        return dao;
    }

    /**
     * The draft DAO gets an insert adapter and an update adapter before it is stored.
     */
    public final DraftDao getDraftDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            NullChecks.throwUninitialized("sInstancePaintingDB");
            throw null;
        }
        PaintingDataBase_Impl impl = (PaintingDataBase_Impl) paintingDataBase;
        DraftDao dao;
        if (impl.draftDao != null) {
            dao = impl.draftDao;
        } else {
            synchronized (impl) {
                if (impl.draftDao == null) {
                    DraftDao draftDao = new DraftDao();
                    draftDao.db = impl;
                    draftDao.insertAdapter = new DaoInsertAdapter(draftDao, impl, 9);
                    draftDao.updateAdapter = new DaoUpdateAdapter(draftDao, impl, 4);
                    impl.draftDao = draftDao;
                }
                dao = impl.draftDao;
            }
        }
        return dao;
    }

    /**
     * Same pattern as getPaletteDao: one constructor call under the lock.
     */
    public final BrushDao getBrushDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            NullChecks.throwUninitialized("sInstancePaintingDB");
            throw null;
        }
        PaintingDataBase_Impl impl = (PaintingDataBase_Impl) paintingDataBase;
        BrushDao dao;
        if (impl.brushDao != null) {
            dao = impl.brushDao;
        } else {
            synchronized (impl) {
                if (impl.brushDao == null) {
                    impl.brushDao = new BrushDao(impl);
                }
                dao = impl.brushDao;
            }
        }
        return dao;
    }

    /**
     * The record DAO gets an insert adapter and two DaoStatement objects, and no update adapter.
     */
    public final RecordDao getRecordDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            NullChecks.throwUninitialized("sInstancePaintingDB");
            throw null;
        }
        PaintingDataBase_Impl impl = (PaintingDataBase_Impl) paintingDataBase;
        RecordDao dao;
        if (impl.recordDao != null) {
            dao = impl.recordDao;
        } else {
            synchronized (impl) {
                if (impl.recordDao == null) {
                    RecordDao recordDao = new RecordDao();
                    recordDao.db = impl;
                    recordDao.insertAdapter = new DaoInsertAdapter(recordDao, impl, 11);
                    recordDao.firstStatement = new DaoStatement(impl, 0);
                    recordDao.secondStatement = new DaoStatement(impl, 1);
                    impl.recordDao = recordDao;
                }
                dao = impl.recordDao;
            }
        }
        return dao;
    }

    /**
     * The group DAO gets an insert adapter and an update adapter before it is stored.
     */
    public final GroupDao getGroupDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            NullChecks.throwUninitialized("sInstancePaintingDB");
            throw null;
        }
        PaintingDataBase_Impl impl = (PaintingDataBase_Impl) paintingDataBase;
        GroupDao dao;
        if (impl.groupDao != null) {
            dao = impl.groupDao;
        } else {
            synchronized (impl) {
                if (impl.groupDao == null) {
                    GroupDao groupDao = new GroupDao();
                    groupDao.db = impl;
                    groupDao.insertAdapter = new DaoInsertAdapter(groupDao, impl, 12);
                    groupDao.updateAdapter = new DaoUpdateAdapter(groupDao, impl, 5);
                    impl.groupDao = groupDao;
                }
                dao = impl.groupDao;
            }
        }
        return dao;
    }
}
