package com.ixvonix.lib;

public interface ResultSupplier {
    /**
     * The continuation parameter marks this as a suspendable supplier.
     */
    Object supply(Continuation continuation);
}
