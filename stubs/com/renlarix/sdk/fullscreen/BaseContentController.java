// Stand-in for the RenlaRix ad SDK's com.renlarix.sdk.fullscreen.BaseContentController: the controller of a
// full-screen ad's content. No ad is shown here, so a() (tell the listener the ad closed) does nothing.
package com.renlarix.sdk.fullscreen;

public class BaseContentController {
    public interface ContentListener {
    }

    public static void a(BaseContentController controller, ContentListener listener) {
    }
}
