/*
 * Singleton holding a shared JsonPool and a pool size read once, at class load, from the system
 * property kotlinx.serialization.json.pool.size.
 */
package com.ixvonix.lib;

public final class JsonPoolConfig {
    public static final JsonPoolConfig INSTANCE;
    public static final int POOL_SIZE;
    public static final JsonPool pool;
    public static int counter;

    static {
        Object result;
        INSTANCE = new JsonPoolConfig();
        pool = new JsonPool();
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(\"kotlinx.ser…lization.json.pool.size\")");
            result = StringNumberKt.toIntOrNull(property);
        } catch (Throwable e) {
            result = ResultUtils.createFailure(e);
        }
        Integer size = (Integer) (result instanceof FailureResult ? null : result);
        POOL_SIZE = size != null ? size.intValue() : 1048576;
    }
}
