/*
 * Reads and writes ResourceState rows in the resource_status table through a Room database held in
 * untyped fields that are cast at each use. The one-argument constructor builds every helper from
 * one RoomDatabase, so it must be the one used before any method runs. The two insert methods hand
 * entities to the insertion adapter. The two queries bind arguments, open a cursor, resolve all 33
 * column indices by name, and turn each row into a ResourceState, decoding the owner column
 * through OwnerConverter. Each method runs inside its own transaction that is marked successful
 * only after all its work has finished.
 */
package com.ixvonix.lib;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.Owner;

import java.util.ArrayList;

/**
 * Room access to resource_status: the database, the owner converter, the insert adapter
 * (InsertionAdapter type 10) and the QueryAdapter statements.
 */
public final class ResourceDao {
    /**
     * The RoomDatabase passed to the constructor, stored as Object and cast back to RoomDatabase
     * on every call to begin, mark or end a transaction and to run queries.
     */
    public Object database;
    /**
     * OwnerConverter built in the constructor. The read paths turn the stored owner text into an
     * Owner through its static toOwner method.
     */
    public Object converter;
    /**
     * Cast to EntityInsertionAdapter by both insert methods, so the object built in the
     * constructor must be usable as one.
     */
    public Object insertAdapter;
    public Object statusAdapter;
    public Object selectAdapter;
    public Object updateAdapter;
    public Object renderHolder;
    public Object deleteAdapter;

    /**
     * Every adapter is bound to the same roomDatabase. The insertion adapter also receives this
     * DAO, so it is built after converter and database are assigned. Each QueryAdapter gets its
     * own selector, 0 through 5.
     */
    public ResourceDao(RoomDatabase roomDatabase) {
        this.converter = new OwnerConverter();
        this.database = roomDatabase;
        this.insertAdapter = new InsertionAdapter(this, roomDatabase, 10);
        this.statusAdapter = new QueryAdapter(roomDatabase, 0);
        this.selectAdapter = new QueryAdapter(roomDatabase, 1);
        this.updateAdapter = new QueryAdapter(roomDatabase, 2);
        this.renderHolder = new QueryAdapter(roomDatabase, 3);
        this.deleteAdapter = new QueryAdapter(roomDatabase, 4);
        // Assigns the field declared at the end of the class. Java allows a field to be used in a
        // constructor whatever its position in the class.
        this.updateStatement = new QueryAdapter(roomDatabase, 5);
    }

