// Stand-in for Maticoo's internal interface com.maticoo.sdk.video.exo.k (obfuscated name, in no served library): restores
// a saved value from a Bundle.
package com.maticoo.sdk.video.exo;

import android.os.Bundle;

public interface k {
    l a(Bundle bundle);
}
