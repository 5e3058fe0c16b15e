// Stand-in for PubMatic OpenWrap's com.pubmatic.sdk.common.models.POBApplicationInfo: the app's store URL.
package com.pubmatic.sdk.common.models;

import java.net.URL;

public class POBApplicationInfo {
    private URL storeURL;

    public void setStoreURL(URL storeURL) {
        this.storeURL = storeURL;
    }

    public URL getStoreURL() {
        return storeURL;
    }
}
