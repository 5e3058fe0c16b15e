/*
 * Mutable builder whose public fields are set directly and then turned into a MediaDataSpec by
 * build, which requires a non-null uri. The no-argument constructor sets httpMethod to 1, the
 * headers to an empty map and length to -1. The int constructor instead keeps httpMethod at 0, the
 * headers at null and length at 0.
 */
package com.ixvonix.lib;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class DataSpecBuilder {
    public long absolutePosition;
    public byte[] httpBody;
    public String key;
    public long length;
    public long position;
    public Object tag;
    public Uri uri;
    public int httpMethod;
    public Map httpRequestHeaders;
    public int flags;

    public DataSpecBuilder() {
        this.httpMethod = 1;
        this.httpRequestHeaders = Collections.emptyMap();
        this.length = -1L;
    }

    // Leaves every field at its default value.
    public DataSpecBuilder(int i) {
    }

    public final MediaDataSpec build() {
        // Every field other than uri is passed as it is, including null headers left by the int
        // constructor.
        if (this.uri != null) {
            return new MediaDataSpec(this.uri, this.position, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.absolutePosition, this.length, this.key, this.flags, this.tag);
        }
        throw new IllegalStateException("The uri must be set.");
    }
}
