/*
 * Wraps the app's Room database access for paintings, drawing progress, badges, tasks and
 * purchases in static methods on one class. Most database methods look up a DAO through
 * PaintingDataBase.PROVIDER, run a blocking query or statement inside a Room transaction, and map
 * cursor rows or entities into model objects such as ResourceState, ExecuteState, BadgeInfo and
 * PaintingTaskBrief. Static LiveData fields hold shared UI state, and the observe methods return
 * Room LiveData that re-queries when its table changes. Several methods hand work to a scheduler
 * pipeline that runs a callable off the main thread and delivers the result to a callback. Loading
 * the class starts a background coroutine.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.facebook.appevents.n;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.Owner;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ResourceStatus;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps no instance state. Its one instance, INSTANCE, exists so the two synchronized purchase
 * methods have a lock object; every other member is static and takes no lock.
 */
public final class PaintingRepository {

    public static final PaintingRepository INSTANCE = new PaintingRepository();

    /**
     * Raw MutableLiveData fields shared by every caller. The static block gives each of these five
     * flags an initial Boolean.FALSE, so an observer sees FALSE before anything writes them.
     */
    public static final MutableLiveData isSyncing;
    public static final MutableLiveData isDailyDone;
    public static final MutableLiveData isBadgeLoading;
    public static final MutableLiveData isUploading;
    public static final MutableLiveData isPurchasing;
    /**
     * Unlike the flags above, these two start out holding null, so observers must handle a null
     * value until something is stored.
     */
    public static final MutableLiveData collectedLiveData;
    public static final MutableLiveData executeStateLiveData;

