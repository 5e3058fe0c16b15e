/*
 * Keeps one property reference for this class in a static array built when the class is
 * initialized.
 */
package com.ixvonix.lib;

import kotlin.reflect.KProperty;

public final class PropertyReferences {
    public static final KProperty[] properties;

    static {
        LocalPropertyReference propertyReference = new LocalPropertyReference(PropertyReferences.class);
        // Calling getClass throws NullPointerException if factory is null.
        ReflectionSupport.factory.getClass();
        properties = new KProperty[]{propertyReference};
    }
}
