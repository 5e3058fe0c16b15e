/*
 * Applies one of three cleanup steps for an SqliteEventStore, chosen by kind; every kind returns
 * null. Kind 0 takes a database, empties log_event_dropped and stamps last_metrics_upload_ms with
 * the store clock's current time. Kinds 1 and above take a cursor and record each of its rows as a
 * dropped event.
 */
package com.ixvonix.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LogEventCleanupFunction implements Transformer {
    public final int kind;
    public final SqliteEventStore store;

    public LogEventCleanupFunction(SqliteEventStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override // com.ixvonix.lib.Transformer
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                SQLiteDatabase database = (SQLiteDatabase) input;
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                // The time is joined into the SQL text, so the value written is the clock reading
                // at the moment this step runs.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((Clock) this.store.clock).getTime()).execute();
                return null;
            case 1:
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    // Column 0 is read as an int and column 1 as a string; kind 1 records
                    // MESSAGE_TOO_OLD, other kinds MAX_RETRIES_REACHED.
                    this.store.recordLogEventDropped(cursor.getInt(0), LogEventDropReason.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                return null;
            default:
                Cursor cursor2 = (Cursor) input;
                while (cursor2.moveToNext()) {
                    this.store.recordLogEventDropped(cursor2.getInt(0), LogEventDropReason.MAX_RETRIES_REACHED, cursor2.getString(1));
                }
                return null;
        }
    }
}
