package com.ixvonix.lib;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.Gift;

import java.util.ArrayList;

/**
 * Room access to gift_info: database, its insert adapter (listener, InsertionAdapter type 4) and
 * its clearing statement (queue, ClearQueryStatement type 1).
 */
public final class BufferTracker {

	public final Object queue;
	public final Object listener;
	public final Object database;


	public BufferTracker(RoomDatabase database) {
		this.database = database;
		this.listener = new InsertionAdapter(this, database, 4);
		this.queue = new ClearQueryStatement(this, database, 1);
	}

	public final ArrayList getAllGifts() {
		// Takes no bind arguments and returns gifts newest first by updated_time.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM gift_info\n        ORDER BY updated_time DESC\n        ", 0);
		RoomDatabase roomDatabase = (RoomDatabase)this.database;
		roomDatabase.assertNotSuspendingTransaction();
		roomDatabase.beginTransaction();

		try {
			// The cursor is closed and the query released even on failure. endTransaction() runs on every exit,
			// after that inner cleanup.
			Cursor cursor = DBUtil.query((RoomDatabase)this.database, query, false);
			try {
				int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
				int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
				ArrayList gifts = new ArrayList(cursor.getCount());

				while(cursor.moveToNext()) {
					String id;
					// A null id is kept as null in the Gift.
					if (cursor.isNull(idIndex)) {
						id = null;
					} else {
						id = cursor.getString(idIndex);
					}

					long updatedTime = cursor.getLong(updatedTimeIndex);
					gifts.add(new Gift(id, updatedTime));
				}

				((RoomDatabase)this.database).setTransactionSuccessful();
				return gifts;
			} finally {
				cursor.close();
				query.release();
			}
		} finally {
			roomDatabase.endTransaction();
		}
	}
}
