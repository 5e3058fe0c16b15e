/*
 * Smaato ClassFactory whose one class serves as many factories, each instance fixed to an index at
 * construction. When the DI container calls get, the DiConstructor is forwarded to one static
 * method of VideoModuleInterface chosen by that index, and whatever it returns is handed back
 * unchanged. The instance keeps no other state, so it can be reused for every get call with its
 * index.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class VideoModuleFactory implements ClassFactory {
        public final int index;

        public VideoModuleFactory(int index) {
            this.index = index;
        }

        @Override
        public final Object get(DiConstructor diConstructor) {
            // Indices 0 through 22 each map to their own method; for example, an instance built
            // with 4 calls A, and one built with 13 calls Q.
            switch (this.index) {
                case 0:
                    return VideoModuleInterface.w(diConstructor);
                case 1:
                    return VideoModuleInterface.z(diConstructor);
                case 2:
                    return VideoModuleInterface.d(diConstructor);
                case 3:
                    return VideoModuleInterface.D(diConstructor);
                case 4:
                    return VideoModuleInterface.A(diConstructor);
                case 5:
                    return VideoModuleInterface.J(diConstructor);
                case 6:
                    return VideoModuleInterface.n(diConstructor);
                case 7:
                    return VideoModuleInterface.p(diConstructor);
                case 8:
                    return VideoModuleInterface.v(diConstructor);
                case 9:
                    return VideoModuleInterface.f(diConstructor);
                case 10:
                    return VideoModuleInterface.x(diConstructor);
                case 11:
                    return VideoModuleInterface.R(diConstructor);
                case 12:
                    return VideoModuleInterface.c(diConstructor);
                case 13:
                    return VideoModuleInterface.Q(diConstructor);
                case 14:
                    return VideoModuleInterface.l(diConstructor);
                case 15:
                    return VideoModuleInterface.b(diConstructor);
                case 16:
                    return VideoModuleInterface.B(diConstructor);
                case 17:
                    return VideoModuleInterface.h(diConstructor);
                case 18:
                    return VideoModuleInterface.s(diConstructor);
                case 19:
                    return VideoModuleInterface.g(diConstructor);
                case 20:
                    return VideoModuleInterface.P(diConstructor);
                case 21:
                    return VideoModuleInterface.j(diConstructor);
                case 22:
                    return VideoModuleInterface.o(diConstructor);
                // Index 23 and any value outside 0 to 22, negatives included, go to K, so no index
                // is rejected at this point.
                default:
                    return VideoModuleInterface.K(diConstructor);
            }
        }
    }
