// Stand-in for a Firebase component's provided value (an SDK internal): a new value of the given
// kind each time a provider is asked.
package com.ixvonix.lib;

public final class ProvidedValue {
    public final int kind;

    public ProvidedValue(int kind) {
        this.kind = kind;
    }
}
