// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.source.T (obfuscated name, in no served library): a
// group of tracks. The ad SDK is absent, so a() restores an empty group from any Bundle.
package com.maticoo.sdk.video.exo.source;

import android.os.Bundle;

import com.maticoo.sdk.video.exo.l;

public class T implements l {
    public static l a(Bundle bundle) {
        return new T();
    }
}
