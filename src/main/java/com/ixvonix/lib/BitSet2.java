/*
 * Stores a growable sequence of bits packed into an int array, appended one bit at a time or as
 * the low bits of an int. Bit n lives in word n / 32 at position n & 31, so bit 33 is bit 1 of
 * word 1. Each append calls ensureCapacity before writing, and bitCount marks how many bits are in
 * use.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class BitSet2 implements Cloneable
{
    /**
     * Number of bits appended so far, which is also the index the next appendBit writes to.
     */
    public int bitCount;
    public int[] words;

    public BitSet2()
    {
        this.bitCount = 0;
        this.words = new int[1];
    }

    public final void appendBit(boolean z)
    {
        ensureCapacity(this.bitCount + 1);
        if (z)
        {
            int[] iArr = this.words;
            int i = this.bitCount / 32;
            // Only the target bit is set; a clear bit needs no write because newly grown words
            // start at zero.
            iArr[i] = (1 << (this.bitCount & 31)) | iArr[i];
        }
        this.bitCount++;
    }

    /**
     * Appends the low i2 bits of i, most significant first, so appendBits(5, 3) appends 1, 0, 1.
     * Counts outside 0 to 32 throw, and a count of 0 appends nothing.
     */
    public final void appendBits(int i, int i2)
    {
        if (i2 < 0 || i2 > 32)
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        ensureCapacity(this.bitCount + i2);
        while (true)
        {
            int i3 = i2 - 1;
            if (i2 <= 0)
            {
                return;
            }
            appendBit(((i >> i3) & 1) == 1);
            i2 = i3;
        }
    }

    public final void ensureCapacity(int i)
    {
        if (i > this.words.length * 32)
        {
            // Rounds up to whole words, so asking for 33 bits gives (33 + 31) / 32 = 2 words;
            // existing words are copied over and the new ones are zero.
            int[] iArr = new int[(i + 31) / 32];
            System.arraycopy(this.words, 0, iArr, 0, this.words.length);
            this.words = iArr;
        }
    }

    @Override
    public final Object clone()
    {
        // The word array is cloned, so the copy and the original do not share bit storage.
        int[] words = (int[]) this.words.clone();
        int bitCount = this.bitCount;
        BitSet2 copy = new BitSet2(0);
        copy.words = words;
        copy.bitCount = bitCount;
        return copy;
    }

    /**
     * There is no check against bitCount; an index past the end of the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final boolean getBit(int i)
    {
        return (this.words[i / 32] & (1 << (i & 31))) != 0;
    }

    public final int getByteSize()
    {
        // Rounds up to whole bytes, so 9 bits need 2 bytes.
        return (this.bitCount + 7) / 8;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof BitSet2))
            return false;
        BitSet2 bitSet2 = (BitSet2) obj;
        return this.bitCount == bitSet2.bitCount && Arrays.equals(this.words, bitSet2.words);
    }

    @Override
    public final int hashCode()
    {
        return (this.bitCount * 31) + Arrays.hashCode(this.words);
    }

    @Override
    public final String toString()
    {
        // Prints X for a set bit and . for a clear one, with a space before each group of eight,
        // so 10 bits starting 1, 0 print as " X....... ..".
        StringBuilder sb = new StringBuilder((this.bitCount / 8) + this.bitCount + 1);
        for (int i = 0; i < this.bitCount; i++)
        {
            if ((i & 7) == 0)
                sb.append(' ');
            sb.append(getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    // Leaves both fields unset; used by clone() before copying them in.
    public BitSet2(int i)
    {
    }
}
