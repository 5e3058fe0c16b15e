// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.A (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.maticoo.sdk.video.exo;

public class A {
    public void a(E value) {
    }
}
