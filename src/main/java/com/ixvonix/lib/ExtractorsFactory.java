/*
 * Supplies stream extractors; by default the Uri-and-map overload ignores both arguments and
 * returns createExtractors().
 */
package com.ixvonix.lib;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    StreamExtractor[] createExtractors();

    default StreamExtractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}
