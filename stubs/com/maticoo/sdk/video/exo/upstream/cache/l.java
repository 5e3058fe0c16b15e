// Stand-in for Maticoo's internal interface com.maticoo.sdk.video.exo.upstream.cache.l (obfuscated name, in no served
// library): the cache key of a data request. The SDK's default key, a(), is not known here, so it
// gives no key.
package com.maticoo.sdk.video.exo.upstream.cache;

import com.maticoo.sdk.video.exo.upstream.q;

public interface l {
    String b(q spec);

    static String a(q spec) {
        return null;
    }
}
