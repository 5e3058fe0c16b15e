// Stand-in for Maticoo's internal interface com.maticoo.sdk.video.exo.util.q (obfuscated name, in no served
// library): the one-argument event callback the project's callback implements.
package com.maticoo.sdk.video.exo.util;

public interface q {
    void a(Object value);
}
