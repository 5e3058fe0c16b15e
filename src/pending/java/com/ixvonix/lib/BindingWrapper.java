/*
 * Pairs an EndIconDelegate with an integer index so both travel together as one BindingProvider.
 */
package com.ixvonix.lib;

public final class BindingWrapper implements BindingProvider {
    public final int index;

    public final EndIconDelegate value;

    public BindingWrapper(EndIconDelegate editTextLayout, int i) {
        this.index = i;
        this.value = editTextLayout;
    }
}
