/*
 * Mixes two roles: static Room helpers that read and write rows keyed by the current user and a
 * date key (discover task lists by type, lucky-flop counts, execute states, resource states, task
 * info), and a base kotlinx.serialization decoder with an RxJava subscribe entry point. The
 * database helpers share one pattern. The user id comes from the sign-in helper, or is the empty
 * string when that returns null, and the date key comes from AnalyticsUtils.getDateKey(0L, 3).
 * Writes made directly here are wrapped in begin, setTransactionSuccessful and end, with cursors,
 * queries and shared statements released in finally. The save and increment helpers call the
 * matching query helper first, then insert when it returns null and update otherwise. The element
 * readers check the descriptor and delegate to single-value readers, which either throw through
 * retrieveUntypedValue or are left abstract.
 */
package com.ixvonix.lib;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.norsalix.art.database.entity.DiscoverPictureInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.database.entity.ResourceState;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class AbstractDecoder implements Decoder, Decoder2, ShortNameDecoder {

    public static Callback2 sharedInstance;
    public static final TaskTracker lock = new TaskTracker();
    /**
     * Three distinct marker objects, each built with the same 8 and 0 arguments and told apart
     * only by name.
     */
    public static final PipelineStageValue nullSentinel = new PipelineStageValue("NULL", 8, 0);
    public static final PipelineStageValue uninitializedSentinel = new PipelineStageValue("UNINITIALIZED", 8, 0);
    public static final PipelineStageValue doneSentinel = new PipelineStageValue("DONE", 8, 0);

    /**
     * Returns null for a null handler; otherwise builds a dynamic proxy that implements only type,
     * defined in this class's class loader. Proxy.newProxyInstance throws IllegalArgumentException
     * when type is not an interface, and type.cast re-checks the proxy against type.
     */
    public static Object createProxy(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(AbstractDecoder.class.getClassLoader(), new Class[]{type}, handler));
    }

    /**
     * Returns the first type-1 discover row for the current user and date key, or null when there
     * is none. A signed-out user is looked up under the empty string, so rows saved while signed
     * out are found only while signed out.
     */
    public static DiscoverPictureInfo queryDiscoverPictureInfoType1(DiscoverDao dao) {
        String cachedUserId = GoogleSignInHelper.cachedUserId;
        String signedInUserId = GoogleSignInHelper.getSignedInUserId();
        String userId = signedInUserId == null ? "" : signedInUserId;
        String date = AnalyticsUtils.getDateKey(0L, 3);
        // acquire takes a query from Room's pool with 2 argument slots, matching the two ?
        // placeholders. The finally block hands it back through release.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM discover_picture_info WHERE user_id = ? AND date = ? AND task_list_type = 1", 2);
        query.bindString(1, userId);
        query.bindString(2, date);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false);
        DiscoverPictureInfo info;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column; the
            // finally block still closes the cursor and releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int taskListJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_list_json");
            int taskListTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_list_type");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            info = null;
            // Only the first matching row is read and any further rows are ignored. Text columns
            // keep SQL NULL as Java null, while id and task_list_type are read as int.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String rowUserId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String taskListJson = cursor.isNull(taskListJsonIndex) ? null : cursor.getString(taskListJsonIndex);
                int taskListType = cursor.getInt(taskListTypeIndex);
                String rowDate = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                info = new DiscoverPictureInfo(id, rowUserId, taskListJson, taskListType, rowDate);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return info;
    }

    /**
     * Same lookup as queryDiscoverPictureInfoType1 but filtered on task_list_type = 2, which is
     * the row saveDiscoverTaskListType2 inserts or updates.
     */
    public static DiscoverPictureInfo queryDiscoverPictureInfoType2(DiscoverDao dao) {
        String cachedUserId = GoogleSignInHelper.cachedUserId;
        String signedInUserId = GoogleSignInHelper.getSignedInUserId();
        String userId = signedInUserId == null ? "" : signedInUserId;
        String date = AnalyticsUtils.getDateKey(0L, 3);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM discover_picture_info WHERE user_id = ? AND date = ? AND task_list_type = 2", 2);
        query.bindString(1, userId);
        query.bindString(2, date);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false);
        DiscoverPictureInfo info;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int taskListJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_list_json");
            int taskListTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_list_type");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            info = null;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String rowUserId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String taskListJson = cursor.isNull(taskListJsonIndex) ? null : cursor.getString(taskListJsonIndex);
                int taskListType = cursor.getInt(taskListTypeIndex);
                String rowDate = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                info = new DiscoverPictureInfo(id, rowUserId, taskListJson, taskListType, rowDate);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return info;
    }

    /**
     * Inserts the state in its own transaction and returns the new row id from insertAndReturnId.
     * If the insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
     * rolls the work back.
     */
    public static long insertExecuteState(ExecuteStateDao dao, ExecuteState state) {
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        long insertAndReturnId;
        try {
            insertAndReturnId = ((EntityInsertionAdapter) dao.insertionAdapter).insertAndReturnId(state);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return insertAndReturnId;
    }

    /**
     * Collect or uncollect of a resource row (PaintingRepository.saveCollectedBrief, inside its
     * transaction): an existing row keeps its status and other data and only takes the new
     * is_collect value and collect time; an unknown id is inserted as the given row.
     */
    public static void updateResourceState(ResourceDao dao, ResourceState state, int isCollect) {
        ResourceState existing = dao.findById(state.id);
        if (existing == null) {
            dao.insert2(state);
            return;
        }
        existing.isCollect = Long.valueOf(isCollect);
        existing.collectTime = state.collectTime;
        // insert2 is INSERT OR REPLACE, so this rewrites the existing row.
        dao.insert2(existing);
    }

    /**
     * Updates the stored row when one exists for this resource, otherwise inserts the given state.
     */
    public static long upsertResourceState(ResourceDao dao, ResourceState state, int newState) {
        // When a row exists, newState and the current time go through updateStatement, and the
        // result is the number of rows the update changed. Otherwise newState is ignored, state is
        // stored exactly as passed, and the result is insert2's return value.
        ResourceState existing = dao.findById(state.id);
        long result;
        if (existing != null) {
            String resourceId = existing.id;
            // Parameter 3 takes taskType from the incoming state, while parameter 4 takes the id
            // from the stored row.
            int resourceType = state.taskType;
            long currentTimeMillis = System.currentTimeMillis();
            ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.updateStatement).acquire();
            statement.bindLong(1, newState);
            statement.bindLong(2, currentTimeMillis);
            statement.bindLong(3, resourceType);
            // A null id is bound as SQL NULL rather than passed to bindString, which rejects null.
            if (resourceId == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, resourceId);
            }
            ((RoomDatabase) dao.database).beginTransaction();
            int updated;
            try {
                updated = statement.executeUpdateDelete();
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
                ((SharedSQLiteStatement) dao.updateStatement).release(statement);
            }
            result = updated;
        } else {
            result = dao.insert2(state);
        }
        return result;
    }

    /**
     * Stores the list as Gson JSON for the current user and date key. It inserts a new row when
     * queryDiscoverPictureInfoType1 finds none and otherwise updates through updateType1Statement.
     */
    public static void saveDiscoverTaskListType1(DiscoverDao dao, List list) {
        DiscoverPictureInfo info = queryDiscoverPictureInfoType1(dao);
        String userId = "";
        if (info == null) {
            String cachedUserId = GoogleSignInHelper.cachedUserId;
            String signedInUserId = GoogleSignInHelper.getSignedInUserId();
            String newUserId = signedInUserId == null ? "" : signedInUserId;
            String json = new Gson().toJson(list);
            // A null JSON result is stored as an empty string on insert, whereas the update branch
            // below binds SQL NULL.
            String taskListJson = json == null ? "" : json;
            String date = AnalyticsUtils.getDateKey(0L, 3);
            DiscoverPictureInfo newInfo = new DiscoverPictureInfo(1, 1, newUserId, taskListJson, date);
            ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                ((EntityInsertionAdapter) dao.insertionAdapter).insertAndReturnId(newInfo);
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
            return;
        }
        String taskListJson = new Gson().toJson(list);
        String cachedUserId = GoogleSignInHelper.cachedUserId;
        // The user id and date key are recomputed rather than taken from info, so the update uses
        // whatever user and date key are current at this moment.
        String signedInUserId = GoogleSignInHelper.getSignedInUserId();
        if (signedInUserId != null) {
            userId = signedInUserId;
        }
        String date = AnalyticsUtils.getDateKey(0L, 3);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.updateType1Statement).acquire();
        // Parameters: 1 is the JSON, 2 the user id and 3 the date key.
        if (taskListJson == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskListJson);
        }
        statement.bindString(2, userId);
        statement.bindString(3, date);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            ((SharedSQLiteStatement) dao.updateType1Statement).release(statement);
        }
    }

    /**
     * Adds one to the flip count for the current user and date key, creating the row with a count
     * of 1 on the first call for that pair. Example: a stored count of 3 is bound as 4 into
     * updateCountStatement, together with the user id and date key.
     */
    public static void incrementLuckyFlopCount(AdRenderCallbackHandler dao) {
        LuckyFlopCountInfo info = queryLuckyFlopCountInfo(dao);
        String empty = "";
        if (info == null) {
            String cachedUserId = GoogleSignInHelper.cachedUserId;
            String signedInUserId = GoogleSignInHelper.getSignedInUserId();
            String userId = signedInUserId != null ? signedInUserId : empty;
            String date = AnalyticsUtils.getDateKey(0L, 3);
            // The new row is created with id 0L and written with insert rather than
            // insertAndReturnId, so its row id is not read back.
            LuckyFlopCountInfo newInfo = new LuckyFlopCountInfo(0L, userId, 1, date);
            ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                ((EntityInsertionAdapter) dao.insertionAdapter).insert(newInfo);
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
            return;
        }
        int flippedCount = info.flippedCount + 1;
        String cachedUserId = GoogleSignInHelper.cachedUserId;
        String signedInUserId = GoogleSignInHelper.getSignedInUserId();
        String userId = signedInUserId != null ? signedInUserId : empty;
        String date = AnalyticsUtils.getDateKey(0L, 3);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.updateCountStatement).acquire();
        statement.bindLong(1, flippedCount);
        statement.bindString(2, userId);
        statement.bindString(3, date);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            ((SharedSQLiteStatement) dao.updateCountStatement).release(statement);
        }
    }

    /**
     * Type-2 twin of saveDiscoverTaskListType1, reading through queryDiscoverPictureInfoType2 and
     * updating through updateType2Statement.
     */
    public static void saveDiscoverTaskListType2(DiscoverDao dao, List list) {
        DiscoverPictureInfo info = queryDiscoverPictureInfoType2(dao);
        String userId = "";
        if (info == null) {
            String cachedUserId = GoogleSignInHelper.cachedUserId;
            String signedInUserId = GoogleSignInHelper.getSignedInUserId();
            String newUserId = signedInUserId == null ? "" : signedInUserId;
            String json = new Gson().toJson(list);
            String taskListJson = json == null ? "" : json;
            String date = AnalyticsUtils.getDateKey(0L, 3);
            DiscoverPictureInfo newInfo = new DiscoverPictureInfo(2, 1, newUserId, taskListJson, date);
            ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                ((EntityInsertionAdapter) dao.insertionAdapter).insertAndReturnId(newInfo);
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
            return;
        }
        String taskListJson = new Gson().toJson(list);
        String cachedUserId = GoogleSignInHelper.cachedUserId;
        String signedInUserId = GoogleSignInHelper.getSignedInUserId();
        if (signedInUserId != null) {
            userId = signedInUserId;
        }
        String date = AnalyticsUtils.getDateKey(0L, 3);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.updateType2Statement).acquire();
        if (taskListJson == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskListJson);
        }
        statement.bindString(2, userId);
        statement.bindString(3, date);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            ((SharedSQLiteStatement) dao.updateType2Statement).release(statement);
        }
    }

    /**
     * Element readers such as this one check the descriptor for null, ignore index and delegate to
     * the matching single-value reader.
     */
    @Override
    public float A(SerialDescriptor descriptor, int index) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        return z();
    }

    @Override
    public boolean B() {
        // Fails through retrieveUntypedValue unless a subclass overrides this reader or that
        // method; n, p, q, s and z below follow the same pattern.
        retrieveUntypedValue();
        throw null;
    }

    @Override
    public boolean C(SerialDescriptor descriptor, int index) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        return B();
    }

    /**
     * Always true here, which makes E take its decoding branch for every deserializer unless a
     * subclass overrides D.
     */
    @Override
    public boolean D() {
        return true;
    }

    @Override
    public Object E(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        ArgumentChecks.checkParameterNotNull(deserializer, "deserializer");
        Object result;
        // Returns null, after calling i(), only when the descriptor is not nullable and D()
        // returns false; otherwise the value is decoded through x.
        if (!deserializer.getDescriptor().isNullable() && !D()) {
            i();
            result = null;
        } else {
            result = x(deserializer);
        }
        return result;
    }

    @Override
    public Object F(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        ArgumentChecks.checkParameterNotNull(deserializer, "deserializer");
        // Unlike E, this decodes without consulting D().
        return x(deserializer);
    }

    /**
     * The message names the runtime class, so the error shows which subclass lacked the reader.
     */
    public void retrieveUntypedValue() {
        throw new UnsupportedTypeException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values", 1);
    }

    /**
     * Rejects a null observer, then hands off to subscribeActual. A NullPointerException from
     * subscribeActual propagates unchanged. Any other Throwable goes to
     * ArgumentChecks.throwIfFatal and, if that returns, is rethrown as a NullPointerException with
     * the original as its cause.
     */
    public void subscribe(io.reactivex.Observer observer) {
        try {
            if (observer == null) {
                throw new NullPointerException("observer is null");
            }
            try {
                subscribeActual(observer);
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ArgumentChecks.throwIfFatal(e);
                Throwable failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows whatever was caught, checked exceptions included, without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Decoder2 b(SerialDescriptor descriptor) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        return this;
    }

    @Override
    public void c(SerialDescriptor descriptor) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
    }

    @Override
    public byte e(SerialDescriptor descriptor, int index) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        return G();
    }

    @Override
    public Decoder f(SerialDescriptor descriptor, int index) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        return y(descriptor.getElementDescriptor(index));
    }

    @Override
    public long g(SerialDescriptor descriptor, int index) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        return j();
    }

    @Override
    public int h(SerialDescriptor descriptor, int index) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        return u();
    }

    /**
     * No-op here; E calls it just before returning null.
     */
    @Override
    public void i() {
    }

    @Override
    public String k(SerialDescriptor descriptor, int index) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        return q();
    }

    @Override
    public void l() {
    }

    @Override
    public double n() {
        retrieveUntypedValue();
        throw null;
    }

    @Override
    public short o(SerialDescriptor descriptor, int index) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        return m();
    }

    @Override
    public char p() {
        retrieveUntypedValue();
        throw null;
    }

    @Override
    public String q() {
        retrieveUntypedValue();
        throw null;
    }

    @Override
    public double r(SerialDescriptor descriptor, int index) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        return n();
    }

    @Override
    public int s(SerialDescriptor enumDescriptor) {
        ArgumentChecks.checkParameterNotNull(enumDescriptor, "enumDescriptor");
        retrieveUntypedValue();
        throw null;
    }

    @Override
    public char v(SerialDescriptor descriptor, int index) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        return p();
    }

    @Override
    public Object x(KSerializer deserializer) {
        ArgumentChecks.checkParameterNotNull(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    @Override
    public Decoder y(SerialDescriptor descriptor) {
        ArgumentChecks.checkParameterNotNull(descriptor, "descriptor");
        return this;
    }

    @Override
    public float z() {
        retrieveUntypedValue();
        throw null;
    }

    /**
     * Returns the first lucky_flop_count_info row for the current user id (empty when signed out)
     * and date key, or null when there is none. incrementLuckyFlopCount uses that null to choose
     * between insert and update.
     */
    public static LuckyFlopCountInfo queryLuckyFlopCountInfo(AdRenderCallbackHandler dao) {
        String cachedUserId = GoogleSignInHelper.cachedUserId;
        String signedInUserId = GoogleSignInHelper.getSignedInUserId();
        String userId = signedInUserId == null ? "" : signedInUserId;
        String date = AnalyticsUtils.getDateKey(0L, 3);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lucky_flop_count_info WHERE user_id = ? AND date = ?", 2);
        query.bindString(1, userId);
        query.bindString(2, date);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false);
        LuckyFlopCountInfo info;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int flippedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flipped_count");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            info = null;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String rowUserId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                int flippedCount = cursor.getInt(flippedCountIndex);
                String rowDate = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                info = new LuckyFlopCountInfo(id, rowUserId, flippedCount, rowDate);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return info;
    }

    /**
     * Inserts the task, first taking over the stored task list key when the given one is empty.
     */
    public static long insertTaskInfo(TaskDao dao, TaskInfo taskInfo) {
        String taskListKey = taskInfo.taskListKey;
        // A null or empty key triggers a lookup of the stored row with the same id; a non-empty
        // key goes straight to the insert.
        if (taskListKey == null || taskListKey.length() == 0) {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM task_info WHERE id = ?", 1);
            String id = taskInfo.id;
            // A null id is bound as NULL, and in SQL id = NULL matches no row, so the key then
            // stays as given.
            if (id == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, id);
            }
            ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
            ((RoomDatabase) dao.database).beginTransaction();
            TaskInfo stored;
            try {
                Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int taskListKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_list_key");
                    int dailyTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daily_tag");
                    int isModuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_module");
                    int isUgcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_ugc");
                    stored = null;
                    if (cursor.moveToFirst()) {
                        String rowId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String rowTaskListKey = cursor.isNull(taskListKeyIndex) ? null : cursor.getString(taskListKeyIndex);
                        int dailyTag = cursor.getInt(dailyTagIndex);
                        int isModule = cursor.getInt(isModuleIndex);
                        int isUgc = cursor.getInt(isUgcIndex);
                        stored = new TaskInfo(dailyTag, isModule, isUgc, rowId, rowTaskListKey);
                    }
                    ((RoomDatabase) dao.database).setTransactionSuccessful();
                } finally {
                    cursor.close();
                    query.release();
                }
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
            // The stored key is copied into the caller's object even when it is itself null or
            // empty, so the caller sees the change after this returns.
            if (stored != null) {
                taskInfo.taskListKey = stored.taskListKey;
            }
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        long insertAndReturnId;
        try {
            insertAndReturnId = ((EntityInsertionAdapter) dao.insertionAdapter).insertAndReturnId(taskInfo);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return insertAndReturnId;
    }

    /**
     * Byte, long, short and int readers are left to subclasses; e, g, o and h delegate to them.
     */
    @Override
    public abstract byte G();

    /**
     * Performs the actual subscription; subscribe calls this only with a non-null observer.
     */
    public abstract void subscribeActual(io.reactivex.Observer observer);

    @Override
    public abstract long j();

    @Override
    public abstract short m();

    @Override
    public abstract int u();

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked. The
     * RuntimeException return type is never produced and only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
