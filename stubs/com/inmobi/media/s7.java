// Stand-in for InMobi's internal class com.inmobi.media.s7 (in no served library): the target type the project's animator callback hands on (obfuscated name).
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public abstract class s7 {
}
