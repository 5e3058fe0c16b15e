package com.ixvonix.lib;

/**
 * One ad unit of an ad space: an ad provider that can also tell whether it may load again (it is
 * not capped).
 */
public interface AdSource extends AdProvider {
    boolean canLoad();

    /** The unit id of the network. */
    String getId();
}
