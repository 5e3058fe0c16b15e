package com.ixvonix.lib;

import java.io.InputStream;

/**
 * Wraps input streams in transforming streams.
 */
public abstract class StreamTransform implements Cloneable {

    /**
     * Each method takes the source stream and returns the stream to read from in its place.
     */
    public abstract InputStream decodeStream(final InputStream decodeMe);
    public abstract InputStream encodeStream(final InputStream encodeMe);

}
