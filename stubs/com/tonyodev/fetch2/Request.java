// Stand-in for Fetch2's download request com.tonyodev.fetch2.Request (the library is not served): the
// file address, where it is saved, and the request's settings. n is the request id, made from the
// address and the file as Fetch does; e and f are the priority and network-type settings.
package com.tonyodev.fetch2;

public class Request {
    public final String url;
    public final String file;
    public final int n;
    public int e;
    public int f;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        this.n = (url.hashCode() * 31) + file.hashCode();
    }
}
