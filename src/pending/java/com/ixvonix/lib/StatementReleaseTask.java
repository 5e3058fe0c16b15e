/*
 * A Runnable that, when run, null-checks the QueryInterceptorStatement it was built with and then
 * calls statement.d.a(). Every branch of the switch on kind, default included, performs those same
 * two steps, so tasks built with different kinds behave identically. Each run repeats the call.
 */
package com.ixvonix.lib;

import androidx.room.QueryInterceptorStatement;

public final class StatementReleaseTask
        implements Runnable {
    public final int kind;
    public final QueryInterceptorStatement statement;

    public StatementReleaseTask(final QueryInterceptorStatement statement, final int kind) {
        this.kind = kind;
        this.statement = statement;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final QueryInterceptorStatement statement = this.statement;
        switch (kind) {
            case 0:
                RuntimeHelpers.checkParameterNotNull(statement, "this$0");
                statement.d.a();
                return;
            case 1:
                RuntimeHelpers.checkParameterNotNull(statement, "this$0");
                statement.d.a();
                return;
            case 2:
                RuntimeHelpers.checkParameterNotNull(statement, "this$0");
                statement.d.a();
                return;
            case 3:
                RuntimeHelpers.checkParameterNotNull(statement, "this$0");
                statement.d.a();
                return;
            default:
                RuntimeHelpers.checkParameterNotNull(statement, "this$0");
                statement.d.a();
                return;
        }
    }
}
