/*
 * One Comparator class covering many orderings: type, fixed at construction, picks which static
 * comparison method receives the two arguments after they are cast to that method's parameter
 * types. The class holds no other state. Callers must pass elements of the class the chosen type
 * expects, since a mismatch throws ClassCastException at compare time.
 */
package com.ixvonix.lib;

import com.maticoo.sdk.ad.utils.Cache;
import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.exo.trackselection.o;
import com.maticoo.sdk.video.exo.upstream.U;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.mvvm.model.csm.CsmRemoteSource;

import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.GAMUnitData;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.VersionManager;
import io.bidmachine.ads.networks.gam.versions.VersionWrapper;
import io.bidmachine.media3.datasource.cache.CacheSpan;
import io.bidmachine.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;

import java.io.File;
import java.util.Comparator;
import java.util.List;

public final class DispatchComparator implements Comparator {
    /**
     * Selects the delegate in compare; several values share a delegate, and values outside 0 to 28
     * take the default branch.
     */
    public final int type;

    public DispatchComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object param1, Object param2) {
        int a;
        switch (this.type) {
            case 0:
                a = Cache.a((File) param1, (File) param2);
                break;
            // Type 1 and any unlisted type share this branch, ordering CacheSpan objects through
            // LeastRecentlyUsedCacheEvictor.a.
            case 1:
            default:
                a = LeastRecentlyUsedCacheEvictor.a((CacheSpan) param1, (CacheSpan) param2);
                break;
            // Types 2, 3 and 4 all forward to the same static method on g with the same argument
            // types.
            case 2:
                a = com.maticoo.sdk.video.exo.offline.g.a((com.maticoo.sdk.video.exo.offline.d) param1, (com.maticoo.sdk.video.exo.offline.d) param2);
                break;
            case 3:
                a = com.maticoo.sdk.video.exo.offline.g.a((com.maticoo.sdk.video.exo.offline.d) param1, (com.maticoo.sdk.video.exo.offline.d) param2);
                break;
            case 4:
                a = com.maticoo.sdk.video.exo.offline.g.a((com.maticoo.sdk.video.exo.offline.d) param1, (com.maticoo.sdk.video.exo.offline.d) param2);
                break;
            case 5:
                a = com.maticoo.sdk.video.exo.text.cea.d.a((com.maticoo.sdk.video.exo.text.cea.d) param1, (com.maticoo.sdk.video.exo.text.cea.d) param2);
                break;
            case 6:
                a = com.maticoo.sdk.video.exo.text.webvtt.f.a((com.maticoo.sdk.video.exo.text.webvtt.f) param1, (com.maticoo.sdk.video.exo.text.webvtt.f) param2);
                break;
            case 7:
                a = com.maticoo.sdk.video.exo.text.webvtt.m.a((com.maticoo.sdk.video.exo.text.webvtt.e) param1, (com.maticoo.sdk.video.exo.text.webvtt.e) param2);
                break;
            case 8:
                a = com.maticoo.sdk.video.exo.trackselection.d.a((M) param1, (M) param2);
                break;
            // Types 9 to 11 forward to o.a on two o objects and 12 to 14 to o.b; type 18 uses a
            // different o.a overload taking two lists.
            case 9:
                a = o.a((o) param1, (o) param2);
                break;
            case 10:
                a = o.a((o) param1, (o) param2);
                break;
            case 11:
                a = o.a((o) param1, (o) param2);
                break;
            case 12:
                a = o.b((o) param1, (o) param2);
                break;
            case 13:
                a = o.b((o) param1, (o) param2);
                break;
            case 14:
                a = o.b((o) param1, (o) param2);
                break;
            case 15:
                a = com.maticoo.sdk.video.exo.trackselection.l.a((List) param1, (List) param2);
                break;
            // Types 16 and 17 use two different methods, p.a and p.b, on boxed Integers.
            case 16:
                a = com.maticoo.sdk.video.exo.trackselection.p.a((Integer) param1, (Integer) param2);
                break;
            case 17:
                a = com.maticoo.sdk.video.exo.trackselection.p.b((Integer) param1, (Integer) param2);
                break;
            case 18:
                a = o.a((List) param1, (List) param2);
                break;
            case 19:
                a = com.maticoo.sdk.video.exo.trackselection.e.a((List) param1, (List) param2);
                break;
            // Types 20 and 21 use U.a and U.b on the same argument type.
            case 20:
                a = U.a((com.maticoo.sdk.video.exo.upstream.T) param1, (com.maticoo.sdk.video.exo.upstream.T) param2);
                break;
            case 21:
                a = U.b((com.maticoo.sdk.video.exo.upstream.T) param1, (com.maticoo.sdk.video.exo.upstream.T) param2);
                break;
            case 22:
                a = com.maticoo.sdk.video.exo.upstream.cache.x.a((com.maticoo.sdk.video.exo.upstream.cache.m) param1, (com.maticoo.sdk.video.exo.upstream.cache.m) param2);
                break;
            // The second argument's value is computed first and passed first to compareInts, so
            // the order is the reverse of comparing param1's value to param2's; the null checks
            // run only after the casts.
            case 23:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.y y1 = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.y) param1;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.y y2 = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.y) param2;
                RuntimeChecks.checkValueNotNull(y2, "vr2");
                int a2 = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.h0.a(y2);
                RuntimeChecks.checkValueNotNull(y1, "vr1");
                a = RuntimeChecks.compareInts(a2, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.h0.a(y1));
                break;
            case 24:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l l1 = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l) param1;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l l2 = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l) param2;
                // Compares the g() values of the two arguments with the Comparator held in h0.a,
                // not the objects themselves.
                a = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.h0.a.compare(l1.g(), l2.g());
                break;
            // Types 25 and 26 forward to CsmRemoteSource.a on Network values and GAMLoader.e on
            // GAMUnitData.
            case 25:
                a = CsmRemoteSource.a((Network) param1, (Network) param2);
                break;
            case 26:
                a = GAMLoader.e((GAMUnitData) param1, (GAMUnitData) param2);
                break;
            // Types 27 and 28 return at once instead of breaking, which gives the same result as
            // returning a.
            case 27:
                return GAMLoader.b((InternalGAMAd) param1, (InternalGAMAd) param2);
            case 28:
                return VersionManager.a((VersionWrapper) param1, (VersionWrapper) param2);
        }
        return a;
    }
}
