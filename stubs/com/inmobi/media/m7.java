// Stand-in for InMobi's internal class com.inmobi.media.m7 (obfuscated name, in no served library): the type
// the project's click dispatcher passes on. The ad SDK is absent, so the stand-in has no state.
package com.inmobi.media;

public class m7 {
}
