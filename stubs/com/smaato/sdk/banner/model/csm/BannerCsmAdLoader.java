// Stand-in for the Smaato SDK's internal com.smaato.sdk.banner.model.csm.BannerCsmAdLoader (in no served library): the member the project's runnable calls.
// The ad SDK is absent, so there is nothing for it to act on.
package com.smaato.sdk.banner.model.csm;

public class BannerCsmAdLoader {
    public static void a(String key, java.util.Map values) {
    }
}
