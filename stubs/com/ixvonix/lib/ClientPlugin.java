// Stands in for ktor's HttpClientPlugin (the ktor client is not served).
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ClientPlugin {
    Object getKey();

    Object prepare(Function1<Object, Unit> block);

    void install(Object plugin, ApiHttpClient scope);
}
