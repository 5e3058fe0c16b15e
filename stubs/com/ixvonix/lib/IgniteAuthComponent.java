// Stand-in for the Digital Turbine Ignite SDK's authentication component (called members only).
package com.ixvonix.lib;

public final class IgniteAuthComponent {

    /** The bound Ignite service. */
    public interface IgniteService {
        String version() throws Exception;
    }

    public IgniteService service;
    public ServiceVersion serviceVersion;

    /** Connected once the Ignite service is bound (never here: no Ignite service runs). */
    public boolean isConnected() {
        return service != null;
    }
}
