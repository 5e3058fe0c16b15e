// Stand-in for InMobi's internal type com.inmobi.media.ya (obfuscated name, in no served library): a task passed to its steps.
package com.inmobi.media;

public final class ya {

    public static void a(ya task, String value) {
    }
}
