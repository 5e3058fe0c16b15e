/*
 * Iterator that splits toSplit at separators found through the TextSequenceHolder subclass's
 * pattern, trimming each piece with trimmer and honouring a piece limit. hasNext computes the next
 * piece and caches it in nextValue. next returns that piece and resets state so the following call
 * computes again. remove is not supported.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SplittingIterator implements Iterator {
    public final CharSequence toSplit;
    public final CharMatcher trimmer;
    public final boolean omitEmptyStrings;
    /**
     * 2 means nothing is computed, 1 that a piece is cached, 3 that input is exhausted and 4 that
     * computing is in progress; a call that sees 4 throws.
     */
    public int state = 2;
    public String nextValue;
    public int nextStart = 0;
    public int limit;

    public SplittingIterator(Splitter splitter, CharSequence charSequence) {
        this.trimmer = splitter.trimmer;
        // Fixed to false here, so empty pieces between adjacent separators are returned as well.
        this.omitEmptyStrings = false;
        this.limit = splitter.limit;
        this.toSplit = charSequence;
    }

    public final boolean computeNext() {
        int i;
        int i2 = this.state;
        if (i2 == 4) {
            throw new IllegalStateException();
        }
        int iD = WindowUtils.ordinalOf(i2);
        boolean z = true;
        if (iD != 0) {
            if (iD == 2) {
                return false;
            }
            // Marked as computing, so a re-entrant call fails instead of reading a half-updated
            // position.
            this.state = 4;

            int i4 = this.nextStart;
            String str = null;
            while (true) {
                int i5 = this.nextStart;
                if (i5 == -1) {
                    this.state = 3;
                    break;
                }

                TextSequenceHolder textSequenceHolder = (TextSequenceHolder) this;
                int i6 = ((CharMatcher) textSequenceHolder.pattern.matcher).a(i5, textSequenceHolder.toSplit);
                CharSequence charSequence = this.toSplit;
                // With no further separator, the piece runs to the end of the input and nextStart
                // becomes -1, so the next call ends iteration.
                if (i6 == -1) {
                    i6 = charSequence.length();
                    this.nextStart = -1;
                } else {
                    this.nextStart = i6 + 1;
                }
                int i7 = this.nextStart;
                if (i7 == i4) {
                    int i8 = i7 + 1;
                    this.nextStart = i8;
                    if (i8 > charSequence.length()) {
                        this.nextStart = -1;
                    }
                } else {

                    CharMatcher charMatcher = this.trimmer;
                    // Trims matching characters from both ends of the piece without letting the
                    // two ends cross.
                    while (i4 < i6 && charMatcher.matches(charSequence.charAt(i4))) {
                        i4++;
                    }
                    while (i6 > i4 && charMatcher.matches(charSequence.charAt(i6 - 1))) {
                        i6--;
                    }

                    if (!this.omitEmptyStrings || i4 != i6) {
                        int i9 = this.limit;
                        // Once the limit has counted down to 1, the piece takes all remaining
                        // input with trailing trimmable characters removed. For example, limit 2
                        // on a,b,c with comma separators gives a, then b,c.
                        if (i9 == 1) {
                            i = charSequence.length();
                            this.nextStart = -1;
                            while (i > i4 && charMatcher.matches(charSequence.charAt(i - 1)))
                                i--;
                        } else {
                            this.limit = i9 - 1;
                            i = i6;
                        }
                        str = charSequence.subSequence(i4, i).toString();
                        break;
                    }

                    i4 = this.nextStart;
                }
            }

            this.nextValue = str;
            // A found piece sets state 1; reaching the end sets state 3 and reports false.
            if (this.state != 3) {
                this.state = 1;
            } else {
                z = false;
            }
            return z;
        }
        return true;
    }

    public final Object consumeNext() {
        if (!computeNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to 2 makes the next hasNext compute a fresh piece.
        this.state = 2;
        String str = this.nextValue;
        this.nextValue = null;
        return str;
    }

    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return computeNext();
    }

    @Override
    public final Object next() {
        return consumeNext();
    }

    @Override
    public final void remove() {
        throwUnsupported();
        throw null;
    }
}
