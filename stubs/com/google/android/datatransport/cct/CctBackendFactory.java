// Stand-in for Google datatransport's CCT backend factory: no transport backend exists here.
package com.google.android.datatransport.cct;

import com.ixvonix.lib.AdMarkerInterface;
import com.ixvonix.lib.BackendInitData;

public final class CctBackendFactory {
    public AdMarkerInterface create(BackendInitData creationContext) {
        return null;
    }
}