    /**
     * Inserts one entity and returns the row id given by insertAndReturnId. If the insert throws,
     * setTransactionSuccessful is skipped and endTransaction in the finally block ends the
     * transaction without committing it.
     */
    public final long insert2(ResourceState resourceState) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            // The id is captured before the transaction is marked successful, so it is only
            // returned once the insert has completed without an exception.
            long insertedId = ((EntityInsertionAdapter) this.insertAdapter).insertAndReturnId(resourceState);
            ((RoomDatabase) this.database).setTransactionSuccessful();
            return insertedId;
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Inserts every element of the raw list in one transaction, so either all rows are committed
     * or, if any insert throws, none are. An empty list commits a transaction with no writes.
     */
    public final void insertAll(ArrayList list) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertAdapter).insert(list);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    public final ResourceState findById(String id) {
        // Acquires a pooled query with one bind slot. It must be released after use, which the
        // finally block does at the end of the method.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM resource_status WHERE id = ?", 1);
        // A null id binds SQL NULL. Since "id = NULL" is never true in SQL, a null id always finds
        // no row and the method returns null.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            Cursor cursor = DBUtil.query((RoomDatabase) this.database, query, false);
            try {
                // Every index is resolved once, before any row is read. getColumnIndexOrThrow
                // throws if the result set lacks a column, so a schema without one of these names
                // fails here rather than while reading values.
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int previewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                int previewCleanColumn = CursorUtil.getColumnIndexOrThrow(cursor, "previewClean");
                int previewSquareColumn = CursorUtil.getColumnIndexOrThrow(cursor, "previewSquare");
                int previewFinishColumn = CursorUtil.getColumnIndexOrThrow(cursor, "previewFinish");
                int finishColumn = CursorUtil.getColumnIndexOrThrow(cursor, "finish");
                int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int parentThemeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parent_theme_id");
                int isCollectColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_collect");
                int collectTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "collect_time");
                int subScriptColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sub_script");
                int subNewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sub_new");
                int taskTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "task_type");
                int previewAnimationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "preview_animation");
                int showGrayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "show_gray");
                int unitPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unit_price");
                int musicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "music");
                int removeWatermarkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remove_watermark");
                int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int likesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                int ownerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "owner");
                int ugcReportedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ugc_reported");
                int ugcLikedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ugc_liked");
                int ugcOwnColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ugc_own");
                int blindColumn = CursorUtil.getColumnIndexOrThrow(cursor, "blind");
                int animUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "anim_url");
                int designerNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "designer_name");
                int blockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "block");
                int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int previewSoundColumn = CursorUtil.getColumnIndexOrThrow(cursor, "preview_sound");
                int finishSoundColumn = CursorUtil.getColumnIndexOrThrow(cursor, "finish_sound");
                ResourceState resourceState;
                // Only the first row is used. With no matching row, the method returns null rather
                // than throwing.
                if (cursor.moveToFirst()) {
                    // Text and boxed Long columns check isNull first so a SQL NULL reaches
                    // ResourceState as Java null. The int, long and boolean fields below are read
                    // directly, without that check.
                    String resourceId = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                    String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                    String preview = cursor.isNull(previewColumn) ? null : cursor.getString(previewColumn);
                    String previewClean = cursor.isNull(previewCleanColumn) ? null : cursor.getString(previewCleanColumn);
                    String previewSquare = cursor.isNull(previewSquareColumn) ? null : cursor.getString(previewSquareColumn);
                    String previewFinish = cursor.isNull(previewFinishColumn) ? null : cursor.getString(previewFinishColumn);
                    String finish = cursor.isNull(finishColumn) ? null : cursor.getString(finishColumn);
                    String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                    String status = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                    String parentThemeId = cursor.isNull(parentThemeIdColumn) ? null : cursor.getString(parentThemeIdColumn);
                    // Kept as a boxed Long, unlike the int fields, so a NULL is preserved instead
                    // of becoming a number.
                    Long isCollect = cursor.isNull(isCollectColumn) ? null : Long.valueOf(cursor.getLong(isCollectColumn));
                    Long collectTime = cursor.isNull(collectTimeColumn) ? null : Long.valueOf(cursor.getLong(collectTimeColumn));
                    int subScript = cursor.getInt(subScriptColumn);
                    int subNew = cursor.getInt(subNewColumn);
                    int taskType = cursor.getInt(taskTypeColumn);
                    String previewAnimation = cursor.isNull(previewAnimationColumn) ? null : cursor.getString(previewAnimationColumn);
                    int showGray = cursor.getInt(showGrayColumn);
                    int unitPrice = cursor.getInt(unitPriceColumn);
                    String music = cursor.isNull(musicColumn) ? null : cursor.getString(musicColumn);
                    // Stored as an integer. Any non-zero value reads as true, so 1 and 2 both give
                    // true and only 0 gives false.
                    boolean removeWatermark = cursor.getInt(removeWatermarkColumn) != 0;
                    long createdAt = cursor.getLong(createdAtColumn);
                    int likes = cursor.getInt(likesColumn);
                    String ownerValue = cursor.isNull(ownerColumn) ? null : cursor.getString(ownerColumn);
                    // null check on the converter instance
                    ((OwnerConverter) this.converter).getClass();
                    // Called on the class rather than the instance, with the raw text, which may
                    // be null when the owner column is NULL.
                    Owner owner = OwnerConverter.toOwner(ownerValue);
                    boolean ugcReported = cursor.getInt(ugcReportedColumn) != 0;
                    boolean ugcLiked = cursor.getInt(ugcLikedColumn) != 0;
                    boolean ugcOwn = cursor.getInt(ugcOwnColumn) != 0;
                    int blind = cursor.getInt(blindColumn);
                    String animUrl = cursor.isNull(animUrlColumn) ? null : cursor.getString(animUrlColumn);
                    String designerName = cursor.isNull(designerNameColumn) ? null : cursor.getString(designerNameColumn);
                    int block = cursor.getInt(blockColumn);
                    String date = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                    String previewSound = cursor.isNull(previewSoundColumn) ? null : cursor.getString(previewSoundColumn);
                    String finishSound = cursor.isNull(finishSoundColumn) ? null : cursor.getString(finishSoundColumn);
                    // Arguments are passed by position, so their order must match the
                    // ResourceState constructor exactly. This list and the one in getAllResources
                    // must change together with the column list above.
                    resourceState = new ResourceState(resourceId, title, preview, previewClean, previewSquare, previewFinish, finish, url, status, parentThemeId, isCollect, collectTime, subScript, subNew, taskType, previewAnimation, showGray, unitPrice, music, removeWatermark, createdAt, likes, owner, ugcReported, ugcLiked, ugcOwn, blind, animUrl, designerName, block, date, previewSound, finishSound);
                } else {
                    resourceState = null;
                }
                ((RoomDatabase) this.database).setTransactionSuccessful();
                return resourceState;
            } finally {
                // The cursor is closed and the query returned to its pool even when mapping
                // throws. The cursor is closed first because it was opened from that query.
                cursor.close();
                query.release();
            }
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Returns every row as ResourceState objects in a raw ArrayList, using the same transaction,
     * column and mapping steps as findById.
     */
    public final ArrayList getAllResources() {
        // No bind arguments, so the slot count is 0. In SQLite, NULL sorts as the smallest value,
        // so with DESC the rows whose collect_time is NULL come last.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM resource_status ORDER BY collect_time DESC", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            Cursor cursor = DBUtil.query((RoomDatabase) this.database, query, false);
            try {
                // Same 33 names as in findById. Adding a column to the entity means adding it
                // here, in findById and in both constructor calls.
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int previewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                int previewCleanColumn = CursorUtil.getColumnIndexOrThrow(cursor, "previewClean");
                int previewSquareColumn = CursorUtil.getColumnIndexOrThrow(cursor, "previewSquare");
                int previewFinishColumn = CursorUtil.getColumnIndexOrThrow(cursor, "previewFinish");
                int finishColumn = CursorUtil.getColumnIndexOrThrow(cursor, "finish");
                int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int parentThemeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parent_theme_id");
                int isCollectColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_collect");
                int collectTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "collect_time");
                int subScriptColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sub_script");
                int subNewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sub_new");
                int taskTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "task_type");
                int previewAnimationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "preview_animation");
                int showGrayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "show_gray");
                int unitPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unit_price");
                int musicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "music");
                int removeWatermarkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remove_watermark");
                int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int likesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                int ownerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "owner");
                int ugcReportedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ugc_reported");
                int ugcLikedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ugc_liked");
                int ugcOwnColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ugc_own");
                int blindColumn = CursorUtil.getColumnIndexOrThrow(cursor, "blind");
                int animUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "anim_url");
                int designerNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "designer_name");
                int blockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "block");
                int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int previewSoundColumn = CursorUtil.getColumnIndexOrThrow(cursor, "preview_sound");
                int finishSoundColumn = CursorUtil.getColumnIndexOrThrow(cursor, "finish_sound");
                // Sized from the row count so the list does not grow while filling. An empty table
                // gives an empty list, never null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                // The cursor starts before the first row, so moveToNext visits each row once in
                // query order, newest collect_time first.
                while (cursor.moveToNext()) {
                    String resourceId = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                    String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                    String preview = cursor.isNull(previewColumn) ? null : cursor.getString(previewColumn);
                    String previewClean = cursor.isNull(previewCleanColumn) ? null : cursor.getString(previewCleanColumn);
                    String previewSquare = cursor.isNull(previewSquareColumn) ? null : cursor.getString(previewSquareColumn);
                    String previewFinish = cursor.isNull(previewFinishColumn) ? null : cursor.getString(previewFinishColumn);
                    String finish = cursor.isNull(finishColumn) ? null : cursor.getString(finishColumn);
                    String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                    String status = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                    String parentThemeId = cursor.isNull(parentThemeIdColumn) ? null : cursor.getString(parentThemeIdColumn);
                    // Both nullable numeric columns stay boxed here as well, so a NULL
                    // collect_time reaches the entity as null and not 0.
                    Long isCollect = cursor.isNull(isCollectColumn) ? null : Long.valueOf(cursor.getLong(isCollectColumn));
                    Long collectTime = cursor.isNull(collectTimeColumn) ? null : Long.valueOf(cursor.getLong(collectTimeColumn));
                    int subScript = cursor.getInt(subScriptColumn);
                    int subNew = cursor.getInt(subNewColumn);
                    int taskType = cursor.getInt(taskTypeColumn);
                    String previewAnimation = cursor.isNull(previewAnimationColumn) ? null : cursor.getString(previewAnimationColumn);
                    int showGray = cursor.getInt(showGrayColumn);
                    int unitPrice = cursor.getInt(unitPriceColumn);
                    String music = cursor.isNull(musicColumn) ? null : cursor.getString(musicColumn);
                    boolean removeWatermark = cursor.getInt(removeWatermarkColumn) != 0;
                    long createdAt = cursor.getLong(createdAtColumn);
                    int likes = cursor.getInt(likesColumn);
                    String ownerValue = cursor.isNull(ownerColumn) ? null : cursor.getString(ownerColumn);
                    // null check on the converter instance
                    ((OwnerConverter) this.converter).getClass();
                    Owner owner = OwnerConverter.toOwner(ownerValue);
                    boolean ugcReported = cursor.getInt(ugcReportedColumn) != 0;
                    boolean ugcLiked = cursor.getInt(ugcLikedColumn) != 0;
                    boolean ugcOwn = cursor.getInt(ugcOwnColumn) != 0;
                    int blind = cursor.getInt(blindColumn);
                    String animUrl = cursor.isNull(animUrlColumn) ? null : cursor.getString(animUrlColumn);
                    String designerName = cursor.isNull(designerNameColumn) ? null : cursor.getString(designerNameColumn);
                    int block = cursor.getInt(blockColumn);
                    String date = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                    String previewSound = cursor.isNull(previewSoundColumn) ? null : cursor.getString(previewSoundColumn);
                    String finishSound = cursor.isNull(finishSoundColumn) ? null : cursor.getString(finishSoundColumn);
                    // Each row becomes a new ResourceState appended in cursor order, so the list
                    // keeps the ORDER BY sequence.
                    arrayList.add(new ResourceState(resourceId, title, preview, previewClean, previewSquare, previewFinish, finish, url, status, parentThemeId, isCollect, collectTime, subScript, subNew, taskType, previewAnimation, showGray, unitPrice, music, removeWatermark, createdAt, likes, owner, ugcReported, ugcLiked, ugcOwn, blind, animUrl, designerName, block, date, previewSound, finishSound));
                }
                ((RoomDatabase) this.database).setTransactionSuccessful();
                // Returned only after setTransactionSuccessful. The finally blocks then close the
                // cursor, release the query and end the transaction.
                return arrayList;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Leaves every field null. Any method called on an instance built this way fails with a
     * NullPointerException at its first call on database.
     */
    public ResourceDao() {
    }

    /** The collect update that AbstractDecoder.upsertResourceState binds (QueryAdapter type 5). */
    public Object updateStatement;
}
