// Stand-in for the Digital Turbine Ignite SDK's service version (called members only).
package com.ixvonix.lib;

public final class ServiceVersion {
    public final boolean supported;
    public final String version;

    public ServiceVersion(boolean supported, String version) {
        this.supported = supported;
        this.version = version;
    }
}
