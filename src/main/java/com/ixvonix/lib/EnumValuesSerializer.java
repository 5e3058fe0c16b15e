/*
 * The serialized form of an enum entries list: only the enum class is stored, taken from the
 * array's component type. On deserialization, readResolve rebuilds the entries from that class's
 * current constants.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class EnumValuesSerializer implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Class enumClass;

    public EnumValuesSerializer(Enum[] entries) {
        NullChecks.checkParameter(entries, "entries");
        Class componentType = entries.getClass().getComponentType();
        NullChecks.checkNotNull(componentType);
        this.enumClass = componentType;
    }

    private final Object readResolve() {
        Object[] enumConstants = this.enumClass.getEnumConstants();
        NullChecks.checkExpression(enumConstants, "getEnumConstants(...)");
        return CoroutineLauncher.enumEntriesOf((Enum[]) enumConstants);
    }
}
