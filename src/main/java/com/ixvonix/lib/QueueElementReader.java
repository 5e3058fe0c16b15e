package com.ixvonix.lib;

import java.io.IOException;

/** Reads one element of a QueueFile from a stream limited to that element's length. */
public interface QueueElementReader {
    void readInto(QueueFileInputStream in, int length) throws IOException;
}
