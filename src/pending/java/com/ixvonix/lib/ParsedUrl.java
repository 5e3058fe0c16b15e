/*
 * Immutable URL value. The constructor stores the parsed parts, rejects a port outside 0 to 65535,
 * and sets up the derived parts as kotlin.Lazy values built by UrlPartInitializer with a numeric
 * selector. The derived parts are authority, host and port, path segments, query parameters and
 * full path. Equality, hashing and toString use urlString alone, so two instances are equal
 * exactly when their urlString values match.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

public final class ParsedUrl {
    /**
     * Each Lazy here runs its UrlPartInitializer on first getValue and keeps that value
     * afterwards.
     */
    public final Lazy authority;
    public final String encodedPath;
    public final Lazy encodedPathSegments;
    public final String encodedQuery;
    public final Lazy fullPath;
    public final String host;
    public final Lazy hostAndPort;
    public final boolean isOpaque;
    public final List pathSegments;
    public final int port;
    public final SessionState protocol;
    public final Lazy queryParameters;
    public final String urlString;

    public ParsedUrl(SessionState protocol, String str, int i, ArrayList arrayList, UrlParameters parameters, String str2, String str3, String str4, boolean z, String str5) {
        Intrinsics.t(protocol, "protocol");
        Intrinsics.t(str, "host");
        Intrinsics.t(parameters, "parameters");
        this.protocol = protocol;
        this.host = str;
        this.port = i;
        this.pathSegments = arrayList;
        this.encodedPath = str3;
        this.encodedQuery = str4;
        this.isOpaque = z;
        this.urlString = str5;
        // Ports 0 to 65535 pass: 8080 is kept, while -1 or 65536 throws IllegalArgumentException
        // before any lazy part is set up.
        if (i >= 0 && i < 65536 || i == 0) {
            this.encodedPathSegments = CoroutineLauncher.lazy(new UrlPartInitializer(this, 2));
            this.queryParameters = CoroutineLauncher.lazy(new UrlPartInitializer(this, 4));
            CoroutineLauncher.lazy(new UrlPartInitializer(this, 3));
            this.fullPath = CoroutineLauncher.lazy(new UrlPartInitializer(this, 5));
            this.hostAndPort = CoroutineLauncher.lazy(new UrlPartInitializer(this, 1));
            this.authority = CoroutineLauncher.lazy(new UrlPartInitializer(this, 0));
            return;
        }
        throw new IllegalArgumentException("port must be between 0 and 65535, or 0 if not set".toString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParsedUrl.class != obj.getClass() || !Intrinsics.j(this.urlString, ((ParsedUrl) obj).urlString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.urlString.hashCode();
    }

    @Override
    public final String toString() {
        return this.urlString;
    }
}
