/*
 * ClassFactory that builds an object for the dependency container by calling a static factory on
 * one of four ad module interfaces. Type chooses the interface: 0 banner, 1 interstitial, 2
 * native, and any other value rewarded.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.SimpleModuleInterface;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;

public final class DiFactory implements ClassFactory {

    public final int $type;
    public final SimpleModuleInterface $this;

    public DiFactory(SimpleModuleInterface $this, int $type) {
        super();
        this.$type = $type;
        this.$this = $this;
    }

    @Override
    public final Object get(DiConstructor di) {
        // $this is cast to the chosen module's interface, so it must implement that interface or
        // get throws ClassCastException.
        switch($type) {
            case 0:
                return BannerModuleInterface.c((BannerModuleInterface)$this,di);
            case 1:
                return InterstitialModuleInterface.c((InterstitialModuleInterface)$this,di);
            case 2:
                return NativeModuleInterface.c((NativeModuleInterface)$this,di);
            default:
                return RewardedAdsModuleInterface.b((RewardedAdsModuleInterface)$this, di);
        }
    }
}
