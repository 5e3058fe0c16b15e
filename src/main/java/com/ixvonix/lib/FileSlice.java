/*
 * Value object for one byte range of a file download, with a mutable count of the bytes fetched so
 * far. equals, hashCode and toString each use all five fields, including the downloaded count.
 * Because that count can change, a slice's hash changes as the download progresses.
 */
package com.ixvonix.lib;

public final class FileSlice {
    /**
     * The only mutable field, and equals and hashCode both read it. Changing it while the slice is
     * held in a hash-based collection makes later lookups miss.
     */
    public long downloadedBytes;
    public final long endBytes;
    public final int sliceId;
    public final int position;
    public final long startBytes;

    public FileSlice(int sliceId, int position, long startBytes, long endBytes, long downloadedBytes) {
        this.sliceId = sliceId;
        this.position = position;
        this.startBytes = startBytes;
        this.endBytes = endBytes;
        this.downloadedBytes = downloadedBytes;
    }

    public final long getDownloadedBytes() {
        return this.downloadedBytes;
    }

    public final long getEndBytes() {
        return this.endBytes;
    }

    public final int getSliceId() {
        return this.sliceId;
    }

    public final int getPosition() {
        return this.position;
    }

    public final long getStartBytes() {
        return this.startBytes;
    }

    @Override
    public final boolean equals(Object fileSlice) {
        if (this == fileSlice) {
            return true;
        }
        if (!(fileSlice instanceof FileSlice)) {
            return false;
        }
        FileSlice other = (FileSlice) fileSlice;
        if (this.sliceId != other.sliceId) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        if (this.startBytes != other.startBytes) {
            return false;
        }
        if (this.endBytes != other.endBytes) {
            return false;
        }
        return this.downloadedBytes == other.downloadedBytes;
    }

    /**
     * True only when startBytes plus downloadedBytes lands exactly on endBytes. For example, start
     * 100 and end 200 needs downloaded 100, so the range holds endBytes - startBytes bytes. An
     * overshoot returns false.
     */
    public final boolean isComplete() {
        return this.startBytes + this.downloadedBytes == this.endBytes;
    }

    @Override
    public final int hashCode() {
        // Folds sliceId, position, startBytes and endBytes through the combine helpers with factor
        // 31, then adds the hash of the downloaded count.
        return Long.hashCode(this.downloadedBytes)
                + StringBuilderUtil.combineLong(this.endBytes,
                StringBuilderUtil.combineLong(this.startBytes,
                StringBuilderUtil.combineInt(this.position,
                Integer.hashCode(this.sliceId) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return Analytics2.appendValue(
                new StringBuilder("FileSlice(id=").append(this.sliceId)
                        .append(", position=").append(this.position)
                        .append(", startBytes=").append(this.startBytes)
                        .append(", endBytes=").append(this.endBytes)
                        .append(", downloaded="), this.downloadedBytes, ')');
    }
}
