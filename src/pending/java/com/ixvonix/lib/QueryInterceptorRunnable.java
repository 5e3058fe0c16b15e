/*
 * Runnable that holds a database, a query, a program and a type code. When run, it passes the
 * database, query and program to Intrinsics.checkNotNullParameter, then calls query.d() and
 * afterwards database.d.a().
 */
package com.ixvonix.lib;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryInterceptorRunnable implements Runnable {

    public final int type;

    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;

    public final QueryInterceptorProgram program;

    public QueryInterceptorRunnable(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int type) {
        this.type = type;
        this.database = database;
        this.query = query;
        this.program = program;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches run the same steps, so the outcome is the same whatever the type value is.
        switch (this.type) {
            case 0:
                QueryInterceptorDatabase database = this.database;
                Intrinsics.checkNotNullParameter(database, "this$0");
                SupportSQLiteQuery query = this.query;
                Intrinsics.checkNotNullParameter(query, "$query");
                QueryInterceptorProgram program = this.program;
                Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
                // query.d() runs before database.d.a(); keep that order if either call changes.
                query.d();
                database.d.a();
                return;
            default:
                QueryInterceptorDatabase database2 = this.database;
                Intrinsics.checkNotNullParameter(database2, "this$0");
                SupportSQLiteQuery query2 = this.query;
                Intrinsics.checkNotNullParameter(query2, "$query");
                QueryInterceptorProgram program2 = this.program;
                Intrinsics.checkNotNullParameter(program2, "$queryInterceptorProgram");
                query2.d();
                database2.d.a();
                return;
        }
    }
}
