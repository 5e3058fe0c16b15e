package com.ixvonix.lib;

import kotlin.Unit;

/**
 * Stores each JSON element it receives into the holder, replacing any earlier one.
 */
public final class JsonConfigSetter extends LambdaBase implements UnaryFunction {
    public final Accumulator holder;

    public JsonConfigSetter(Accumulator provider) {
        super(1);
        this.holder = provider;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        kotlinx.serialization.json.b element = (kotlinx.serialization.json.b) object;
        Intrinsics.checkNotNullParameter(element, "it");
        // Only the last element passed in is kept.
        this.holder.result = element;
        return unit;
    }
}
