// Stand-in for XZ for Java's BCJ filter interface org.tukaani.xz.simple.SimpleFilter (the library is
// not served): filters length bytes of buf from offset and returns how many it consumed.
package com.ixvonix.lib;

public interface fp5 {
    int c(int offset, int length, byte[] buf);
}
