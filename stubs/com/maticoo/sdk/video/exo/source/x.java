// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.source.x (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.maticoo.sdk.video.exo.source;

public class x {
    public void a(y sink, k listener, p callbacks) {
    }

    public void b(y sink, k listener, p callbacks) {
    }

    public void c(y sink, k listener, p callbacks) {
    }

    public void a(y sink, p callbacks) {
    }
}
