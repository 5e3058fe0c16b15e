/*
 * Cronet upload source that streams a file channel obtained from a provider. The channel is opened
 * lazily on first use by getLength, read or rewind, and shared after that. Reads fill Cronet's
 * buffer, and rewind moves back to the start for retries.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class FileUploadDataProvider extends UploadDataProvider {

  /**
   * Volatile, so threads that skip the lock still see a fully set channel.
   */
  public volatile FileChannel channel;
  /**
   * Guards the single call to openChannel.
   */
  public final Object lock = new Object();
  public final ChannelProvider fileSource;

  public FileUploadDataProvider(ChannelProvider fileSource) {
    this.fileSource = fileSource;
  }

  @Override
  public void close() throws IOException {
    FileChannel current = channel;
    // Nothing to close if no method ever opened the channel.
    if (current != null) {
      current.close();
    }
  }

  public final FileChannel getChannel() throws IOException {
    // Double-checked: the lock is taken only while the channel is unset, and the second check
    // stops two threads from opening it.
    if (channel == null) {
      synchronized (lock) {
        if (channel == null) {
          channel = fileSource.openChannel();
        }
      }
    }

    return channel;
  }

  @Override
  public long getLength() throws IOException {
    // Length is the channel's current size, read on each call, which may open the channel.
    return getChannel().size();
  }

  @Override
  public void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
    int bytesRead;
    // Cronet must supply space to read into; a full buffer is an error.
    if (!byteBuffer.hasRemaining()) {
      throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
    }
    FileChannel channel = getChannel();
    bytesRead = 0;
    // Keep reading until some bytes arrive or the end of the file is reached.
    while (bytesRead == 0) {
      int read = channel.read(byteBuffer);
      if (read == -1) {
        // A -1 means end of file; the loop exits and may have read no bytes.
        break;
      } else {
        bytesRead += read;
      }
    }

    // The false flag tells Cronet this is not the last chunk, because the length is known from
    // getLength.
    uploadDataSink.onReadSucceeded(false);
  }

  @Override
  public void rewind(UploadDataSink uploadDataSink) throws IOException {
    // Moves the shared channel back to its start, so the next read begins again at byte 0.
    getChannel().position(0);
    uploadDataSink.onRewindSucceeded();
  }
}
