/*
 * SQLiteDatabase.CursorFactory with two modes chosen by type. Type 0 binds a SupportSQLiteQuery's
 * arguments into the framework SQLiteQuery and returns a plain SQLiteCursor over it. Any other
 * type passes all four arguments to a Function4 and returns its result as the Cursor. target must
 * match the type, or the cast throws ClassCastException.
 */
package com.ixvonix.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int type;
    public final Object target;

    public QueryCursorFactory(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.type) {
            case 0: {
                SupportSQLiteQuery supportSQLiteQuery = (SupportSQLiteQuery) this.target;
                Intrinsics.checkNotNullParameter(supportSQLiteQuery, "$query");
                Intrinsics.checkNotNull(sQLiteQuery);
                // Binding happens before the cursor is built, so the query runs with its arguments
                // in place; a null SQLiteQuery fails the check just above.
                supportSQLiteQuery.bindTo(new FrameworkSQLiteProgram(sQLiteQuery));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            }
            default: {
                Function4 function4 = (Function4) this.target;
                Intrinsics.checkNotNullParameter(function4, "$tmp0");
                return (Cursor) function4.invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            }
        }
    }
}
