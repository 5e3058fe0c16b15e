// Stand-in for InMobi's internal class com.inmobi.media.s1 (obfuscated name, in no served library): only passed
// around by the project's runnables. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public final class s1 {
}
