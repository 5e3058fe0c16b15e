// Stand-in for a Firebase component's shared default value (an SDK internal): the one instance a
// provider hands out.
package com.ixvonix.lib;

public final class ProvidedDefaults {
    public static final ProvidedDefaults instance = new ProvidedDefaults();

    private ProvidedDefaults() {
    }
}
