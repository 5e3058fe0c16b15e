// Stand-in for ktor's io.ktor.client.engine.HttpClientEngineBase (renamed in the app's package): an
// HTTP client engine's name and the dispatcher its calls run on.
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class ClientEngine {
    private final String name;

    protected ClientEngine(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public CoroutineDispatcher getDispatcher() {
        return Dispatchers.getIO();
    }
}
