/*
 * Adapts an Appendable into a java.io.Writer by forwarding every write and append straight to the
 * target, with no buffering of its own. Because nothing is held here, flush and close do nothing,
 * and closing leaves the target open. Char arrays pass through one reused CharSequence wrapper
 * instead of being copied.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class AppendableWriter extends Writer {

    public final Appendable target;

    // Reused wrapper so char arrays can be appended without copying
    public final CharArrayCharSequence buffer = new CharArrayCharSequence();

    public AppendableWriter(Appendable appendable) {
        this.target = appendable;
    }

    @Override // java.io.Writer
    public final Writer append(CharSequence charSequence) throws IOException {
        this.target.append(charSequence);
        return this;
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
    }

    @Override // java.io.Writer
    public final void write(int c) throws IOException {
        // The int is narrowed to char, so only its low 16 bits reach the target.
        this.target.append((char) c);
    }

    @Override // java.io.Writer
    public final void write(String str, int offset, int length) throws IOException {
        Objects.requireNonNull(str);
        // Writer passes offset and length while Appendable takes start and end, so the end is
        // offset + length; offset 2 and length 3 append chars 2 to 4.
        this.target.append(str, offset, offset + length);
    }

    @Override // java.io.Writer
    public final Writer append(CharSequence charSequence, int start, int end) throws IOException {
        this.target.append(charSequence, start, end);
        return this;
    }

    @Override // java.io.Writer
    public final void write(char[] chars, int offset, int length) throws IOException {
        CharArrayCharSequence sequence = this.buffer;
        sequence.chars = chars;
        // Resetting cachedString along with chars keeps both fields describing the same array.
        sequence.cachedString = null;
        // Same offset/length to start/end conversion as the String overload.
        this.target.append(sequence, offset, length + offset);
    }
}
