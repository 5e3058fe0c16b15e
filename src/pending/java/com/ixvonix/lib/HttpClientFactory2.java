/*
 * Builds HTTP clients and, when the class loads, finds an engine factory through ServiceLoader.
 * createHttpClient runs the caller's block on a fresh config, then runs that config's engine block
 * on a fresh settings object. It wraps those settings in an engine and builds the client from the
 * engine and the config.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.ServiceLoader;

/**
 * Factory for creating HTTP client instances.
 */
public abstract class HttpClientFactory2 {
    public static final List engines;
    public static final HttpEngineFactory defaultEngine;

    public static final CacheStore createHttpClient(UnaryFunction block) {
        SerializerRegistryBuilder config = new SerializerRegistryBuilder();
        block.invoke(config);
        EngineConfigBlock engineConfigBlock = config.mode;
        EmptyBaseSubclass extensionsConfig = new EmptyBaseSubclass();
        engineConfigBlock.invoke(extensionsConfig);
        ClientEngine engine = new ClientEngine(extensionsConfig);
        CacheStore client = new CacheStore(engine, config);
        JobKey jobKey = JobKey.KEY;
        // The client's coroutine context must hold a job; the completion handler registered on
        // that job receives the engine.
        ContextElement element = client.coroutineContext.get(jobKey);
        Intrinsics.checkNotNull(element);
        ((JobHandle) element).invokeOnCompletion(new UiCallbackHandler(engine, 29));
        return client;
    }

    static {
        ServiceLoader loader = ServiceLoader.load(EngineContainer.class, EngineContainer.class.getClassLoader());
        Intrinsics.checkNotNullExpressionValue(loader, "load(it, it.classLoader)");
        engines = CollectionJoinUtil.toList(loader);
        EngineContainer container = (EngineContainer) CollectionJoinUtil.firstOrNull(engines);
        HttpEngineFactory engine;
        // If no container is registered, or the first one has no factory, class initialisation
        // fails. The first use then throws ExceptionInInitializerError, and later uses throw
        // NoClassDefFoundError.
        if (container == null || (engine = container.getFactory()) == null) {
            throw new IllegalStateException("Failed to find HTTP client engine implementation in the classpath: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html".toString());
        }
        defaultEngine = engine;
    }
}
