/*
 * Writes to a FileOutputStream as a seekable output. The constructor moves the channel to offset
 * 0, seek moves the channel position, and later writes land at that position. IOExceptions from
 * seek and write are rethrown unchecked, so callers see them without a throws clause.
 */
package com.ixvonix.lib;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileSink extends SeekableOutput
{
    public final FileOutputStream stream;

    public FileSink(FileOutputStream fileOutputStream)
        throws IOException
    {
        this.stream = fileOutputStream;
        // Sets the channel position to 0 at construction, before any write.
        fileOutputStream.getChannel().position(0L);
    }

    @Override
    public final void close()
        throws IOException
    {
        this.stream.close();
    }

    @Override
    public final void flush()
        throws IOException
    {
        this.stream.flush();
    }

    @Override
    public final void seek(long j)
    {
        try {
            this.stream.getChannel().position(j);
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public final void write(byte[] bArr, int i)
    {
        try {
            // Always writes from index 0 of the array; i is the byte count, not an offset.
            this.stream.write(bArr, 0, i);
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
