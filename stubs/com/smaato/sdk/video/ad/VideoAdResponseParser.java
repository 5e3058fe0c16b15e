// Stand-in for Smaato's internal class com.smaato.sdk.video.ad.VideoAdResponseParser (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.video.ad;

public final class VideoAdResponseParser {
    public static void a(VideoAdResponseParser parser, java.io.InputStream input, java.util.concurrent.BlockingQueue results) {
    }
}
