// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// the executor of the transport work.
package com.ixvonix.lib;

import java.util.concurrent.Executors;

public final class ExecutorSource implements DependencyProvider {
    public static final ExecutorSource INSTANCE = new ExecutorSource();

    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
