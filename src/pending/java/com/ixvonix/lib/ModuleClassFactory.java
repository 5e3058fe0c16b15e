/*
 * Acts as a ClassFactory whose get call is routed, by an index fixed at construction, to one
 * static method on the native, rewarded, rich-media or video module interface. Every route
 * receives the same DiConstructor. Each instance therefore always produces objects from one route,
 * and one instance is created per index to register.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ModuleClassFactory implements ClassFactory {
    /**
     * Indexes 0–1 go to NativeModuleInterface, 2–4 to RewardedAdsModuleInterface, 5–18 to
     * RichMediaLightModuleInterface, and 19–28 to VideoModuleInterface.
     */
    public final int moduleIndex;

    /**
     * The index is not range-checked here; get decides how a value outside 0 to 28 resolves.
     */
    public ModuleClassFactory(int i) {
        this.moduleIndex = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (moduleIndex) {
            case 0:
                return NativeModuleInterface.b(diConstructor);
            case 1:
                return NativeModuleInterface.d(diConstructor);
            case 2:
                return RewardedAdsModuleInterface.e(diConstructor);
            case 3:
                return RewardedAdsModuleInterface.d(diConstructor);
            case 4:
                return RewardedAdsModuleInterface.c(diConstructor);
            case 5:
                return RichMediaLightModuleInterface.f(diConstructor);
            case 6:
                return RichMediaLightModuleInterface.j(diConstructor);
            case 7:
                return RichMediaLightModuleInterface.u(diConstructor);
            case 8:
                return RichMediaLightModuleInterface.q(diConstructor);
            case 9:
                return RichMediaLightModuleInterface.t(diConstructor);
            case 10:
                return RichMediaLightModuleInterface.g(diConstructor);
            case 11:
                return RichMediaLightModuleInterface.o(diConstructor);
            case 12:
                return RichMediaLightModuleInterface.s(diConstructor);
            case 13:
                return RichMediaLightModuleInterface.h(diConstructor);
            case 14:
                return RichMediaLightModuleInterface.d(diConstructor);
            case 15:
                return RichMediaLightModuleInterface.r(diConstructor);
            case 16:
                return RichMediaLightModuleInterface.e(diConstructor);
            case 17:
                return RichMediaLightModuleInterface.v(diConstructor);
            case 18:
                return RichMediaLightModuleInterface.n(diConstructor);
            case 19:
                return VideoModuleInterface.I(diConstructor);
            case 20:
                return VideoModuleInterface.i(diConstructor);
            case 21:
                return VideoModuleInterface.m(diConstructor);
            case 22:
                return VideoModuleInterface.G(diConstructor);
            case 23:
                return VideoModuleInterface.F(diConstructor);
            case 24:
                return VideoModuleInterface.a(diConstructor);
            case 25:
                return VideoModuleInterface.T(diConstructor);
            case 26:
                return VideoModuleInterface.M(diConstructor);
            case 27:
                return VideoModuleInterface.S(diConstructor);
            case 28:
                return VideoModuleInterface.k(diConstructor);
            // Every index without its own case falls through to here, including negatives and
            // anything above 28. So index 29 or -1 both reach VideoModuleInterface.r rather than
            // throwing.
            default:
                return VideoModuleInterface.r(diConstructor);
        }
    }
}
