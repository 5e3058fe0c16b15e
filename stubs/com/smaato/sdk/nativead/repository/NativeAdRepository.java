// Stand-in for Smaato's internal class com.smaato.sdk.nativead.repository.NativeAdRepository (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.nativead.repository;

public final class NativeAdRepository {
    public static void r(NativeAdRepository repository, android.net.Uri uri, android.widget.ImageView imageView) {
    }
}
