// Stand-in for InMobi's internal type com.inmobi.media.o0 (obfuscated name, in no served library): a value passed to its steps.
package com.inmobi.media;

public final class o0 {
}
