// Stand-in for Maticoo's internal consumer interface com.maticoo.sdk.video.exo.util.j (obfuscated name, in no served library).
package com.maticoo.sdk.video.exo.util;

public interface j {
    void accept(Object value);

    void a(Object value);
}
