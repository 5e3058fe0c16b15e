/*
 * Turns a data value into a fetcher, with kind, fixed at construction, deciding what type the data
 * must be: 1 Bitmap, 2 ByteBuffer, 4 Drawable, 5 File, and 0, 3 or any other kind a Uri. Bitmap,
 * ByteBuffer and Drawable all build jt, with 0, 2 and 1 as the last argument. Uri kinds go through
 * createFetcherForUri, which can return null. Data of the wrong type fails the cast.
 */
package com.ixvonix.lib;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class MultiTypeFetcherFactory implements hd1 {
    public final int kind;

    public MultiTypeFetcherFactory(int i) {
        this.kind = i;
    }

    @Override
    public final id1 a(Object data, z53 options, r02 loader) {
        int i = this.kind;
        switch (i) {
            case 0:
                return createFetcherForUri((Uri) data, options);
            case 1:
                Bitmap data2 = (Bitmap) data;
                return new jt(data2, options, 0);
            case 5:
                File data3 = (File) data;
                return new ee1(data3);
            case 4:
                Drawable data4 = (Drawable) data;
                return new jt(data4, options, 2);
            case 2:
                ByteBuffer data5 = (ByteBuffer) data;
                return new jt(data5, options, 1);
            case 3:
                return createFetcherForUri((Uri) data, options);
            default:
                return createFetcherForUri((Uri) data, options);
        }
    }

    /**
     * Returns a fetcher only when the kind's test on the Uri passes, otherwise null. Kind 0 asks
     * h.c, kind 3 compares the scheme with SCHEME_CONTENT through e62.j, and every other kind
     * compares it with SCHEME_ANDROID_RESOURCE through e62.j.
     */
    public final id1 createFetcherForUri(Uri data, z53 options) {
        int i = this.kind;
        switch (i) {
            case 0:
                if (h.c(data)) {
                    return new de(data, options, 0);
                }
                break;
            case 3:
                if (e62.j(data.getScheme(), ContentResolver.SCHEME_CONTENT)) {
                    return new de(data, options, 1);
                }
                break;
            default:
                if (e62.j(data.getScheme(), ContentResolver.SCHEME_ANDROID_RESOURCE)) {
                    return new p04(data, options);
                }
                break;
        }
        return null;
    }
}
