/*
 * Comparator whose ordering is chosen by kind: 0 compares slow-motion segments with
 * SlowMotionData.Segment.b, 1 compares strings with CipherSuite.a, and any other kind uses natural
 * String order.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.Comparator;

import maticoo.okhttp3.CipherSuite;

public final class ByKindComparator implements Comparator {
    public final int kind;

    public ByKindComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both elements must have the type the kind expects, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return SlowMotionData.Segment.b((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 1:
                return CipherSuite.a((String) obj, (String) obj2);
            default:
                return ((String) obj).compareTo((String) obj2);
        }
    }
}
