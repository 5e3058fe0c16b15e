/*
 * One-argument Kotlin lambda that stores each element of type b it receives into the shared
 * ObjectRef, so the caller can read the last value afterwards. It returns Unit.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;

public final class JsonConfigSetter extends Lambda implements UnaryFunction {
    public final Ref.ObjectRef holder;

    public JsonConfigSetter(Ref.ObjectRef provider) {
        super(1);
        this.holder = provider;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        kotlinx.serialization.json.b element = (kotlinx.serialization.json.b) object;
        // A null argument throws here, before the ref is changed.
        Intrinsics.checkNotNullParameter(element, "it");
        this.holder.element = element;
        return unit;
    }
}
