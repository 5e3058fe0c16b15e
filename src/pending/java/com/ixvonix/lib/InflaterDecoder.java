/*
 * Returns a stream that inflates raw deflate data from the input. The Inflater is built with
 * nowrap true, so no zlib header or checksum is expected.
 */
package com.ixvonix.lib;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class InflaterDecoder extends DecoderBase {

    public static final byte[] separatorBytes = new byte[1];

    @Override
    public final InputStream decode(String name, InputStream input, long length, ByteRecord byteRecord, byte[] password) {
        Inflater inflater = new Inflater(true);
        // One extra zero byte follows the input, since an Inflater in nowrap mode needs a dummy
        // byte past the end of the data.
        InflaterInputStream inflaterInputStream = new InflaterInputStream(new SequenceInputStream(input, new ByteArrayInputStream(separatorBytes)), inflater);
        return new MultiInputStream(inflaterInputStream, inflater, 1);
    }

    public InflaterDecoder(Class[] classes) {
        super(classes);
    }
}
