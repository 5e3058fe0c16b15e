// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// the application context.
package com.ixvonix.lib;

import android.content.Context;

public final class AppContextProvider implements DependencyProvider {
    public final Context context;

    public AppContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
