/*
 * Wraps a Java Class as a ClassProvider2 where full Kotlin reflection is absent. Equality and
 * hashing follow the wrapped class, toString notes the absence, and asking for members throws
 * KotlinReflectionNotAvailableError.
 */
package com.ixvonix.lib;

import java.util.Collection;

public final class JavaClassReference implements ClassProvider2 {
    public final Class<?> jClass;

    public JavaClassReference(Class<?> cls) {
        RuntimeChecks.checkNotNullParameter(cls, "jClass");
        this.jClass = cls;
    }

    @Override
    public final Class<?> getJavaClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof JavaClassReference) && RuntimeChecks.areEqual(this.jClass, ((JavaClassReference) obj).jClass);
    }

    @Override
    public final Collection getMembers() {
        throw new KotlinReflectionNotAvailableError();
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
