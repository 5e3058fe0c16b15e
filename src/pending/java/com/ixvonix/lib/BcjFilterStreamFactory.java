/*
 * Decodes a BCJ-filtered 7z entry by passing the input stream straight to the stream transform,
 * ignoring the size, coder attributes and password. An AssertionError from an older XZ library is
 * rethrown as an IOException that names the archive.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

public final class BcjFilterStreamFactory extends DecoderBase {
    public final StreamTransform decoder;

    public BcjFilterStreamFactory(BcjStreamTransform decoder) {
        super();
        this.decoder = decoder;
    }

    @Override // com.ixvonix.lib.DecoderBase
    public final InputStream decode(String archiveName, InputStream inputStream, long size, ByteRecord coderAttributes, byte[] password) throws IOException {
        try {
            return this.decoder.decodeStream(inputStream);
        } catch (final AssertionError assertionError) {
            throw new IOException(CommonUtils.concatThree("BCJ filter used in ", archiveName, " needs XZ for Java > 1.4 - see https://commons.apache.org/proper/commons-compress/limitations.html#7Z"), assertionError);
        }
    }
}
