/*
 * Dependency-injection ClassFactory whose get returns the result of one DiMacros static method,
 * chosen by type, for the DiConstructor it is given.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class MacroClassFactory implements ClassFactory {
    public final int type;

    /**
     * The type is fixed here, so an instance always produces through the same branch.
     */
    public MacroClassFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Types 0 to 12 each map to their own method, such as 7 to t; any other value, for example
        // 13 or -1, falls through to d.
        switch (this.type) {
            case 0:
                return DiMacros.j(diConstructor);
            case 1:
                return DiMacros.h(diConstructor);
            case 2:
                return DiMacros.s(diConstructor);
            case 3:
                return DiMacros.f(diConstructor);
            case 4:
                return DiMacros.q(diConstructor);
            case 5:
                return DiMacros.k(diConstructor);
            case 6:
                return DiMacros.l(diConstructor);
            case 7:
                return DiMacros.t(diConstructor);
            case 8:
                return DiMacros.g(diConstructor);
            case 9:
                return DiMacros.a(diConstructor);
            case 10:
                return DiMacros.b(diConstructor);
            case 11:
                return DiMacros.r(diConstructor);
            case 12:
                return DiMacros.u(diConstructor);
            default:
                return DiMacros.d(diConstructor);
        }
    }
}
