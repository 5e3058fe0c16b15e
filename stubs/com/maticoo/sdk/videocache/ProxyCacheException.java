// Stand-in for Maticoo's com.maticoo.sdk.videocache.ProxyCacheException: a failure of the video cache.
package com.maticoo.sdk.videocache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message) {
        super(message);
    }
}
