// Stand-in for the Digital Turbine Ignite SDK's debug switch (called members only).
package com.ixvonix.lib;

public final class ServiceDebug {
    public static boolean enabled;

    private ServiceDebug() {
    }
}
