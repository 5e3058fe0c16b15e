// Stand-in for Moloco's ad renderer callbacks com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b
// (obfuscated name, in no served library): rendered (a), failed (a with an internal error), VAST
// error (d).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c;

public interface b {
    void a();

    void a(c internalError);

    void d(a error);
}
