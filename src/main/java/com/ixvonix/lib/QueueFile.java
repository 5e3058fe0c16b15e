package com.ixvonix.lib;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A file used as a ring buffer of length-prefixed elements: after a 16-byte file header the data
 * wraps round to the header's end. QueueFileInputStream reads one element through it.
 */
public final class QueueFile {
    public static final int HEADER_LENGTH = 16;

    public final RandomAccessFile raf;
    public int fileLength;

    public QueueFile(RandomAccessFile raf) throws IOException {
        this.raf = raf;
        this.fileLength = (int) raf.length();
    }

    /** A position past the file's end continues just after the header. */
    public final int wrapPosition(int position) {
        return position < fileLength ? position : HEADER_LENGTH + position - fileLength;
    }

    /** Reads count bytes from position into buffer at offset, wrapping round the file's end. */
    public final void readWrapped(int position, int offset, int count, byte[] buffer) throws IOException {
        int start = wrapPosition(position);
        if (start + count <= fileLength) {
            raf.seek(start);
            raf.readFully(buffer, offset, count);
        } else {
            int beforeEnd = fileLength - start;
            raf.seek(start);
            raf.readFully(buffer, offset, beforeEnd);
            raf.seek(HEADER_LENGTH);
            raf.readFully(buffer, offset + beforeEnd, count - beforeEnd);
        }
    }
}
