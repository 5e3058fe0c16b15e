// Stand-in for a ktor client engine (renamed in the app's package): on top of the engine base
// (ClientEngineBase: close and cancel), the engine's name and the dispatcher its calls run on.
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class ClientEngine extends ClientEngineBase {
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
