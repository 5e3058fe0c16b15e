/*
 * Collects the bytes of one unit whose type equals targetValue. setType opens writing only on a
 * match, appendData copies byte ranges after a fixed three-byte 0,0,1 prefix, and endWithTrim
 * closes the unit and drops trailing bytes. appendData and endWithTrim do nothing while not
 * writing, and reset clears both flags but leaves length as it is.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class NalUnitBuffer {
    public final int targetValue;
    public byte[] data = new byte[131];
    public boolean isWriting;
    public boolean isFinished;
    public int length;


    public NalUnitBuffer(int i) {
        this.targetValue = i;
        byte[] bArr = this.data;
        // Bytes 0 and 1 are already zero from array creation, so data always begins 0,0,1, and
        // setType starts length at 3 to keep that prefix.
        bArr[2] = 1;
    }

    /**
     * i is the start and i2 the exclusive end of the range in bArr.
     */
    public final void appendData(byte[] bArr, int i, int i2) {
        if (!this.isWriting) {
            return;
        }
        int i3 = i2 - i;
        byte[] bArr2 = this.data;
        int length = bArr2.length;
        int i4 = this.length;
        // The array grows to twice the needed size; e.g. with length 3, capacity 131 and 200 new
        // bytes, 203 bytes are needed, so the array becomes 406.
        if (length < i4 + i3) {
            this.data = Arrays.copyOf(bArr2, (i4 + i3) * 2);
        }
        System.arraycopy(bArr, i, this.data, this.length, i3);
        this.length += i3;
    }

    public final boolean endWithTrim(int i) {
        if (!this.isWriting) {
            return false;
        }
        // Drops the last i appended bytes from the finished unit.
        this.length -= i;
        this.isWriting = false;
        this.isFinished = true;
        return true;
    }

    public final void reset() {
        this.isWriting = false;
        this.isFinished = false;
    }

    public final void setType(int i) {
        boolean z = true;
        // This must not be called while a unit is still open.
        ViewFinder.checkState(!this.isWriting);
        if (i != this.targetValue) {
            z = false;
        }
        this.isWriting = z;
        if (z) {
            this.length = 3;
            this.isFinished = false;
        }
    }
}
