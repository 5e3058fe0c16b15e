/*
 * Adapts one of three static CoreModuleInterface methods to the ClassFactory interface. The
 * integer given at construction picks the method, and the method is called with the held module
 * and the DiConstructor passed to get.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;

public final class CoreModuleFactory implements ClassFactory {
    public final CoreModuleInterface f$0;
    /**
     * Selects the method: 0 calls y, 1 calls v, and any other value calls e.
     */
    public final int f$1;

    public CoreModuleFactory(CoreModuleInterface coreModuleInterface, int i) {
        this.f$1 = i;
        this.f$0 = coreModuleInterface;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        int i = this.f$1;
        CoreModuleInterface coreModuleInterface = this.f$0;
        switch (i) {
            case 0:
                return CoreModuleInterface.y(coreModuleInterface, diConstructor);
            case 1:
                return CoreModuleInterface.v(coreModuleInterface, diConstructor);
            default:
                return CoreModuleInterface.e(coreModuleInterface, diConstructor);
        }
    }
}
