// Stand-in for InMobi's com.inmobi.unifiedId.InMobiUnifiedIdService: the two posted actions the
// code runs (a, b: push user data, fetch the unified id). There is no InMobi service here, so they
// do nothing.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel userData) {
    }

    public static void b(InMobiUnifiedIdInterface callback) {
    }
}