    static {
        // Runs once, the first time the class is used. Every LiveData field here is assigned
        // before the coroutine is launched. If the launched task reaches back into this class from
        // its IO thread, the JVM makes that thread wait until this initializer has finished.
        collectedLiveData = new MutableLiveData<>(null);
        executeStateLiveData = new MutableLiveData<>(null);
        MutableLiveData mutableLiveData = new MutableLiveData<>(Boolean.FALSE);
        isSyncing = mutableLiveData;
        isDailyDone = new MutableLiveData<>(Boolean.FALSE);
        isBadgeLoading = new MutableLiveData<>(Boolean.FALSE);
        isUploading = new MutableLiveData<>(Boolean.FALSE);
        isPurchasing = new MutableLiveData<>(Boolean.FALSE);
        // The scope is built on a new job and kept only in a local, so nothing in this class holds
        // a handle that could cancel the launched task later.
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopes.createScope(CoroutineScopes.createJob());
        // reading the holder makes sure its dispatcher is initialized before launching
        Object defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // RepositoryInitTask is launched on the IO dispatcher. Class initialization does not wait
        // for it, so code that runs right after first use cannot count on the task having
        // finished.
        CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), 0, new RepositoryInitTask(2, null), 2);
    }

    /**
     * Calls setValue only when the comparison between getValue() and value comes out false. The
     * decision therefore depends on the value held at this instant. LiveData.setValue must be
     * called on the main thread, so background callers cannot use this helper.
     */
    public static void setIfChanged(MutableLiveData liveData, Object value) {
        if (!Intrinsics.j(liveData.getValue(), value)) {
            liveData.setValue(value);
        }
    }

    /**
     * Deletes the execute_state row for id with the DAO's shared delete statement and returns
     * executeUpdateDelete's affected-row count, for example 0 when no row has that id.
     */
    public static int deleteExecuteState(String id) {
        Intrinsics.t(id, "id");

        ExecuteStateDao executeStateDao = PaintingDataBase.PROVIDER.getDatabase().getExecuteStateDao();
        ((RoomDatabase) executeStateDao.database).assertNotSuspendingTransaction();
        // The compiled statement is borrowed from the DAO and bound before the transaction starts.
        // The finally block returns it with release() even when the delete throws, so the next
        // caller can reuse it.
        SupportSQLiteStatement supportSQLiteStatement = ((SharedSQLiteStatement) executeStateDao.deleteStatement).acquire();
        supportSQLiteStatement.bindString(1, id);
        ((RoomDatabase) executeStateDao.database).beginTransaction();
        try {
            // The transaction is marked successful only after the delete runs. If executeUpdateDelete() throws, endTransaction()
            // ends the transaction without committing.
            int execuateState = supportSQLiteStatement.executeUpdateDelete();
            ((RoomDatabase) executeStateDao.database).setTransactionSuccessful();
            return execuateState;
        } finally {
            ((RoomDatabase) executeStateDao.database).endTransaction();
            ((SharedSQLiteStatement) executeStateDao.deleteStatement).release(supportSQLiteStatement);
        }
    }

    /**
     * Same steps as deleteExecuteState, but uses the resource DAO's deleteAdapter statement. The
     * result is the affected-row count, 0 when no resource has that id.
     */
    public static int deleteResource(String resourceId) {
        Intrinsics.t(resourceId, "id");

        ResourceDao resourceDao = PaintingDataBase.PROVIDER.getDatabase().getRecentDao();
        ((RoomDatabase) resourceDao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement = ((SharedSQLiteStatement) resourceDao.deleteAdapter).acquire();
        supportSQLiteStatement.bindString(1, resourceId);
        ((RoomDatabase) resourceDao.database).beginTransaction();
        try {
            int executeResource = supportSQLiteStatement.executeUpdateDelete();
            ((RoomDatabase) resourceDao.database).setTransactionSuccessful();
            return executeResource;
        } finally {
            ((RoomDatabase) resourceDao.database).endTransaction();
            ((SharedSQLiteStatement) resourceDao.deleteAdapter).release(supportSQLiteStatement);
        }
    }

    /**
     * The argument goes straight to queryCollectedResources as the is_collect value to match; it
     * does not limit how many ids come back. The ids keep that query's newest-collect-first order,
     * and a null id in a row is copied as null.
     */
    public static ArrayList getCollectedResourceIds(int size) {
        ArrayList<ResourceState> collectedResources = queryCollectedResources(size);
        // Presized from the result's size so the add loop below never has to grow the list.
        ArrayList resourceIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(collectedResources, 10));

        for (ResourceState resourceState : collectedResources) {
            resourceIds.add(resourceState.id);
        }

        return resourceIds;
    }

    /**
     * Returns a ResourceState for each resource_status row whose is_collect equals flag, newest
     * collect_time first. It returns an empty list when no row matches. Any missing column makes
     * getColumnIndexOrThrow throw before a row is read.
     */
    public static ArrayList queryCollectedResources(int flag) {
        ResourceDao resourceDao = PaintingDataBase.PROVIDER.getDatabase().getRecentDao();
        // Acquires a pooled query with one bind argument. It must be released in the inner
        // finally, or the pooled object is not returned.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM resource_status WHERE is_collect = ? ORDER BY collect_time DESC", 1);
        roomSQLiteQuery.bindLong(1, flag);

        RoomDatabase roomDatabase = (RoomDatabase) resourceDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        // The read runs inside a transaction that is marked successful only after every row has
        // been mapped. An exception while mapping still reaches endTransaction in the outer
        // finally.
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
            try {
                // Column indexes are looked up by name once, before the loop, so the mapping below
                // does not depend on the table's column order.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                int previewCleanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewClean");
                int previewSquareIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewSquare");
                int previewFinishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewFinish");
                int finishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish");
                int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int parentThemeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_theme_id");
                int isCollectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_collect");
                int collectTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collect_time");
                int subScriptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_script");
                int subNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_new");
                int taskTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_type");
                int previewAnimationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview_animation");
                int showGrayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_gray");
                int unitPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_price");
                int musicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "music");
                int removeWatermarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remove_watermark");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int likesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                int ownerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner");
                int ugcReportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ugc_reported");
                int ugcLikedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ugc_liked");
                int ugcOwnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ugc_own");
                int blindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blind");
                int animUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anim_url");
                int designerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "designer_name");
                int blockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "block");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int previewSoundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview_sound");
                int finishSoundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_sound");

                // Presized from the cursor's row count; rows are appended in cursor order, which
                // keeps the ORDER BY.
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Text and nullable integer columns are checked with isNull first, so a SQL
                    // NULL becomes Java null rather than a default value.
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String preview = cursor.isNull(previewIndex) ? null : cursor.getString(previewIndex);
                    String previewClean = cursor.isNull(previewCleanIndex) ? null : cursor.getString(previewCleanIndex);
                    String previewSquare = cursor.isNull(previewSquareIndex) ? null : cursor.getString(previewSquareIndex);
                    String previewFinish = cursor.isNull(previewFinishIndex) ? null : cursor.getString(previewFinishIndex);
                    String finishUrl = cursor.isNull(finishIndex) ? null : cursor.getString(finishIndex);
                    String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                    String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                    String parentThemeId = cursor.isNull(parentThemeIdIndex) ? null : cursor.getString(parentThemeIdIndex);
                    // isCollect and collectTime are boxed Longs, so an unset value stays null.
                    // Code that reads them, such as getPaintingTaskBrief, maps null to 0.
                    Long isCollect = cursor.isNull(isCollectIndex) ? null : Long.valueOf(cursor.getLong(isCollectIndex));
                    Long collectTime = cursor.isNull(collectTimeIndex) ? null : Long.valueOf(cursor.getLong(collectTimeIndex));
                    // These integer columns are read with no null check and go straight into
                    // primitive fields.
                    int subScript = cursor.getInt(subScriptIndex);
                    int subNew = cursor.getInt(subNewIndex);
                    int taskType = cursor.getInt(taskTypeIndex);
                    String previewAnimation = cursor.isNull(previewAnimationIndex) ? null : cursor.getString(previewAnimationIndex);
                    int showGray = cursor.getInt(showGrayIndex);
                    int unitPrice = cursor.getInt(unitPriceIndex);
                    String music = cursor.isNull(musicIndex) ? null : cursor.getString(musicIndex);
                    // Booleans are stored as integers: any nonzero value reads as true, so 1 gives
                    // true and 0 gives false. The same rule applies to ugc_reported, ugc_liked and
                    // ugc_own below.
                    boolean removeWatermark = cursor.getInt(removeWatermarkIndex) != 0;
                    long createdAt = cursor.getLong(createdAtIndex);
                    int likes = cursor.getInt(likesIndex);
                    String ownerJson = cursor.isNull(ownerIndex) ? null : cursor.getString(ownerIndex);
                    // The owner column holds text that OwnerConverter turns into an Owner. A null
                    // column is passed to the converter as null.
                    Owner owner = OwnerConverter.toOwner(ownerJson);
                    boolean ugcReported = cursor.getInt(ugcReportedIndex) != 0;
                    boolean ugcLiked = cursor.getInt(ugcLikedIndex) != 0;
                    boolean ugcOwn = cursor.getInt(ugcOwnIndex) != 0;
                    int blind = cursor.getInt(blindIndex);
                    String animUrl = cursor.isNull(animUrlIndex) ? null : cursor.getString(animUrlIndex);
                    String designerName = cursor.isNull(designerNameIndex) ? null : cursor.getString(designerNameIndex);
                    int block = cursor.getInt(blockIndex);
                    String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                    // The preview_sound and finish_sound columns are read into variables named for
                    // video URLs. The row-to-brief mappings later in this class pair them the same
                    // way.
                    String previewVideoUrl = cursor.isNull(previewSoundIndex) ? null : cursor.getString(previewSoundIndex);
                    String finishVideoUrl = cursor.isNull(finishSoundIndex) ? null : cursor.getString(finishSoundIndex);
                    result.add(new ResourceState(
                            id,
                            title,
                            preview,
                            previewClean,
                            previewSquare,
                            previewFinish,
                            finishUrl,
                            url,
                            status,
                            parentThemeId,
                            isCollect,
                            collectTime,
                            subScript,
                            subNew,
                            taskType,
                            previewAnimation,
                            showGray,
                            unitPrice,
                            music,
                            removeWatermark,
                            createdAt,
                            likes,
                            owner,
                            ugcReported,
                            ugcLiked,
                            ugcOwn,
                            blind,
                            animUrl,
                            designerName,
                            block,
                            date,
                            previewVideoUrl,
                            finishVideoUrl
                    ));

                }
                // Reached only after the loop has finished, so a partly mapped result never
                // commits the transaction as successful.
                roomDatabase.setTransactionSuccessful();
                return result;
            } finally {
                // The cursor and the pooled query are released before endTransaction() ends the transaction, in
                // both the success and the failure path.
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            // Ends the transaction on both paths. Without setTransactionSuccessful having been
            // called, this ends it without committing.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Returns null when the resource table has no row for resourceId. Otherwise it builds a brief
     * from the stored ResourceState; the field mapping matches getAllPaintingTaskBriefs.
     */
    public static PaintingTaskBrief getPaintingTaskBrief(String resourceId) {
        Intrinsics.t(resourceId, "id");

        ResourceState resourceState = PaintingDataBase.PROVIDER.getDatabase().getRecentDao().findById(resourceId);

        if (resourceState == null) return null;
        // The constructor receives only id, title, preview, previewClean and url from the row.
        // Every other argument is a fixed default, and the setters below overwrite the fields they
        // cover.
        PaintingTaskBrief brief = new PaintingTaskBrief(resourceState.id, resourceState.title, null, null, resourceState.preview, resourceState.previewClean, null, null, null, resourceState.url, 0, null, 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -564, 32767, null);
        brief.setPreviewSquare(resourceState.previewSquare);
        brief.setPreviewFinish(resourceState.previewFinish);
        brief.setFinish(resourceState.finish);

        Long collect = resourceState.isCollect;
        // The stored Long is narrowed to int, so 1L becomes 1 and a null isCollect becomes 0. A
        // null collectTime likewise becomes 0L on the next line.
        brief.setCollect(collect != null ? (int) collect.longValue() : 0);
        Long collectTime = resourceState.collectTime;
        brief.setCollectTime(collectTime != null ? collectTime.longValue() : 0L);
        brief.setSub_script(resourceState.subScript);
        brief.setTaskType(resourceState.taskType);
        brief.setPreviewAnimation(resourceState.previewAnimation);
        brief.setShowGray(resourceState.showGray);
        // unitPrice from storage becomes the brief's diamond price. saveCollectedBrief and
        // saveResourceStatus write getDiamondPrice back into unitPrice.
        brief.setDiamondPrice(resourceState.unitPrice);
        brief.setMusic(resourceState.music);
        brief.setCreatedAt(resourceState.createdAt);
        brief.setLikes(resourceState.likes);
        brief.setOwner(resourceState.owner);
        brief.setUgcReported(resourceState.ugcReported);
        brief.setUgcLiked(resourceState.ugcLiked);
        brief.setUgcOwn(resourceState.ugcOwn);
        brief.setBlind(resourceState.blind);
        brief.setAnimUrl(resourceState.animUrl);
        brief.setSubNew(resourceState.subNew);
        brief.setDesignerName(resourceState.designerName);
        // Like getAllPaintingTaskBriefs, this method copies block and date onto the brief.
        brief.setBlock(resourceState.block);
        brief.setDate(resourceState.date);
        // The stored preview and finish sound values fill the brief's preview and finish video URL
        // fields. The save methods below write them back through getPreviewVideoUrl and
        // getFinishVideoUrl.
        brief.setPreviewVideoUrl(resourceState.previewSound);
        brief.setFinishVideoUrl(resourceState.finishSound);
        return brief;
    }

    /**
     * Passes straight through to the execute-state DAO's getAll, with no filtering or ordering
     * added here.
     */
    public static ArrayList<ExecuteState> getAllExecuteStates() {
        return PaintingDataBase.PROVIDER.getDatabase().getExecuteStateDao().getAll();
    }

    /**
     * Looks up one badge_info row by id and returns null when none exists. The cursor, pooled
     * query and transaction are handled the same way as in queryCollectedResources.
     */
    public static BadgeInfo getBadgeInfo(String badgeId) {
        Intrinsics.t(badgeId, "id");
        BadgeDao badgeDao = PaintingDataBase.PROVIDER.getDatabase().getBadgeDao();
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM badge_info WHERE id = ?", 1);
        roomSQLiteQuery.bindString(1, badgeId);
        RoomDatabase roomDatabase = (RoomDatabase) badgeDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int imgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img");
                int img2Index = CursorUtil.getColumnIndexOrThrow(cursor, "img2");
                int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                int hintRewardCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint_reward_count");
                int hintRewardedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint_rewarded");
                int adRewardCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ad_reward_count");
                int adRewardedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ad_rewarded");
                int taskIdListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_id_list");
                int inProgressTaskIdListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "in_progress_task_id_list");
                int finishedTaskIdListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finished_task_id_list");
                int collectedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collected_time");

                BadgeInfo badgeInfo = null;
                // moveToFirst only reads the first row. If more than one row matched, the rest
                // would be ignored.
                if (cursor.moveToFirst()) {
                    // The three task id lists are stored as single text columns. collected_time is
                    // the only nullable number, and a null there means the badge has not been
                    // collected yet; addFinishedTaskToBadge relies on this.
                    badgeInfo = new BadgeInfo(cursor.isNull(idIndex) ? null : cursor.getString(idIndex),
                            cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                            cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex),
                            cursor.isNull(imgIndex) ? null : cursor.getString(imgIndex),
                            cursor.isNull(img2Index) ? null : cursor.getString(img2Index),
                            cursor.getLong(openedAtIndex),
                            cursor.getInt(hintRewardCountIndex),
                            cursor.getInt(hintRewardedIndex),
                            cursor.getInt(adRewardCountIndex),
                            cursor.getInt(adRewardedIndex),
                            cursor.isNull(taskIdListIndex) ? null : cursor.getString(taskIdListIndex),
                            cursor.isNull(inProgressTaskIdListIndex) ? null : cursor.getString(inProgressTaskIdListIndex),
                            cursor.isNull(finishedTaskIdListIndex) ? null : cursor.getString(finishedTaskIdListIndex),
                            cursor.isNull(collectedTimeIndex) ? null : Long.valueOf(cursor.getLong(collectedTimeIndex)));
                }
                roomDatabase.setTransactionSuccessful();
                return badgeInfo;
            } finally {
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Creates a TaskInfoLoader with the refresh flag, wraps it in a CallableSingle subscribed on
     * ConstantsHolder2.ioScheduler, and pairs it with SchedulerFactory.mainThread() in an
     * ObservableSchedule. The outcome goes to resultCallback through a BadgeCallbackWrapper
     * constructed with 1.
     */
    public static void requestBadges(boolean isForceRefresh, ResultCallback resultCallback) {
        TaskInfoLoader loader = new TaskInfoLoader(isForceRefresh);

        new ObservableSchedule(new CallableSingle(loader, 0).subscribeOn(ConstantsHolder2.ioScheduler), SchedulerFactory.mainThread(), 0)
                .subscribe(new BadgeCallbackWrapper(1, resultCallback));
    }

    /**
     * Uses the same pipeline as requestBadges, but the work is a CollectedIdsCallable and the
     * wrapper is constructed with 2. The method returns as soon as the subscription is set up.
     */
    public static void logAppEvents(ResultCallback resultCallback) {
        CollectedIdsCallable appEventsHelper = new CollectedIdsCallable();

        new ObservableSchedule(new CallableSingle(appEventsHelper, 0).subscribeOn(ConstantsHolder2.ioScheduler), SchedulerFactory.mainThread(), 0)
                .subscribe(new BadgeCallbackWrapper(2, resultCallback));
    }

    /**
     * Returns Room LiveData for every badge_info row, newest opened_at first. Room runs the
     * QueryCallable again whenever badge_info changes while the LiveData is observed.
     */
    public static LiveData observeAllBadges() {
        BadgeDao badgeDao = PaintingDataBase.PROVIDER.getDatabase().getBadgeDao();
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM badge_info ORDER BY opened_at DESC", 0);

        RoomDatabase roomDatabase = (RoomDatabase) badgeDao.database;
        QueryCallable queryCallable = new QueryCallable(badgeDao, roomSQLiteQuery, 1);

        // The true argument makes Room run the callable inside a transaction. Only changes to the
        // badge_info table trigger a refresh.
        return roomDatabase.getInvalidationTracker().createLiveData(new String[]{"badge_info"}, true, queryCallable);
    }

    /**
     * Single-badge version of observeAllBadges. The query is bound to id once at creation, so a
     * LiveData always follows the same badge. The QueryCallable receives 0 here where the list
     * version passes 1.
     */
    public static LiveData observeBadge(String id) {
        Intrinsics.t(id, "id");
        BadgeDao badgeDao = PaintingDataBase.PROVIDER.getDatabase().getBadgeDao();

        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM badge_info WHERE id = ?", 1);
        roomSQLiteQuery.bindString(1, id);

        RoomDatabase roomDatabase = (RoomDatabase) badgeDao.database;
        QueryCallable queryCallable = new QueryCallable(badgeDao, roomSQLiteQuery, 0);
        return roomDatabase.getInvalidationTracker().createLiveData(new String[]{"badge_info"}, true, queryCallable);
    }

    /**
     * The task_info DAO is obtained through getSettingsDao. The returned LiveData runs the bound
     * query again on each change to task_info while observed.
     */
    public static LiveData observeTask(String taskId) {
        Intrinsics.t(taskId, "id");

        TaskDao taskDao = PaintingDataBase.PROVIDER.getDatabase().getSettingsDao();
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM task_info WHERE id = ?", 1);
        roomSQLiteQuery.bindString(1, taskId);

        RoomDatabase roomDatabase = (RoomDatabase) taskDao.database;
        RoomQueryCallable queryCallable = new RoomQueryCallable(3, taskDao, roomSQLiteQuery);
        return roomDatabase.getInvalidationTracker().createLiveData(new String[]{"task_info"}, true, queryCallable);
    }

    /**
     * Same row-to-brief mapping as getPaintingTaskBrief, including block and date.
     * Rows come back in the order the DAO's getAll returns them.
     */
    public static ArrayList getAllPaintingTaskBriefs() {
        // Loads every stored resource and converts each one. The work grows with the table, and an
        // empty table gives an empty list.
        ArrayList resourceStateList = PaintingDataBase.PROVIDER.getDatabase().getRecentDao().getAllResources();
        ArrayList briefList = new ArrayList();

        for (ResourceState resourceState : (ArrayList<ResourceState>) resourceStateList) {
            // Each brief starts from the same fixed constructor defaults as in
            // getPaintingTaskBrief before the setters copy the remaining fields.
            PaintingTaskBrief brief = new PaintingTaskBrief(resourceState.id, resourceState.title, null, null, resourceState.preview, resourceState.previewClean, null, null, null, resourceState.url, 0, null, 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -564, 32767, null);

            brief.setPreviewSquare(resourceState.previewSquare);
            brief.setPreviewFinish(resourceState.previewFinish);
            brief.setFinish(resourceState.finish);

            Long collect = resourceState.isCollect;
            // Same narrowing as in getPaintingTaskBrief: a null isCollect becomes 0 and a null
            // collectTime becomes 0L.
            brief.setCollect(collect != null ? (int) collect.longValue() : 0);
            Long collectTime = resourceState.collectTime;
            brief.setCollectTime(collectTime != null ? collectTime.longValue() : 0L);
            brief.setSub_script(resourceState.subScript);
            brief.setPreviewAnimation(resourceState.previewAnimation);
            brief.setShowGray(resourceState.showGray);
            brief.setTaskType(resourceState.taskType);
            brief.setDiamondPrice(resourceState.unitPrice);
            brief.setMusic(resourceState.music);
            brief.setCreatedAt(resourceState.createdAt);
            brief.setLikes(resourceState.likes);
            brief.setOwner(resourceState.owner);
            brief.setUgcReported(resourceState.ugcReported);
            brief.setUgcLiked(resourceState.ugcLiked);
            brief.setUgcOwn(resourceState.ugcOwn);
            brief.setBlind(resourceState.blind);
            brief.setAnimUrl(resourceState.animUrl);
            brief.setSubNew(resourceState.subNew);
            brief.setDesignerName(resourceState.designerName);
            brief.setBlock(resourceState.block);
            brief.setDate(resourceState.date);
            brief.setPreviewVideoUrl(resourceState.previewSound);
            brief.setFinishVideoUrl(resourceState.finishSound);
            briefList.add(brief);
        }
        return briefList;
    }

    /**
     * Appends taskId to the badge's finished list and saves the badge. If this completes the
     * badge, it also stamps collectedTime and logs an analytics event.
     */
    public static void addFinishedTaskToBadge(BadgeInfo badgeInfo, String taskId) {
        Intrinsics.t(badgeInfo, "badgeInfo");
        Intrinsics.t(taskId, "taskId");

        // This membership test is an exact-id match against the parsed finished list.
        ArrayList finishedTasks = CollectionJoinUtil.toMutableList(badgeInfo.getFinishedTaskIdList());
        // Returns before any save when the task is already listed, so repeated calls with the same
        // id write nothing.
        if (finishedTasks.contains(taskId)) return;

        finishedTasks.add(taskId);
        // The list is written back as one joined string. That string is what getFinishedTaskIdList
        // parses on the next call.
        badgeInfo.finishedTaskIdList = CollectionJoinUtil.joinToString(finishedTasks, null, null, null, null, 63);

        // Completion is checked only while collectedTime is still null. A badge that was already
        // collected is just saved with its longer finished list.
        if (badgeInfo.collectedTime == null) {
            // getTaskIdList holds all of the badge's tasks, despite the local's name. For example,
            // with tasks [a, b] and finished [a], adding b leaves nothing unfinished, so the badge
            // is collected.
            ArrayList inProgressTask = badgeInfo.getTaskIdList();

            // the badge is completed only once every one of its tasks is finished
            if (!inProgressTask.isEmpty()) {
                Iterator iterator = inProgressTask.iterator();

                while (iterator.hasNext()) {
                    if (!finishedTasks.contains((String) iterator.next())) {
                        // One task still not finished: the updated finished list is saved and the
                        // badge stays uncollected.
                        PaintingDataBase.PROVIDER.getDatabase().getBadgeDao().save(badgeInfo);
                        return;
                    }
                }
            }

            // Stored in whole seconds, since milliseconds are divided by 1000 (for example 5250 ms
            // becomes 5). An empty task list also reaches this line, so such a badge is collected
            // on its first finished task.
            badgeInfo.collectedTime = System.currentTimeMillis() / 1000;
            String analyticsSource = AnalyticsConstants.source;
            // Logged only on the call that first sets collectedTime, because later calls skip this
            // whole branch.
            Analytics2.logEvent("badgeKey", taskId, "Badge_DailyCompleted");
        }

        // Saves the updated finished list and, when it was just set, the new collectedTime in one
        // save.
        PaintingDataBase.PROVIDER.getDatabase().getBadgeDao().save(badgeInfo);
    }

    /**
     * Records taskId as in progress once and then saves. It uses a substring-based duplicate
     * check on the joined string.
     */
    public static void addInProgressTaskToBadge(BadgeInfo badgeInfo, String taskId) {
        Intrinsics.t(badgeInfo, "badgeInfo");
        Intrinsics.t(taskId, "taskId");

        // The check looks at the raw joined string before any parsing. When it passes, nothing is
        // saved.
        if (StringUtils.contains(badgeInfo.inProgressTaskIdList, taskId, false)) return;

        // Parses the stored list, appends the id, joins it again and saves. After this call the id
        // is also found by the string check above.
        ArrayList list = CollectionJoinUtil.toMutableList(badgeInfo.getInProgressTaskIdList());
        list.add(taskId);

        badgeInfo.inProgressTaskIdList = CollectionJoinUtil.joinToString(list, null, null, null, null, 63);
        PaintingDataBase.PROVIDER.getDatabase().getBadgeDao().save(badgeInfo);
    }

    /**
     * Runs the sync work off the main thread through the same scheduler pipeline as requestBadges.
     * The outcome goes to a ResourceSyncObserver built with taskId and 1.
     */
    public static void syncResource(String taskId) {
        Intrinsics.t(taskId, "id");

        new ObservableSchedule(
                new CallableSingle(new com.facebook.k(taskId, 3), 0).subscribeOn(ConstantsHolder2.ioScheduler),
                SchedulerFactory.mainThread(),
                0
        ).subscribe(new ResourceSyncObserver(taskId, 1));
    }

    /**
     * Writes one progress record for a painting and returns the insert helper's result, inside a
     * transaction committed only if the insert succeeds.
     */
    public static long insertExecuteState(
            String id,
            String regions,
            ExecuteStatus status,
            int sectionCount,
            int seconds,
            boolean isHdPattern
    ) {
        Intrinsics.t(id, "id");
        Intrinsics.t(regions, "executedSectionsInfo");
        Intrinsics.t(status, "status");

        // status is stored by its enum name, and updated_time is the current time in milliseconds.
        // isHdPattern becomes 1 or 0 in the last field, which getExecuteState reads from the
        // lock_color column.
        ExecuteState state = new ExecuteState(id, regions, status.name(), System.currentTimeMillis(), sectionCount, seconds, isHdPattern ? 1 : 0);

        ExecuteStateDao dao = PaintingDataBase.PROVIDER.getDatabase().getExecuteStateDao();
        ((RoomDatabase) dao.database).beginTransaction();

        try {
            // The transaction is marked successful only after this returns. If it throws,
            // endTransaction in the finally ends the transaction without committing.
            long stateId = AbstractDecoder.insertExecuteState(dao, state);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            return stateId;
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
    }

    /**
     * Sets removeWatermark to true on the stored resource and saves it again through insert2. When
     * no row exists, nothing is written, but the empty transaction still completes.
     */
    public static void markResourceSeen(String resourceId) {
        Intrinsics.t(resourceId, "id");

        ResourceDao recentDao = PaintingDataBase.PROVIDER.getDatabase().getRecentDao();

        ((RoomDatabase) recentDao.database).beginTransaction();
        try {
            // The lookup and the write share one transaction, so no other write can land between
            // reading the row and storing it again.
            ResourceState state = recentDao.findById(resourceId);
            if (state != null) {
                state.removeWatermark = true;
                recentDao.insert2(state);
            }
            ((RoomDatabase) recentDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) recentDao.database).endTransaction();
        }
    }

    /**
     * Builds a ResourceState from the brief and hands it to AbstractDecoder.updateResourceState
     * together with isCollect, inside one committed transaction.
     */
    public static void saveCollectedBrief(int isCollect, PaintingTaskBrief brief) {
        String id = brief.getId();
        String title = brief.getTitle();

        String preview = brief.getPreview();
        String previewClean = brief.getPreviewClean();
        String previewSquare = brief.getPreviewSquare();
        String previewFinish = brief.getPreviewFinish();
        String finish = brief.getFinish();
        String url = brief.getUrl();

        // Whatever isCollect is passed, the entity itself is built with status None, an empty
        // parentThemeId, isCollect 1L, collectTime set to the current milliseconds and
        // removeWatermark false. Resource collect times are in milliseconds, while badge
        // collectedTime is in seconds.
        ResourceState state = new ResourceState(
                id, // id
                title, // title
                preview, // preview
                previewClean, // previewClean
                previewSquare, // previewSquare
                previewFinish, // previewFinish
                finish, // finish
                url, // url
                "None", // status
                "", // parentThemeId
                1L, // isCollect
                System.currentTimeMillis(), // collectTime
                brief.getSub_script(), // subScript
                brief.getSubNew(), // subNew
                brief.getTaskType(), // taskType
                brief.getPreviewAnimation(), // previewAnimation
                brief.getShowGray(), // showGray
                brief.getDiamondPrice(), // unitPrice
                brief.getMusic(), // music
                false, // removeWatermark
                brief.getCreatedAt(), // createdAt
                brief.getLikes(), // likes
                brief.getOwner(), // owner
                brief.getUgcReported(), // ugcReported
                brief.getUgcLiked(), // ugcLiked
                brief.getUgcOwn(), // ugcOwn
                brief.getBlind(), // blind
                brief.getAnimUrl(), // animUrl
                brief.getDesignerName(), // designerName
                brief.getBlock(), // block
                brief.getDate(), // date
                brief.getPreviewVideoUrl(), // previewSound
                brief.getFinishVideoUrl() // finishSound
        );

        ResourceDao resourceDao = PaintingDataBase.PROVIDER.getDatabase().getRecentDao();
        ((RoomDatabase) resourceDao.database).beginTransaction();
        try {
            // The helper's outcome decides what is actually stored; this method commits only if
            // the helper returns normally.
            AbstractDecoder.updateResourceState(resourceDao, state, isCollect);
            ((RoomDatabase) resourceDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) resourceDao.database).endTransaction();
        }
    }

    /**
     * Stores the brief's fields with the given status and returns the result of insert2.
     */
    public static long saveResourceStatus(
            PaintingTaskBrief paintingTaskBrief,
            ResourceStatus status
    ) {
        long id;
        Intrinsics.t(status, "status");

        String id2 = paintingTaskBrief.getId();
        String title = paintingTaskBrief.getTitle();

        String preview = paintingTaskBrief.getPreview();
        String previewClean = paintingTaskBrief.getPreviewClean();
        String previewSquare = paintingTaskBrief.getPreviewSquare();
        String previewFinish = paintingTaskBrief.getPreviewFinish();
        String finish = paintingTaskBrief.getFinish();
        String url = paintingTaskBrief.getUrl();

        // parentThemeId, isCollect and collectTime start as null. They end up null only when no
        // stored row exists for this id.
        ResourceState resourceState = new ResourceState(
                id2,
                title,
                preview,
                previewClean,
                previewSquare,
                previewFinish,
                finish,
                url,
                status.name(),

                null, // parentThemeId
                null, // isCollect
                null, // collectTime
                paintingTaskBrief.getSub_script(),
                paintingTaskBrief.getSubNew(),
                paintingTaskBrief.getTaskType(),
                paintingTaskBrief.getPreviewAnimation(),
                paintingTaskBrief.getShowGray(),
                paintingTaskBrief.getDiamondPrice(),
                paintingTaskBrief.getMusic(),
                false, // removeWatermark
                paintingTaskBrief.getCreatedAt(),
                paintingTaskBrief.getLikes(),
                paintingTaskBrief.getOwner(),
                paintingTaskBrief.getUgcReported(),
                paintingTaskBrief.getUgcLiked(),
                paintingTaskBrief.getUgcOwn(),
                paintingTaskBrief.getBlind(),
                paintingTaskBrief.getAnimUrl(),
                paintingTaskBrief.getDesignerName(),
                paintingTaskBrief.getBlock(),
                paintingTaskBrief.getDate(),
                paintingTaskBrief.getPreviewVideoUrl(),
                paintingTaskBrief.getFinishVideoUrl()
        );

        ResourceDao recentDao = PaintingDataBase.PROVIDER.getDatabase().getRecentDao();
        ((RoomDatabase) recentDao.database).beginTransaction();
        try {
            // keep the stored theme and collect data of an existing entry
            ResourceState existing = recentDao.findById(resourceState.id);
            if (existing != null) {
                resourceState.parentThemeId = existing.parentThemeId;
                resourceState.isCollect = existing.isCollect;
                resourceState.collectTime = existing.collectTime;
            }
            // insert2 writes the merged entity. Its return value is what this method returns,
            // after the transaction has been committed.
            id = recentDao.insert2(resourceState);
            ((RoomDatabase) recentDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) recentDao.database).endTransaction();
        }
        return id;
    }

    /**
     * Changes only the status column of one resource through the DAO's shared update statement.
     * The status is stored by its enum name.
     */
    public static void updateResourceStatus(String resourceId, ResourceStatus status) {
        Intrinsics.t(resourceId, "taskId");
        Intrinsics.t(status, "status");

        ResourceDao resourceDao = PaintingDataBase.PROVIDER.getDatabase().getRecentDao();
        String name = status.name();

        ((RoomDatabase) resourceDao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatement =
                ((SharedSQLiteStatement) resourceDao.updateAdapter).acquire();
        // Parameter 1 is the new status and parameter 2 the row id, matching the two placeholders
        // of the update statement.
        if (name == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, name);
        }
        supportSQLiteStatement.bindString(2, resourceId);
        ((RoomDatabase) resourceDao.database).beginTransaction();
        try {
            // The affected-row count is discarded, so a missing resource id goes unnoticed.
            supportSQLiteStatement.executeUpdateDelete();
            ((RoomDatabase) resourceDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) resourceDao.database).endTransaction();
            ((SharedSQLiteStatement) resourceDao.updateAdapter).release(supportSQLiteStatement);
        }
    }

    /**
     * Deletes the stored purchase for sku through the draft DAO. It is synchronized on INSTANCE,
     * so it never overlaps getPurchases but can overlap every static method.
     */
    public final synchronized void consumeProduct(String sku) {
        Intrinsics.t(sku, "sku");

        PaintingDataBase.PROVIDER.getDatabase().getDraftDao().delete(sku);
    }

    /**
     * Shares INSTANCE's lock with consumeProduct, so a read never interleaves with a delete made
     * through that method.
     */
    public final synchronized ArrayList getPurchases() {
        return PaintingDataBase.PROVIDER.getDatabase().getDraftDao().getAll();
    }

    /**
     * Returns the execute_state row for id, or null when none exists. The row is read with the
     * same transaction and cleanup order as getBadgeInfo.
     */
    public static ExecuteState getExecuteState(String id) {
        Intrinsics.t(id, "id");
        ExecuteStateDao executeStateDao = PaintingDataBase.PROVIDER.getDatabase().getExecuteStateDao();

        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM execute_state WHERE id = ?", 1);
        roomSQLiteQuery.bindString(1, id);

        RoomDatabase roomDatabase = (RoomDatabase) executeStateDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int executedRegionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "executed_regions");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
                int sectionCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "section_count");
                int secondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds");
                int lockColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lock_color");
                ExecuteState executeState = null;
                // Only the first matching row is mapped. lock_color is the last constructor
                // argument, the same slot insertExecuteState fills from isHdPattern.
                if (cursor.moveToFirst()) {
                    executeState = new ExecuteState(
                            cursor.isNull(idIndex) ? null : cursor.getString(idIndex),
                            cursor.isNull(executedRegionsIndex) ? null : cursor.getString(executedRegionsIndex),
                            cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex),
                            cursor.getLong(updatedTimeIndex),
                            cursor.getInt(sectionCountIndex),
                            cursor.getInt(secondsIndex),
                            cursor.getInt(lockColorIndex));
                }
                roomDatabase.setTransactionSuccessful();
                return executeState;
            } finally {
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Returns every execute_state row whose stored status equals the enum's name, ordered by id
     * descending. It returns an empty list when none match.
     */
    public static ArrayList getExecuteStatesByStatus(ExecuteStatus executeStatus) {
        Intrinsics.t(executeStatus, "executeStatus");
        ExecuteStateDao executeStateDao = PaintingDataBase.PROVIDER.getDatabase().getExecuteStateDao();
        String name = executeStatus.name();

        // The status is compared as text, so rows written through insertExecuteState match by
        // status.name().
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM execute_state WHERE status = ? ORDER BY id DESC", 1);
        if (name == null)
            roomSQLiteQuery.bindNull(1);
        else {
            roomSQLiteQuery.bindString(1, name);
        }

        RoomDatabase roomDatabase = (RoomDatabase) executeStateDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int executedRegionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "executed_regions");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
                int sectionCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "section_count");
                int secondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds");
                int lockColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lock_color");
                // Presized from the row count; rows keep the ORDER BY order as they are added.
                ArrayList<ExecuteState> arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ExecuteState executeState = new ExecuteState(
                            cursor.isNull(idIndex) ? null : cursor.getString(idIndex),
                            cursor.isNull(executedRegionsIndex) ? null : cursor.getString(executedRegionsIndex),
                            cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex),
                            cursor.getLong(updatedTimeIndex),
                            cursor.getInt(sectionCountIndex),
                            cursor.getInt(secondsIndex),
                            cursor.getInt(lockColorIndex));
                    arrayList.add(executeState);
                }
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** The GIF events the gallery's player shows; a new list replaces the last one. */
    public static final MutableLiveData gifEventsLiveData = new MutableLiveData();

    /**
     * Exposes the same object as the public field, typed as LiveData, so callers using this method
     * get no setter through the return type.
     */
    public static LiveData gifEvents() {
        return gifEventsLiveData;
    }

    /** The ids of the stored resources of one task type (1: wallpapers), in the DAO's order. */
    public static java.util.List<String> getTaskIdsByType(int taskType) {
        // Loads all stored resources and filters them in memory. The result keeps the DAO's order
        // and is empty when no resource has the given taskType.
        ArrayList resourceStateList = PaintingDataBase.PROVIDER.getDatabase().getRecentDao().getAllResources();
        java.util.List<String> ids = new ArrayList<>();
        for (ResourceState resourceState : (ArrayList<ResourceState>) resourceStateList) {
            // An exact integer match on the stored task_type column; a row with a null id adds a
            // null entry.
            if (resourceState.taskType == taskType) {
                ids.add(resourceState.id);
            }
        }
        return ids;
    }
}
