/*
 * Orders BaseUrl objects by passing each pair to BaseUrlExclusionList.a. Both arguments are cast
 * to BaseUrl, so any other type throws ClassCastException.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.dash.BaseUrlExclusionList;
import io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.Comparator;

public final class BaseUrlComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second){
        return BaseUrlExclusionList.a((BaseUrl) first, (BaseUrl) second);
    }
}
