/*
 * Comparator for byte arrays in which a shorter array always sorts first. Arrays of equal length
 * compare at their first differing byte. Passing anything other than a byte array fails the cast.
 */
package com.ixvonix.lib;

import java.util.Comparator;

/** Orders byte arrays by length first, then byte by byte. */
public final class ByteArrayComparator implements Comparator {
    @Override
    public final int compare(final Object obj, final Object obj2) {
        final byte[] array = (byte[])obj;
        final byte[] array2 = (byte[])obj2;
        if (array.length == array2.length) {
            for (int i = 0; i < array.length; i++) {
                final byte b = array[i];
                final byte b2 = array2[i];
                if (b != b2) {
                    // Bytes are signed, so -128 sorts before 1: -128 - 1 gives -129.
                    return b - b2;
                }
            }
            return 0;
        }
        return array.length - array2.length;
    }
}
