/*
 * Reads the onMetaData script data of an FLV stream, encoded as AMF values, into a duration and
 * into keyframe time and file-position tables. parseMetadata checks the header, then
 * readAmfEcmaArray and readAmfValue recurse through nested arrays, objects and lists. Each step
 * consumes bytes from the shared ParsableByteArray. Results land in the three public fields, and
 * every path of parseMetadata returns false.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlvMetadataParser extends com.facebook.shimmer.c {
    public long durationUs;
    public long[] keyframeTimesUs;
    public long[] keyframeFilePositions;

    public FlvMetadataParser(Object obj) {
        super(obj);
    }

    /**
     * Reads one value of type code i at the buffer's position: 0 is a double from 8 bytes, 1 a
     * boolean byte, 2 a string, 3 an object, 8 an ECMA array, 10 a strict array and 11 a date. Any
     * other code yields null and reads nothing.
     */
    public static Serializable readAmfValue(int i, ParsableByteArray parsableByteArray) {
        if (i == 0) {
            return Double.valueOf(Double.longBitsToDouble(parsableByteArray.readLong()));
        }
        if (i == 1) {
            return Boolean.valueOf(parsableByteArray.readUnsignedByte() == 1);
        }
        if (i != 2) {
            if (i != 3) {
                if (i == 8) {
                    return readAmfEcmaArray(parsableByteArray);
                }
                if (i == 10) {
                    int readUnsignedInt = parsableByteArray.readUnsignedInt();
                    // Caps the preallocated capacity at the bytes left, since each element needs
                    // at least one type byte; a count read as negative gives capacity 0 and an
                    // empty list.
                    ArrayList arrayList = new ArrayList(Math.max(0, Math.min(readUnsignedInt, parsableByteArray.bytesLeft())));
                    for (int i2 = 0; i2 < readUnsignedInt; i2++) {
                        Object readAmfValue = readAmfValue(parsableByteArray.readUnsignedByte(), parsableByteArray);
                        // Elements of an unrecognized type come back null and are dropped, so the
                        // list can be shorter than the declared count.
                        if (readAmfValue != null) {
                            arrayList.add(readAmfValue);
                        }
                    }
                    return arrayList;
                }
                if (i != 11) {
                    return null;
                }
                // Eight bytes form a double of milliseconds since the epoch, truncated to long;
                // the two bytes after it are then skipped.
                Date date = new Date((long) Double.valueOf(Double.longBitsToDouble(parsableByteArray.readLong())).doubleValue());
                parsableByteArray.skipBytes(2);
                return date;
            }
            HashMap hashMap = new HashMap();
            while (true) {
                String readAmfString = readAmfString(parsableByteArray);
                int readUnsignedByte = parsableByteArray.readUnsignedByte();
                // Each key is read before its type byte, so the terminating type 9 follows a key
                // that is discarded.
                if (readUnsignedByte == 9) {
                    return hashMap;
                }
                Object readAmfValue2 = readAmfValue(readUnsignedByte, parsableByteArray);
                if (readAmfValue2 != null) {
                    hashMap.put(readAmfString, readAmfValue2);
                }
            }
        } else {
            return readAmfString(parsableByteArray);
        }
    }

    public static HashMap readAmfEcmaArray(ParsableByteArray parsableByteArray) {
        int readUnsignedInt = parsableByteArray.readUnsignedInt();
        HashMap hashMap = new HashMap(Math.max(0, Math.min(readUnsignedInt, parsableByteArray.bytesLeft())));
        for (int i = 0; i < readUnsignedInt; i++) {
            String readAmfString = readAmfString(parsableByteArray);
            Object readAmfValue = readAmfValue(parsableByteArray.readUnsignedByte(), parsableByteArray);
            if (readAmfValue != null) {
                hashMap.put(readAmfString, readAmfValue);
            }
        }
        return hashMap;
    }

    /**
     * Reads a 16-bit length, then that many bytes decoded with the platform default charset. The
     * position is captured first because skipBytes advances it.
     */
    public static String readAmfString(ParsableByteArray parsableByteArray) {
        int readUnsignedShort = parsableByteArray.readUnsignedShort();
        int position = parsableByteArray.position;
        parsableByteArray.skipBytes(readUnsignedShort);
        return new String(parsableByteArray.data, position, readUnsignedShort);
    }

    public final boolean parseMetadata(long j, ParsableByteArray parsableByteArray) {
        // The tag must start with a string-type byte holding onMetaData, followed by an ECMA
        // array; any mismatch or an empty remainder stops parsing.
        if (parsableByteArray.readUnsignedByte() != 2) {
            return false;
        }
        if (!"onMetaData".equals(readAmfString(parsableByteArray))) {
            return false;
        }
        if (parsableByteArray.bytesLeft() == 0) {
            return false;
        }
        if (parsableByteArray.readUnsignedByte() != 8) {
            return false;
        }
        HashMap hashMapReadAmfEcmaArray = readAmfEcmaArray(parsableByteArray);
        Object obj = hashMapReadAmfEcmaArray.get("duration");
        if ((obj instanceof Double) && ((Double) obj).doubleValue() > 0.0d) {
            // The duration is given in seconds, so 12.5 becomes 12,500,000 microseconds; a
            // non-positive value leaves the field unchanged.
            this.durationUs = (long) (((Double) obj).doubleValue() * 1000000.0d);
        }
        Object obj2 = hashMapReadAmfEcmaArray.get("keyframes");
        if (obj2 instanceof Map) {
            Map map = (Map) obj2;
            Object obj3 = map.get("filepositions");
            Object obj4 = map.get("times");
            if ((obj3 instanceof List) && (obj4 instanceof List)) {
                List list = (List) obj3;
                List list2 = (List) obj4;
                // Table length follows the times list, and each file position is read at the same
                // index.
                int size = list2.size();
                this.keyframeTimesUs = new long[size];
                this.keyframeFilePositions = new long[size];
                for (int i = 0; i < size; i++) {
                    Object obj5 = list.get(i);
                    Object obj6 = list2.get(i);
                    // A non-double entry empties both tables and stops, so they never keep a
                    // partial result.
                    if (!(obj6 instanceof Double) || !(obj5 instanceof Double)) {
                        this.keyframeTimesUs = new long[0];
                        this.keyframeFilePositions = new long[0];
                        return false;
                    }
                    this.keyframeTimesUs[i] = (long) (((Double) obj6).doubleValue() * 1000000.0d);
                    this.keyframeFilePositions[i] = ((Double) obj5).longValue();
                }
            }
        }
        return false;
    }
}
