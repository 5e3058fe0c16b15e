/*
 * Abstract base for stream decoders: a subclass declares its types, may override prepareInput
 * (which returns null by default) and must implement decode on an input stream.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

public abstract class StreamTransformer2 {

  public final Class<?>[] types;

  public StreamTransformer2(Class<?>... types) {
    this.types = types;
  }

  public Object prepareInput(StreamRequest request) throws IOException {
    return null;
  }

  public abstract InputStream decode(
      String url, InputStream stream, long time, StreamRequest request, byte[] preparedInput)
      throws IOException;

}
