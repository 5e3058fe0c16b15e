// Stand-in for the ad SDK's (maticoo's bundled player) response half of the request/response pair that
// DispatchingHandler's consumer releases; the SDK is not served. Only the call it makes.
package com.ixvonix.lib;

public class AdResponseData {
    /** Frees what the response holds; the stand-in holds nothing. */
    public void release() {
    }
}
