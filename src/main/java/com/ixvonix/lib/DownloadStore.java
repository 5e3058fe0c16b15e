/*
 * Reads and writes the iab_info table through Room: inserts purchase rows, deletes one row by key
 * or every row, and reads all rows back as IabInfo objects. Each operation first asserts that it
 * is not inside a suspending transaction, then runs its work in its own transaction. That
 * transaction is marked successful only after the statement or query completes, so an exception
 * ends it without committing. The two delete statements are prepared objects that are acquired
 * before use and released in finally blocks, so later calls can reuse them.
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

import com.norsalix.art.database.entity.IabInfo;

import java.util.ArrayList;

/**
 * Room access to iab_info: owner is the database, primary inserts rows (InsertionAdapter type 5),
 * secondary backs deleteAll and tertiary backs delete.
 */
public final class DownloadStore {
    public final Object owner;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * The adapter and both statements are built once per store and reused by every later call
     * rather than recreated per operation.
     */
    public DownloadStore(final RoomDatabase database) {
        this.owner = database;
        primary = new InsertionAdapter(this, database, 5);
        secondary = new RoomSharedStatement(database, 0);
        tertiary = new RoomSharedStatement(database, 1);
    }
    
    public final void deleteAll() {
        final RoomDatabase database = (RoomDatabase)this.owner;
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = ((SharedSQLiteStatement)this.secondary).acquire();
        database.beginTransaction();
        try {
            // setTransactionSuccessful comes only after the delete returns, so a failure here
            // leaves the transaction uncommitted when endTransaction runs.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally {
            // The transaction is ended before the statement is released, whether or not the delete
            // succeeded, so the statement returns to the pool only after the transaction closes.
            database.endTransaction();
            ((SharedSQLiteStatement)this.secondary).release(statement);
        }
    }
    
    public final int delete(final String key) {
        final RoomDatabase database = (RoomDatabase)this.owner;
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = ((SharedSQLiteStatement)this.tertiary).acquire();
        // A null key is bound as SQL NULL instead of being passed to bindString; index 1 is the
        // statement's first placeholder.
        if (key == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, key);
        }
        database.beginTransaction();
        try {
            // The count is the number of rows removed, for example 0 when no row matches the key;
            // the finally block still ends the transaction and releases the statement before the
            // caller receives the count.
            final int count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return count;
        }
        finally {
            database.endTransaction();
            ((SharedSQLiteStatement)this.tertiary).release(statement);
        }
    }
    
    public final void insert(final IabInfo iabInfo) {
        final RoomDatabase database = (RoomDatabase)this.owner;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter)this.primary).insertAndReturnId(iabInfo);
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }
    
    public final ArrayList getAll() {
        // The query takes no bind arguments, hence 0; it is released in the inner finally together
        // with the cursor.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM iab_info", 0);
        final RoomDatabase database = (RoomDatabase)this.owner;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        ArrayList<IabInfo> list;
        try {
            final Cursor cursor = DBUtil.query(database, query, false);
            try {
                // Column indexes are looked up by name once, before the loop; a missing column
                // throws here, which ends the transaction without marking it successful.
                final int skuIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sku_id");
                final int purchaseTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "purchase_token");
                final int autoRenewingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "auto_renewing");
                final int purchaseStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "purchase_state");
                final int orderIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
                // Sized to the cursor's row count so the list does not grow while it is filled.
                list = new ArrayList<IabInfo>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final String missing = null;
                    String skuId;
                    // The three text columns are checked for NULL and mapped to Java null, while
                    // the two integer columns are read with getInt without a null check.
                    if (cursor.isNull(skuIdColumn)) {
                        skuId = null;
                    }
                    else {
                        skuId = cursor.getString(skuIdColumn);
                    }
                    String purchaseToken;
                    if (cursor.isNull(purchaseTokenColumn)) {
                        purchaseToken = null;
                    }
                    else {
                        purchaseToken = cursor.getString(purchaseTokenColumn);
                    }
                    final int autoRenewing = cursor.getInt(autoRenewingColumn);
                    final int purchaseState = cursor.getInt(purchaseStateColumn);
                    String orderId = missing;
                    if (!cursor.isNull(orderIdColumn)) {
                        orderId = cursor.getString(orderIdColumn);
                    }
                    list.add(new IabInfo(skuId, purchaseToken, autoRenewing, purchaseState, orderId));
                }
                // Marked successful only after every row has been copied, so the list is returned
                // only when the whole read completed.
                database.setTransactionSuccessful();
            }
            finally {
                cursor.close();
                query.release();
            }
        }
        finally {
            database.endTransaction();
        }
        return list;
    }
}
