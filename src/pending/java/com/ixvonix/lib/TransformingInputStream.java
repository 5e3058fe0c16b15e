package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a source stream and passes bytes through a StreamTransformer before handing them out. The
 * buffer holds, from bufferPos, bufferCount ready transformed bytes followed by tailLength raw
 * bytes not yet transformed. An IOException is stored and rethrown by later reads and available.
 * close releases the source, and later reads and available then fail.
 */
public final class TransformingInputStream extends InputStream {
	public final byte[] buffer = new byte[4096];
	public int bufferPos = 0;
	public int bufferCount = 0;
	public int tailLength = 0;
	public InputStream source;
	public final StreamTransformer transform;
	public boolean eof = false;
	public IOException ioError = null;
	public final byte[] singleByte = new byte[1];

	public TransformingInputStream(InputStream inputStream, StreamTransformer streamTransformer) {
		if (inputStream == null) {
			throw new NullPointerException();
		}
		this.source = inputStream;
		this.transform = streamTransformer;
	}

	@Override
	public int available() throws IOException {
		if (source == null) {
			throw new StreamClosedException("Stream closed");
		}
		if (ioError != null) {
			throw ioError;
		}

		// Counts only bytes already transformed. The raw tail is not included.
		return bufferCount;
	}

	@Override
	public void close() throws IOException {
		if (source != null) {
			try {
				source.close();
			} finally {
				source = null;
			}
		}
	}

	@Override
	public int read() throws IOException {
		// Masks the byte to 0 through 255 so a byte value of -1 is not confused with end of
		// stream.
		return read(singleByte, 0, 1) != -1 ? (singleByte[0] & 255) : -1;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		// off + len < 0 catches int overflow. Example: off 1 and len Integer.MAX_VALUE wrap to a
		// negative sum and are rejected.
		if (off < 0 || len < 0 || off + len < 0 || (off + len) > b.length) {
			throw new IndexOutOfBoundsException();
		} else if (len == 0) {
			return 0;
		}
		if (source == null) {
			throw new StreamClosedException("Stream closed");
		}
		if (ioError != null) {
			throw ioError;
		}

		int bytesRead = 0;
		try {
			while (true) {
				// Copy data from buffer
				int buffered = Math.min(bufferCount, len);
				System.arraycopy(buffer, bufferPos, b, off, buffered);
				bufferPos += buffered;
				bufferCount -= buffered;
				off += buffered;
				len -= buffered;
				bytesRead += buffered;

				// When the filled region reaches the buffer end, the ready and tail bytes are
				// moved to the front, freeing room for the next source read.
				if (bufferPos + bufferCount + tailLength == buffer.length) {
					System.arraycopy(buffer, bufferPos, buffer, 0, bufferCount + tailLength);
					bufferPos = 0;
				}

				if (len == 0 || eof) {
					break;
				}

				// Read more data
				int count = source.read(buffer, bufferPos + bufferCount + tailLength, buffer.length - (bufferPos + bufferCount + tailLength));
				if (count == -1) {
					eof = true;
					// At end of input the remaining raw tail becomes readable as is, without being
					// transformed.
					bufferCount = tailLength;
					tailLength = 0;
				} else {
					// transform the pending bytes; whatever is not yet transformed stays as the tail
					tailLength += count;
					// filter reports how many bytes from bufferPos are now ready. The rest stays
					// as tail for the next pass. Example: tail 0, source reads 10, filter returns
					// 8, so bufferCount becomes 8 and tailLength 2.
					bufferCount = transform.filter(bufferPos, tailLength, buffer);
					tailLength -= bufferCount;
				}
			}
		} catch (IOException e) {
			ioError = e;
			throw e;
		}

		// Returns -1 when nothing was copied, which includes a call made once the ready bytes are
		// used up after end of input.
		return bytesRead > 0 ? bytesRead : -1;
	}
}
