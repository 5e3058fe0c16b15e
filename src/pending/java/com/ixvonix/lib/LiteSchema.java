/*
 * Asks a GeneratedMessageLite argument for a fresh mutable instance; any other argument throws
 * ClassCastException.
 */
package com.ixvonix.lib;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteSchema implements InstanceFactory {
    @Override // com.ixvonix.lib.InstanceFactory
    public Object newInstance(Object obj) {
        return ((GeneratedMessageLite) obj).newMutableInstance();
    }
}
