/*
 * Subclass of tr2 that adds nothing: its constructor passes the uri, MIME type and the five other
 * values unchanged to tr2.
 */
package com.ixvonix.lib;

import android.net.Uri;

import java.util.List;

public final class UriMediaItem extends tr2 {
    public UriMediaItem(Uri uri, String mimeType, qr2 drmSchemeUuid, List drmConfiguration, String customCacheKey, s12 subtitles, Object streamKeys) {
        super(uri, mimeType, drmSchemeUuid, drmConfiguration, customCacheKey, subtitles, streamKeys);
    }
}
