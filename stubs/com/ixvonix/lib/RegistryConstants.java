// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// the backend registry's default backend name.
package com.ixvonix.lib;

public final class RegistryConstants {
    public static final ConstantProvider PROVIDER = new ConstantProvider("cct");

    private RegistryConstants() {
    }
}
