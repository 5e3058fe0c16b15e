/*
 * Streams one element's bytes out of a circular QueueFile. Reading starts 4 bytes past the
 * element's position to skip its header, and each advance goes through wrapPosition so reads
 * continue past the file's end. remaining counts down from the element length, and at zero the
 * stream ends.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

public final class QueueFileInputStream extends InputStream {
    public final QueueFile file;
    public int position;
    public int remaining;

    public QueueFileInputStream(QueueFile queueFile, ByteRange byteRange) {
        super();
        this.file = queueFile;
        this.position = queueFile.wrapPosition(byteRange.position + 4);
        this.remaining = byteRange.length;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        QueueFile queueFile = this.file;
        // The single-byte read seeks before each byte, so the file pointer's earlier position does
        // not matter.
        queueFile.raf.seek(this.position);
        int value = queueFile.raf.read();
        this.position = queueFile.wrapPosition(this.position + 1);
        this.remaining--;
        return value;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int i, int i2) throws IOException {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        if ((i | i2) < 0 || i2 > buffer.length - i) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // A request longer than what is left gets clamped: with 3 bytes left and i2 of 10, 3 bytes
        // are copied and 3 is returned, and the next call returns -1.
        int length = this.remaining;
        if (length > 0) {
            if (i2 > length) {
                i2 = length;
            }
            QueueFile queueFile = this.file;
            queueFile.readWrapped(this.position, i, i2, buffer);
            this.position = queueFile.wrapPosition(this.position + i2);
            this.remaining -= i2;
            return i2;
        }
        return -1;
    }
}
