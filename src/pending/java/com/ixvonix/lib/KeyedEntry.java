package com.ixvonix.lib;

/**
 * A context node that also exposes an entry key.
 */
public interface KeyedEntry extends ContextNode {
    EntryKey getKey();
}
