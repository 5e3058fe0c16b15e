/*
 * Assembles whole Ogg packets from consecutive pages of an ExtractorInput into packetArray.
 * populate reads page headers through pageHeader, sums lacing values into packet lengths with
 * calculatePacketSize, and copies the bytes. It keeps its place across pages in
 * currentSegmentIndex, which is -1 when a new page must be read.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class OggPacketReader {
    public int lacingCursor;

    public boolean populated;

    public final OggPageHeader pageHeader = new OggPageHeader();

    /**
     * 65025 is 255 segments of 255 bytes, the most payload one page carries; reserve grows the
     * buffer when a packet spans pages.
     */
    public final ParsableByteArray packetArray = new ParsableByteArray(new byte[65025], 0);

    public int currentSegmentIndex = -1;

    // Sums the lacing values from the given segment on; a value below 255 ends the packet.
    public final int calculatePacketSize(int i) {
        // Lacing values 255, 255, 10 from segment 0 give 520 with lacingCursor at 3. A page ending
        // on 255 stops early, and the packet continues on the next page.
        int i2 = 0;
        this.lacingCursor = 0;
        int segmentSize;
        do {
            int i3 = this.lacingCursor;
            OggPageHeader oggPageHeader = this.pageHeader;
            if (i + i3 >= oggPageHeader.pageSegmentCount) {
                break;
            }
            this.lacingCursor = i3 + 1;
            segmentSize = oggPageHeader.segmentSizes[i3 + i];
            i2 += segmentSize;
        } while (segmentSize == 255);
        return i2;
    }

    public final boolean populate(ExtractorInput extractorInput) throws NamedCodeBase, CoroutineWrapException, InputReadException, DataSourceException2, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
        // Discards the packet returned by the previous call before reading the next one.
        if (this.populated) {
            this.populated = false;
            this.packetArray.setPosition(0);
            this.packetArray.setLimit(0);
        }
        while (!this.populated) {
            if (this.currentSegmentIndex < 0) {
                if (!this.pageHeader.skipToPageHeader(extractorInput, -1L) || !this.pageHeader.populate(extractorInput, true)) {
                    return false;
                }
                OggPageHeader oggPageHeader = this.pageHeader;
                int i3 = oggPageHeader.headerSize;
                int i2;
                // When the low bit of the version field is set and nothing is buffered, the page
                // opens with the tail of a packet whose start was not read, so those segments are
                // skipped with the header.
                if ((oggPageHeader.version & 1) == 1 && this.packetArray.limit == 0) {
                    i3 += calculatePacketSize(0);
                    i2 = this.lacingCursor;
                } else {
                    i2 = 0;
                }
                try {
                    extractorInput.skipFully(i3);
                } catch (EOFException e) {
                    return false;
                }
                this.currentSegmentIndex = i2;
            }
            int packetSize = calculatePacketSize(this.currentSegmentIndex);
            int i4 = this.currentSegmentIndex + this.lacingCursor;
            if (packetSize > 0) {
                this.packetArray.reserve(this.packetArray.limit + packetSize);
                ParsableByteArray parsableByteArray = this.packetArray;
                try {
                    extractorInput.readFully(parsableByteArray.data, parsableByteArray.limit, packetSize);
                } catch (EOFException e) {
                    return false;
                }
                ParsableByteArray parsableByteArray2 = this.packetArray;
                parsableByteArray2.setLimit(parsableByteArray2.limit + packetSize);
                // The packet is complete when its last lacing value is below 255; otherwise
                // reading resumes on the next page.
                this.populated = this.pageHeader.segmentSizes[i4 - 1] != 255;
            }
            // Reaching the page's segment count sets -1, so the next pass reads a new page header.
            if (i4 == this.pageHeader.pageSegmentCount) {
                i4 = -1;
            }
            this.currentSegmentIndex = i4;
        }
        return true;
    }
}
