// Stand-in for Maticoo's internal value type com.maticoo.sdk.video.exo.t0 (obfuscated name, in no served library). The
// ad SDK is absent, so b() restores an empty value from any Bundle.
package com.maticoo.sdk.video.exo;

import android.os.Bundle;

public class t0 implements l {
    public static l b(Bundle bundle) {
        return new t0();
    }
}
