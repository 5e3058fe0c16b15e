// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.util.W (obfuscated name of its ExoPlayer copy's Util,
// in no served library): the thread-factory step the project calls, making a plain thread with the given name.
package com.maticoo.sdk.video.exo.util;

public final class W {
    public static Thread a(String threadName, Runnable runnable) {
        return new Thread(runnable, threadName);
    }
}
