/*
 * Class factory for the dependency-injection container. The index fixed at construction picks
 * which one of nineteen static DiPlayerLayer builders get calls, passing the DiConstructor through
 * and returning that builder's result unchanged.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DiPlayerFactory implements ClassFactory {

    /**
     * Set once in the constructor, so every get call on this instance reaches the same builder.
     */
    public final int index;

    public DiPlayerFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        Object result;
        // Indexes 0 to 17 each map to their own builder. Example: index 5 calls DiPlayerLayer.f
        // and index 8 calls DiPlayerLayer.A.
        switch (this.index) {
            case 0:
                result = DiPlayerLayer.p(constructor);
                break;
            case 1:
                result = DiPlayerLayer.q(constructor);
                break;
            case 2:
                result = DiPlayerLayer.b(constructor);
                break;
            case 3:
                result = DiPlayerLayer.i(constructor);
                break;
            case 4:
                result = DiPlayerLayer.t(constructor);
                break;
            case 5:
                result = DiPlayerLayer.f(constructor);
                break;
            case 6:
                result = DiPlayerLayer.n(constructor);
                break;
            case 7:
                result = DiPlayerLayer.d(constructor);
                break;
            case 8:
                result = DiPlayerLayer.A(constructor);
                break;
            case 9:
                result = DiPlayerLayer.j(constructor);
                break;
            case 10:
                result = DiPlayerLayer.k(constructor);
                break;
            case 11:
                result = DiPlayerLayer.a(constructor);
                break;
            case 12:
                result = DiPlayerLayer.h(constructor);
                break;
            case 13:
                result = DiPlayerLayer.o(constructor);
                break;
            case 14:
                result = DiPlayerLayer.z(constructor);
                break;
            case 15:
                result = DiPlayerLayer.c(constructor);
                break;
            case 16:
                result = DiPlayerLayer.u(constructor);
                break;
            case 17:
                result = DiPlayerLayer.r(constructor);
                break;
            // Any other index, including negative values and values above 17, falls through to
            // DiPlayerLayer.m.
            default:
                result = DiPlayerLayer.m(constructor);
        }

        return result;
    }
}
