/*
 * Base class for mutable one-receiver property references. computeReflected returns the reference
 * itself after touching ReflectionHolder.factory. getDelegate, getGetter and getSetter cast
 * getReflected() to KMutableProperty1 and forward to it, while invoke(obj) reads the property
 * through get(obj). The constructor passes its five arguments unchanged to PropertyReferenceBase.
 */
package com.ixvonix.lib;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public abstract class MutablePropertyReference
    extends PropertyReferenceBase
    implements KMutableProperty1 {

    @Override
    public final KCallable computeReflected() {
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public final Object getDelegate(Object obj) {
        return ((KMutableProperty1) getReflected()).getDelegate(obj);
    }

    @Override
    public final KProperty1.Getter getGetter() {
        return ((KMutableProperty1) getReflected()).getGetter();
    }

    @Override
    public final KMutableProperty1.Setter getSetter() {
        return ((KMutableProperty1) getReflected()).getSetter();
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }

    public MutablePropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
