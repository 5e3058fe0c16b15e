package com.ixvonix.lib;

/**
 * The one shared component of the app; instance is created lazily by its first user.
 */
public final class SharedComponent {
    public static volatile SharedComponent instance;
}
