/*
 * Object provider for a dependency-injection container. The final factoryId, fixed at
 * construction, chooses which static provider method builds the object from the DiConstructor. Ids
 * 0 to 3 go to BannerModuleInterface, 4 to 13 to DiDataCollectorLayer, 14 to 16 to DiDns and 17 to
 * 28 to CoreModuleInterface. Any other id, including negatives or values above 28, goes to
 * CoreModuleInterface.h. One instance therefore always delegates to the same method on every get
 * call.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.injections.CoreModuleInterface;

public final class ModuleClassFactory2 implements ClassFactory {

    /**
     * Selects the provider method; no range check happens, because out-of-range values reach the
     * default branch.
     */
    public final int factoryId;

    public ModuleClassFactory2(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        // Example: an instance built with 5 returns DiDataCollectorLayer.b(diConstructor), and one
        // built with 16 returns DiDns.c(diConstructor). Shifting an id moves every caller built
        // with that number onto a different provider.
        switch (this.factoryId) {
            case 0:
                return BannerModuleInterface.f(diConstructor);
            case 1:
                return BannerModuleInterface.b(diConstructor);
            case 2:
                return BannerModuleInterface.e(diConstructor);
            case 3:
                return BannerModuleInterface.d(diConstructor);
            case 4:
                return DiDataCollectorLayer.k(diConstructor);
            case 5:
                return DiDataCollectorLayer.b(diConstructor);
            case 6:
                return DiDataCollectorLayer.g(diConstructor);
            case 7:
                return DiDataCollectorLayer.e(diConstructor);
            case 8:
                return DiDataCollectorLayer.a(diConstructor);
            case 9:
                return DiDataCollectorLayer.d(diConstructor);
            case 10:
                return DiDataCollectorLayer.i(diConstructor);
            case 11:
                return DiDataCollectorLayer.j(diConstructor);
            case 12:
                return DiDataCollectorLayer.c(diConstructor);
            case 13:
                return DiDataCollectorLayer.f(diConstructor);
            case 14:
                return DiDns.d(diConstructor);
            case 15:
                return DiDns.e(diConstructor);
            case 16:
                return DiDns.c(diConstructor);
            case 17:
                return CoreModuleInterface.A(diConstructor);
            case 18:
                return CoreModuleInterface.a(diConstructor);
            case 19:
                return CoreModuleInterface.C(diConstructor);
            case 20:
                return CoreModuleInterface.H(diConstructor);
            case 21:
                return CoreModuleInterface.o(diConstructor);
            case 22:
                return CoreModuleInterface.c(diConstructor);
            case 23:
                return CoreModuleInterface.w(diConstructor);
            case 24:
                return CoreModuleInterface.P(diConstructor);
            case 25:
                return CoreModuleInterface.B(diConstructor);
            case 26:
                return CoreModuleInterface.M(diConstructor);
            case 27:
                return CoreModuleInterface.F(diConstructor);
            case 28:
                return CoreModuleInterface.l(diConstructor);
            // Also catches ids that no case lists, so a typo in an id silently produces
            // CoreModuleInterface.h's object instead of failing.
            default:
                return CoreModuleInterface.h(diConstructor);
        }
    }
}
