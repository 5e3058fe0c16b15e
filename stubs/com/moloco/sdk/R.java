// Stand-in for the Moloco SDK's resource class com.moloco.sdk.R: the SDK's resources are not in this
// build, so its ids point at the app's own resource of the same name.
package com.moloco.sdk;

public final class R {
    private R() {
    }

    public static final class bool {
        private bool() {
        }

        public static final int isTablet = com.norsalix.art.R.bool.isTablet;
    }
}
