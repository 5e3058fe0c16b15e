/*
 * Caches serializers produced by a factory, keyed first by the root class and then by the argument
 * list. Mode 0 finds the per-class registry through a TypeValueFactory, and mode 1 through a
 * ConcurrentHashMap filled on demand. Both store each outcome, serializer or failure, in a Result
 * and return its value.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class SerializerCache {
    public final int mode;
    public final Function2 factory;
    public final Object cache;

    /**
     * Mode 1 selects the ConcurrentHashMap store; every other mode gets a TypeValueFactory.
     */
    public SerializerCache(SerializerFactory computation, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.factory = computation;
            this.cache = new TypeValueFactory(1);
        } else {
            this.factory = computation;
            this.cache = new ConcurrentHashMap();
        }
    }

    /**
     * The list is used as a map key, so lookups depend on element equality; changing the list
     * after a call would stop it matching its entry.
     */
    public final Object getOrCreateSerializer(KClass rootClass, ArrayList list) {
        switch (this.mode) {
            case 0: {
                ConcurrentRegistry storage = (ConcurrentRegistry) ((TypeValueFactory) this.cache).get(Intrinsics.getJavaClass(rootClass));
                ConcurrentHashMap concurrentHashMap = storage.cache;
                Result result = (Result) concurrentHashMap.get(list);
                if (result == null) {
                    // A failed creation is cached as well.
                    Object compute;
                    try {
                        compute = (KSerializer) this.factory.invoke(rootClass, list);
                    } catch (Throwable th) {
                        compute = ResultKt.createFailure(th);
                    }
                    Result result2 = new Result(compute);
                    // Under a race, both threads may run the factory, but putIfAbsent keeps only
                    // the first Result, and the losing thread returns that one instead of its own.
                    result = (Result) concurrentHashMap.putIfAbsent(list, result2);
                    if (result == null) {
                        result = result2;
                    }
                }
                return result.value;
            }
            default: {
                ConcurrentHashMap map = (ConcurrentHashMap) this.cache;
                Class cls = Intrinsics.getJavaClass(rootClass);
                ConcurrentRegistry storage = (ConcurrentRegistry) map.get(cls);
                if (storage == null) {
                    storage = new ConcurrentRegistry();
                    ConcurrentRegistry concurrentMap2 = (ConcurrentRegistry) map.putIfAbsent(cls, storage);
                    // If another thread stored a registry first, that one is used, so all callers
                    // share a single cache for the class.
                    storage = concurrentMap2 != null ? concurrentMap2 : storage;
                }
                ConcurrentHashMap map2 = storage.cache;
                Object obj2 = map2.get(list);
                if (obj2 == null) {
                    try {
                        obj2 = (KSerializer) this.factory.invoke(rootClass, list);
                    } catch (Throwable th2) {
                        obj2 = ResultKt.createFailure(th2);
                    }
                    Result result3 = new Result(obj2);
                    obj2 = map2.putIfAbsent(list, result3);
                    if (obj2 == null) {
                        obj2 = result3;
                    }
                }
                // The value is either the serializer or the failure object, so the caller must
                // tell them apart.
                return ((Result) obj2).value;
            }
        }
    }
}
