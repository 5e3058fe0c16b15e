/*
 * A base class that supplies SpecConstants.DEFAULT and a null extra, leaving only the duration to
 * subclasses.
 */
package com.ixvonix.lib;

public abstract class AbstractDurationProvider {
    public DefaultSpec getDefaultSpec() {
        return SpecConstants.DEFAULT;
    }

    abstract public Long getDurationMillis();

    public ExtraData getExtra() {
        return null;
    }
}
