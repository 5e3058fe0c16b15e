package com.ixvonix.lib;

/** A factory for schemas. */
public final class SchemaHolder {
    private static final InstanceSchema FULL_SCHEMA = loadSchemaForFullRuntime();

    private static final InstanceSchema LITE_SCHEMA = new LiteInstanceSchema();

    /** Gets the schema for the full runtime. */
    public static InstanceSchema full() {
        return FULL_SCHEMA;
    }

    /** Gets the schema for the lite runtime. */
    public static InstanceSchema lite() {
        return LITE_SCHEMA;
    }

    /** Tries to load the full schema, if not present returns null. */
    private static InstanceSchema loadSchemaForFullRuntime() {
        try {
            return (InstanceSchema)
                    Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
