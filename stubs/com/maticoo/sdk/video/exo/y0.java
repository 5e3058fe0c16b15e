// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.y0 (obfuscated name, in no served library): a value its
// player events carry. The ad SDK is absent, so a() restores an empty value from any Bundle.
package com.maticoo.sdk.video.exo;

import android.os.Bundle;

public class y0 implements l {
    public static l a(Bundle bundle) {
        return new y0();
    }
}
