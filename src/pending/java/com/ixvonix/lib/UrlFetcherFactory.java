/*
 * Builds a UriFetcher for web URIs: the URI is cast to Uri, checked for an http or https scheme,
 * and turned into its string form, which goes to UriFetcher with the options, both resolvers and
 * the flag.
 */
package com.ixvonix.lib;

import android.net.Uri;

public final class UrlFetcherFactory implements FetcherFactory {
    public final LazyValue3 primaryResolver;
    public final LazyValue3 fallbackResolver;
    public final boolean cacheEnabled;

    public UrlFetcherFactory(LazyValue3 primaryResolver, LazyValue3 fallbackResolver, boolean enabled) {
        this.primaryResolver = primaryResolver;
        this.fallbackResolver = fallbackResolver;
        this.cacheEnabled = enabled;
    }

    // Only http and https URIs are handled here; everything else yields null.
    @Override
    public final ResultSupplier createFetcher(Object uri, FetchOptions options, FetchLoader loader) {
        // An argument that is not a Uri fails here with ClassCastException.
        Uri coercedUri = (Uri) uri;
        if (!Intrinsics.areEqual(coercedUri.getScheme(), "http") && !Intrinsics.areEqual(coercedUri.getScheme(), "https")) {
            return null;
        }

        String urlString = coercedUri.toString();
        return new UriFetcher(urlString, options, primaryResolver, fallbackResolver, cacheEnabled);
    }
}
