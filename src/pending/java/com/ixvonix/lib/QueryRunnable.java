/*
 * Runnable that, when run, calls a() on the database's d field. Kind only changes the parameter
 * label used in the two not-null checks.
 */
package com.ixvonix.lib;

import androidx.room.QueryInterceptorDatabase;

public final class QueryRunnable implements Runnable {

    public final QueryInterceptorDatabase database;

    public final String sql;

    public final int kind;

    public QueryRunnable(QueryInterceptorDatabase proxy, String sql, int kind) {
        this.kind = kind;
        database = proxy;
        this.sql = sql;
    }

    @Override
    public final void run() {
        // Both branches pass database and sql to Intrinsics.checkNotNullParameter before the call.
        // Kind 0 labels sql "$query" and any other kind labels it "$sql".
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(
                        database, "this$0");
                Intrinsics.checkNotNullParameter(
                        sql, "$query");
                database.d.a();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(
                        database, "this$0");
                Intrinsics.checkNotNullParameter(
                        sql, "$sql");
                database.d.a();
                return;
            }
        }
    }
}
