// Stand-in for Maticoo's internal value type com.maticoo.sdk.video.exo.source.ads.a (obfuscated name, in no served library). The ad
// SDK is absent, so a() restores an empty value from any Bundle.
package com.maticoo.sdk.video.exo.source.ads;

import android.os.Bundle;

import com.maticoo.sdk.video.exo.l;

public class a implements l {
    public static l a(Bundle bundle) {
        return new a();
    }
}
