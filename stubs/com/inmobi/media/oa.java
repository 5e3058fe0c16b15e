// Stand-in for InMobi's internal type com.inmobi.media.oa (obfuscated name, in no served library): parameters passed to its tracker.
package com.inmobi.media;

public final class oa {
}
