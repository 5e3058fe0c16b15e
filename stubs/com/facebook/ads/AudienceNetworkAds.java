// Stand-in for Meta Audience Network's com.facebook.ads.AudienceNetworkAds: the init listener and init result
// types the project's code reports through.
package com.facebook.ads;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
