/*
 * Serial descriptor for an enum: its kind is fixed to ENUM, and it has one child descriptor per
 * element, built lazily on first request. Equality ignores the child descriptors. Another
 * descriptor matches when it is any ENUM-kind SerialDescriptor with the same serial name and the
 * same element names, as returned by DescriptorHashUtil.cachedSerialNames. hashCode and toString
 * walk the element names through DescriptorSequence, so equal descriptors also hash alike.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PluginSerialDescriptor extends PluginGeneratedSerialDescriptor {
    public final EnumKind kind;
    public final Lazy childDescriptors;

    public PluginSerialDescriptor(String name, int i) {
        // The third argument is the element count for the superclass. Passing null means no
        // generated serializer is attached.
        super(name, null, i);
        Intrinsics.checkNotNullParameter(name, "name");
        this.kind = EnumKind.ENUM;
        this.childDescriptors = CoroutineLauncher.lazy(new ChildDescriptorsInitializer(i, name, this));
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        // Reads from the lazily built array, so the first call pays for building every child
        // descriptor.
        return ((SerialDescriptor[]) this.childDescriptors.getValue())[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any SerialDescriptor of ENUM kind can match, not only this class, which allows
        // comparison with other enum descriptors.
        if (!(obj instanceof SerialDescriptor) || ((SerialDescriptor) obj).getKind() != EnumKind.ENUM) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        return Intrinsics.areEqual(serialName, serialDescriptor.getSerialName()) && Intrinsics.areEqual(DescriptorHashUtil.cachedSerialNames(this), DescriptorHashUtil.cachedSerialNames(serialDescriptor));
    }

    @Override
    public final NamedBaseObject getKind() {
        return this.kind;
    }

    @Override
    public final int hashCode() {
        int hashCode = serialName.hashCode();
        int i = 1;
        // Element names fold with multiplier 31 starting from 1, with a null name counting 0. The
        // serial-name hash is combined last. For example, a name hash h with no elements gives
        // h*31+1.
        Iterator<Object> it = new DescriptorSequence(this, 1).iterator();
        while (true) {
            DescriptorIterator descriptorIterator = (DescriptorIterator) it;
            if (!descriptorIterator.hasNext()) {
                return (hashCode * 31) + i;
            }
            String str = (String) descriptorIterator.next();
            int i2 = i * 31;
            i = i2 + (str != null ? str.hashCode() : 0);
        }
    }

    @Override
    public final String toString() {
        // Renders as the serial name followed by the element names in parentheses, separated by a
        // comma and a space.
        return CollectionJoinUtil.joinToString(new DescriptorSequence(this, 1), ", ", StringConcatUtil.concat(new StringBuilder(), serialName, '('), ")", null, 56);
    }
}
