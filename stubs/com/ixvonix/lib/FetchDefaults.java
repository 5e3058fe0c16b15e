// Stand-in for Fetch2's com.tonyodev.fetch2.util.Defaults (the library is not served; renamed in
// the app's package): the settings a Fetch configuration starts from.
package com.ixvonix.lib;

public final class FetchDefaults {
    public static final TagLogger logger = newLogger();
    public static final TagLogger fileServerFactory = newLogger();
    public static final NetworkType networkType = NetworkType.ALL;
    public static final int requestTimeout = 20_000;

    private FetchDefaults() {
    }

    private static TagLogger newLogger() {
        TagLogger logger = new TagLogger();
        logger.tag = "fetch2";
        logger.enabled = false;
        return logger;
    }
}
