// Stand-in for XZ for Java's BCJ filter interface org.tukaani.xz.simple.SimpleFilter as the decoder
// side names it (the library is not served): filters length bytes of buf from offset and returns
// how many it consumed.
package com.ixvonix.lib;

public interface fm5 {
    int i(int offset, int length, byte[] buf);
}
