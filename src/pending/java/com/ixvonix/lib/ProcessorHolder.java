/*
 * Immutable holder that carries a single ProcessDispatcher around.
 */
package com.ixvonix.lib;

public final class ProcessorHolder {
    public final ProcessDispatcher dispatcher;

    public ProcessorHolder(ProcessDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
