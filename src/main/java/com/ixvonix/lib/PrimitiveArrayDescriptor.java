/*
 * Describes an array of a primitive serial type and names it by appending "Array" to the element's
 * serial name. E.g. "kotlin.Int" becomes "kotlin.IntArray", which h() returns.
 */
package com.ixvonix.lib;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveArrayDescriptor extends ArrayDescriptor
{
    public final String arrayName;

    public PrimitiveArrayDescriptor(SerialDescriptor primitive)
    {
        super(primitive);
        Intrinsics.checkNotNullParameter(primitive, "primitive");
        this.arrayName = primitive.getSerialName() + "Array";
    }

    @Override
    public final String h()
    {
        return this.arrayName;
    }
}
