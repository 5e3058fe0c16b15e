// Stand-in for Maticoo's internal interface com.maticoo.sdk.video.exo.upstream.l (obfuscated name, in no served library):
// makes data sources.
package com.maticoo.sdk.video.exo.upstream;

public interface l {
    m a();
}
