/*
 * Runs one of several background jobs as a Callable, picked by kind. Kind 0 parses a Lottie
 * composition from a JSON stream, and kind 1 deletes rows from the events table by id. Kind 3
 * reads at most one task row. Kind 2 and kinds 4 and up go through queryAll, which maps every row
 * to purchase records for kind 2 and to unlock records otherwise. The owner holds the database and
 * query holds the input (stream, id list or prepared RoomSQLiteQuery); kinds 2 to 4 release that
 * query in finalize.
 */
package com.ixvonix.lib;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomQueryCallable implements Callable {
   public final int kind;
   public final Object owner;
   public final Object query;

   public RoomQueryCallable(InputStream query, String owner) {
      this.kind = 0;
      this.query = query;
      this.owner = owner;
   }

   /**
    * Kind 1 takes the DAO as owner and a list of Long ids as query; kinds 2, 3 and 4 take an owner
    * holding a RoomDatabase and a RoomSQLiteQuery.
    */
   public RoomQueryCallable(int kind, Object owner, Object query) {
      this.kind = kind;
      this.owner = owner;
      this.query = query;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      Object query = this.query;
      Object owner = this.owner;
      switch (kind) {
         case 0:
            // The casts need query to be the stream and owner the cache key, which the first
            // constructor arranges.
            return com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync((InputStream) query, (String) owner);
         case 1: {
            // For ids [5, 7, 9] the statement becomes DELETE FROM events WHERE id IN (?,?,?).
            StringBuilder builder = new StringBuilder("DELETE FROM events WHERE id IN (");
            List ids = (List) query;
            StringUtil.appendPlaceholders(builder, ids.size());
            String sql = builder.append(")").toString();
            com.moloco.sdk.acm.db.g dao = (com.moloco.sdk.acm.db.g) owner;
            RoomDatabase database = dao.a;
            database.getClass();
            KotlinChecks.checkNotNullParameter(sql, "sql");
            // Room throws here before any SQL runs if this is called on the main thread without
            // main-thread queries allowed, or inside a suspending transaction.
            database.assertNotMainThread();
            database.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = database.getOpenHelper().getWritableDatabase().compileStatement(sql);
            int index = 1;
            // SQLite parameters are 1-based, so the first id binds to index 1; a null element
            // fails when unboxed.
            for (Long id : (List<Long>) ids) {
               statement.bindLong(index, id);
               index++;
            }
            RoomDatabase transactionDatabase = dao.a;
            // The delete and the success mark share one transaction; if the statement throws, endTransaction()
            // ends it without setTransactionSuccessful(), so nothing commits.
            transactionDatabase.beginTransaction();
            try {
               statement.executeUpdateDelete();
               ((com.moloco.sdk.acm.db.g) owner).a.setTransactionSuccessful();
            } finally {
               transactionDatabase.endTransaction();
            }
            // The result only signals completion.
            return kotlin.Unit.INSTANCE;
         }
         case 2:
            return queryAll();
         case 3: {
            // The read is wrapped in a transaction that is marked successful only after the row
            // has been mapped.
            TaskDao taskDao = (TaskDao) owner;
            ((RoomDatabase) taskDao.database).beginTransaction();
            Object result;
            try {
               Cursor cursor = DBUtil.query((RoomDatabase) ((TaskDao) owner).database, (RoomSQLiteQuery) query, false);
               try {
                  // Each named column must exist in the result, or getColumnIndexOrThrow throws
                  // and the transaction ends unmarked.
                  int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int taskListKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_list_key");
                  int dailyTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daily_tag");
                  int isModuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_module");
                  int isUgcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_ugc");
                  // Only the first row is read; an empty result returns null and extra rows are
                  // ignored.
                  boolean hasRow = cursor.moveToFirst();
                  String taskListKey = null;
                  result = null;
                  if (hasRow) {
                     String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                     if (!cursor.isNull(taskListKeyIndex)) {
                        taskListKey = cursor.getString(taskListKeyIndex);
                     }
                     int dailyTag = cursor.getInt(dailyTagIndex);
                     int isModule = cursor.getInt(isModuleIndex);
                     int isUgc = cursor.getInt(isUgcIndex);
                     result = new TaskInfo(dailyTag, isModule, isUgc, id, taskListKey);
                  }
                  ((RoomDatabase) ((TaskDao) owner).database).setTransactionSuccessful();
               } finally {
                  // The cursor closes before the transaction ends, even when mapping throws.
                  cursor.close();
               }
            } finally {
               ((RoomDatabase) taskDao.database).endTransaction();
            }
            return result;
         }
         default:
            return queryAll();
      }
   }

   @Override
   public final void finalize() throws Throwable {
      int kind = this.kind;
      Object query = this.query;
      switch (kind) {
         case 2:
            ((RoomSQLiteQuery) query).release();
            return;
         case 3:
            ((RoomSQLiteQuery) query).release();
            return;
         case 4:
            ((RoomSQLiteQuery) query).release();
            return;
         default:
            super.finalize();
            return;
      }
   }

   /**
    * Only kind 2 maps purchase rows; any other kind, including those that reach here from call's
    * default branch, maps unlock rows from the ToStringNode's database.
    */
   public final ArrayList queryAll() {
      int kind = this.kind;
      Object query = this.query;
      Object owner = this.owner;
      switch (kind) {
         case 2: {
            DownloadStore store = (DownloadStore) owner;
            Object database = store.owner;
            Object endDatabase = store.owner;
            ((RoomDatabase) database).beginTransaction();
            ArrayList list;
            try {
               Cursor cursor = DBUtil.query((RoomDatabase) ((DownloadStore) owner).owner, (RoomSQLiteQuery) query, false);
               try {
                  int skuIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sku_id");
                  int purchaseTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchase_token");
                  int autoRenewingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auto_renewing");
                  int purchaseStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchase_state");
                  int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
                  // The list is sized to the row count up front; moveToNext starts before the
                  // first row, so an empty cursor gives an empty list.
                  list = new ArrayList<>(cursor.getCount());
                  while (cursor.moveToNext()) {
                     // Nullable text columns come back as null rather than throwing; integer
                     // columns are read directly with getInt.
                     String skuId = cursor.isNull(skuIdIndex) ? null : cursor.getString(skuIdIndex);
                     String purchaseToken = cursor.isNull(purchaseTokenIndex) ? null : cursor.getString(purchaseTokenIndex);
                     int autoRenewing = cursor.getInt(autoRenewingIndex);
                     int purchaseState = cursor.getInt(purchaseStateIndex);
                     String orderId = cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex);
                     list.add(new IabInfo(skuId, purchaseToken, autoRenewing, purchaseState, orderId));
                  }
                  ((RoomDatabase) ((DownloadStore) owner).owner).setTransactionSuccessful();
               } finally {
                  cursor.close();
               }
            } finally {
               ((RoomDatabase) endDatabase).endTransaction();
            }
            return list;
         }
         default: {
            ToStringNode node = (ToStringNode) owner;
            ((RoomDatabase) node.database).beginTransaction();
            ArrayList list;
            try {
               Cursor cursor = DBUtil.query((RoomDatabase) ((ToStringNode) owner).database, (RoomSQLiteQuery) query, false);
               try {
                  // Unlock rows need only id and unlock_by, and both are nullable.
                  int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int unlockByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlock_by");
                  list = new ArrayList<>(cursor.getCount());
                  while (cursor.moveToNext()) {
                     String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                     String unlockBy = cursor.isNull(unlockByIndex) ? null : cursor.getString(unlockByIndex);
                     list.add(new UnlockTaskInfo(id, unlockBy));
                  }
                  ((RoomDatabase) ((ToStringNode) owner).database).setTransactionSuccessful();
               } finally {
                  cursor.close();
               }
            } finally {
               ((RoomDatabase) node.database).endTransaction();
            }
            return list;
         }
      }
   }
}
