/*
 * Wraps entry streams in raw-deflate decompression. The source is followed by one padding byte and
 * read through an Inflater with nowrap set; the result is returned as a MultiInputStream that also
 * receives the inflater.
 */
package com.ixvonix.lib;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class InflateStreamFactory extends StreamFactory {
    // A nowrap inflater needs one extra trailing byte after the compressed data.
    public static final byte[] padding = new byte[1];

    public InflateStreamFactory(Class[] inputStreamClasses) {
        super(inputStreamClasses);
    }

    @Override // com.ixvonix.lib.StreamFactory
    public final InputStream wrapStream(String name, InputStream inputStream, long size, EntryOptions options, byte[] bytes) {
        // true selects raw deflate data, with no zlib header or checksum around it.
        Inflater inflater = new Inflater(true);
        InflaterInputStream inflaterInputStream = new InflaterInputStream(new SequenceInputStream(inputStream, new ByteArrayInputStream(padding)), inflater);
        return new MultiInputStream(inflaterInputStream, inflater, 0);
    }
}
