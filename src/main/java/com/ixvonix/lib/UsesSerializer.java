/*
 * Annotation that names a serializer class and stays visible to reflection at runtime.
 */
package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface UsesSerializer {
    /**
     * When not set, the value is the KSerializer interface itself.
     */
    Class with() default KSerializer.class;
}
